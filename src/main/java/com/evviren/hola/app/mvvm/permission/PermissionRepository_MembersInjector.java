// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PermissionRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.permission;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionRepository_MembersInjector implements MembersInjector<PermissionRepository> {
  // Asked on each injection; the injector itself keeps no service.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public PermissionRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Builds the same injector the constructor does.
  public static MembersInjector<PermissionRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new PermissionRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PermissionRepository instance) {
    // Runs after the repository exists, so apiService is unset while its constructor and init code
    // run; every later method that uses the service relies on this having run first.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static setter usable without an injector; it writes whatever it is given.
  public static void injectApiService(PermissionRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
