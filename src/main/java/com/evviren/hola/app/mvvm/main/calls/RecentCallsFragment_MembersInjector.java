// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of RecentCallsFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main.calls;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The suppressed warnings cover the raw dagger.Lazy cast in injectViewModelFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentCallsFragment_MembersInjector implements MembersInjector<RecentCallsFragment> {
  // Provider of the view model factory; it is wrapped rather than resolved when injection runs.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public RecentCallsFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecentCallsFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new RecentCallsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentCallsFragment instance) {
    // DoubleCheck.lazy defers creating the factory until the fragment first calls get(), and every
    // later call returns that same instance.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(RecentCallsFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    // Stores the Lazy wrapper itself, so the fragment holds a handle to the factory, not the
    // factory.
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
