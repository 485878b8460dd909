// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ViewersAndGiftsBaseViewPagerFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Unchecked and raw warnings are silenced for the raw dagger.Lazy cast below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewersAndGiftsBaseViewPagerFragment_MembersInjector implements MembersInjector<ViewersAndGiftsBaseViewPagerFragment> {
  // Provider of the view model factory; it is only asked on the first read of the injected Lazy.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public ViewersAndGiftsBaseViewPagerFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewersAndGiftsBaseViewPagerFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new ViewersAndGiftsBaseViewPagerFragment_MembersInjector(viewModelFactoryProvider);
  }

  // The parameter is the base type, so any subclass instance, such as ViewersViewPagerFragment,
  // can be injected through this class.
  @Override
  public void injectMembers(ViewersAndGiftsBaseViewPagerFragment instance) {
    // DoubleCheck.lazy gives each injected fragment a Lazy that calls the provider at most once,
    // on its first get().
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  // Static so a component can set just this field.
  public static void injectViewModelFactory(ViewersAndGiftsBaseViewPagerFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
