// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of AppSettingsFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.appsettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps one provider and reads nothing from it until injectMembers runs, so the factory is fetched
 * at injection time rather than when the injector is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  // The source of the value written into the fragment's viewModelFactory field.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public AppSettingsFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<AppSettingsFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new AppSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Calls get once for each injection and hands the result to the static setter below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The setter is static, so the field can be set without an injector instance; it assigns the
  // field directly.
  public static void injectViewModelFactory(AppSettingsFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
