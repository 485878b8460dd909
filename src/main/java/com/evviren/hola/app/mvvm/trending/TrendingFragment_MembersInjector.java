// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of TrendingFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.trending;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Unlike the injectors that pass a value, this one gives TrendingFragment a dagger.Lazy wrapper,
 * so the view model factory is not built until the fragment first calls get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public TrendingFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new TrendingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    // DoubleCheck.lazy calls the provider only on the first get() and returns that same factory on
    // every later get(); each injectMembers call makes a new Lazy, so two injections can produce
    // two factories.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  // Static, so the component can set the field directly; calling it again replaces the earlier
  // Lazy.
  public static void injectViewModelFactory(TrendingFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
