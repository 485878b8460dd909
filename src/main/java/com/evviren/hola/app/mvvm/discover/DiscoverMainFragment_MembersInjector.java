// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of DiscoverMainFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.discover;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the viewModelFactory field of a DiscoverMainFragment from a stored Provider. injectMembers
 * wraps that provider in DoubleCheck.lazy, so the factory is only created when the fragment first
 * calls get() on the Lazy, and later calls return that same instance. The constructor and create
 * just keep the provider, and the static injectViewModelFactory does the write.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverMainFragment_MembersInjector implements MembersInjector<DiscoverMainFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public DiscoverMainFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverMainFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new DiscoverMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverMainFragment instance) {
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(DiscoverMainFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    // Assigning a raw Lazy drops the type argument. The field cannot be private, because this
    // class writes it directly from the same package.
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
