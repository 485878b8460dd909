// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of LiveStreamStartFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the raw dagger.Lazy cast in
 * injectViewModelFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamStartFragment_MembersInjector implements MembersInjector<LiveStreamStartFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public LiveStreamStartFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory with the same effect as the constructor; the provider is stored and not called
  // yet.
  public static MembersInjector<LiveStreamStartFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new LiveStreamStartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveStreamStartFragment instance) {
    // The factory is not built here: DoubleCheck.lazy defers provider.get() until the fragment
    // first reads its Lazy, then returns that one result on every later read.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  // Static so a component can set the field directly without building an injector instance.
  public static void injectViewModelFactory(LiveStreamStartFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
