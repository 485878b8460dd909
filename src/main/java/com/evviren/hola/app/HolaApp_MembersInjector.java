// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// dagger-android injector of HolaApp.
package com.evviren.hola.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the package-private dispatchingAndroidInjector field, which is why this class must share
 * HolaApp's package.
 */
public final class HolaApp_MembersInjector implements MembersInjector<HolaApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public HolaApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<HolaApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new HolaApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HolaApp instance) {
    // Takes a value from the provider on every call, so each injection uses whatever the provider
    // returns at that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the component can assign the field directly, without creating an injector instance.
   */
  public static void injectDispatchingAndroidInjector(HolaApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
