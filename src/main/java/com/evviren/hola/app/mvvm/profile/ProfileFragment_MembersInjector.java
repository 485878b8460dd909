// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ProfileFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.profile;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills ProfileFragment's viewModelFactory field from a Provider. The static create only wraps the
 * provider. Each injectMembers call asks that provider for a factory and passes it to
 * injectViewModelFactory, which assigns the field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // get() runs on every injection, so whether two fragments share one factory depends on the
    // provider passed to create, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    // A plain field write with no null check, which is why viewModelFactory must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
