// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BroadcasterStreamEndFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects BroadcasterStreamEndFragment's viewModelFactory as a dagger.Lazy around the provider,
 * unlike the LanguagesFragment injector, which passes a resolved factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcasterStreamEndFragment_MembersInjector implements MembersInjector<BroadcasterStreamEndFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public BroadcasterStreamEndFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BroadcasterStreamEndFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new BroadcasterStreamEndFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BroadcasterStreamEndFragment instance) {
    // DoubleCheck.lazy fetches the factory on the first get() and returns that same instance
    // after, thread-safely; nothing is fetched during injection itself.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(BroadcasterStreamEndFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    // The raw cast goes with the rawtypes suppression above; the Lazy is stored as given.
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
