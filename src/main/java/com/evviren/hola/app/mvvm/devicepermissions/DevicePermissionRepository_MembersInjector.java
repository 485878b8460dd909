/*
 * Injects the API service into a DevicePermissionRepository that already exists, taking the value
 * from a provider supplied at creation.
 */
package com.evviren.hola.app.mvvm.devicepermissions;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicePermissionRepository_MembersInjector implements MembersInjector<DevicePermissionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public DevicePermissionRepository_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DevicePermissionRepository> create(
      Provider<ApiService> apiServiceProvider) {
    return new DevicePermissionRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DevicePermissionRepository instance) {
    // Asks the provider on every injection, with no lazy wrapping, so each repository gets
    // whatever instance the provider returns at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(DevicePermissionRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
