// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of SplashFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.splash;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  // Read once per injected fragment through get(); the fragment gets what the provider returns at
  // injection time.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  // Only stores the provider; the factory is obtained later, in injectMembers.
  public SplashFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Entry point the component uses to build this injector.
  public static MembersInjector<SplashFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new SplashFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The fragment has one @Inject field, so this single assignment completes its injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static helper that sets the viewModelFactory field directly. The component can use it with a
  // factory it already has, without a provider.
  public static void injectViewModelFactory(SplashFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
