// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of LiveFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced because injectViewModelFactory assigns through a raw
 * dagger.Lazy cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  // Kept unresolved: the factory is only requested once the Lazy made in injectMembers is first
  // read.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public LiveFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new LiveFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // DoubleCheck.lazy calls the provider on the first get() of the fragment's field and returns
    // that same instance afterwards; each injectMembers call makes a new Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(LiveFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
