// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StoreViewModel that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.store;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The raw cast in injectStoryMediaCacheDataSource-style helpers is not used here, but apiService
 * is still assigned through a Kotlin lateinit field from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreViewModel_MembersInjector implements MembersInjector<StoreViewModel> {
  // Supplies the ApiService for each injection; get() is asked once per injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public StoreViewModel_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StoreViewModel> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new StoreViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StoreViewModel instance) {
    // The field must hold a value by the end of StoreViewModel's init block, because the
    // storeRepository initializer declared below that block reads apiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Writes the lateinit property's backing field directly; Java can assign it because Kotlin
  // exposes a lateinit field with the visibility of the property's setter.
  public static void injectApiService(StoreViewModel instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
