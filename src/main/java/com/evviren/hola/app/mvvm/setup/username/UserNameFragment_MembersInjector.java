// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of UserNameFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.setup.username;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Puts the value of one stored Provider into the viewModeFactory field of UserNameFragment
 * whenever injectMembers runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNameFragment_MembersInjector implements MembersInjector<UserNameFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider;

  public UserNameFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  // Only stores the Provider; the factory is first requested at injection.
  public static MembersInjector<UserNameFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider) {
    return new UserNameFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(UserNameFragment instance) {
    // Calls get() once for each injection, so injecting the same fragment again assigns a new
    // result from the Provider.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  // Plain assignment to the field named viewModeFactory; it overwrites any earlier value and
  // stores null as is.
  public static void injectViewModeFactory(UserNameFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
