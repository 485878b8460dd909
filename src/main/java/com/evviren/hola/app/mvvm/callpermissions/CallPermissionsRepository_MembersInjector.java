// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallPermissionsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.callpermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps one Provider and, on each injection, sets the apiService field of a
 * CallPermissionsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallPermissionsRepository_MembersInjector implements MembersInjector<CallPermissionsRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public CallPermissionsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallPermissionsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new CallPermissionsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallPermissionsRepository instance) {
    // A fresh get() runs on every injection. If the Provider throws, the field is left unset, and
    // any code that reads it afterwards fails. injectApiService also accepts a ready value
    // directly.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CallPermissionsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
