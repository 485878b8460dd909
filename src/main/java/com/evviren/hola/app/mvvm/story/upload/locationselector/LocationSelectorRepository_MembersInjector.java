// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of LocationSelectorRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.story.upload.locationselector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Copies one ApiService from its provider into the apiService field of a
 * LocationSelectorRepository that already exists; the repository is never constructed here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSelectorRepository_MembersInjector implements MembersInjector<LocationSelectorRepository> {
  // Read once for each injectMembers call; whether the same service comes back each time depends
  // on the provider's binding.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public LocationSelectorRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LocationSelectorRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new LocationSelectorRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LocationSelectorRepository instance) {
    // The service is fetched when injection runs, not when the repository first makes a call.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so the component can set the field directly; calling it a second time replaces the
  // earlier service.
  public static void injectApiService(LocationSelectorRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
