// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BrowseFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.discover;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Gives BrowseFragment its view model factory wrapped in a dagger.Lazy, so the factory is only
 * created when the fragment first calls get.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  // This is the raw provider; it is wrapped once per injectMembers call.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public BrowseFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Builds a new injector on every call; it holds only the provider.
  public static MembersInjector<BrowseFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new BrowseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    // DoubleCheck.lazy creates the factory on the first get, then returns that same instance on
    // later calls, from any thread.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(BrowseFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    // The raw dagger.Lazy cast is why the class suppresses the unchecked and rawtypes warnings.
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
