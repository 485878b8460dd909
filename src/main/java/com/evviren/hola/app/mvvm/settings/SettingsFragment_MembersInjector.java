// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of SettingsFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.settings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the viewModelFactory field of SettingsFragment from a stored Provider. The value is only
 * fetched when injectMembers runs, not when the injector is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same result as the constructor; kept static so callers can build an injector from one
  // Provider.
  public static MembersInjector<SettingsFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Calls get() on each injection, so a fragment that is injected again receives whatever the
    // Provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field write that replaces any factory already on the fragment; a null argument is stored
  // as it is.
  public static void injectViewModelFactory(SettingsFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
