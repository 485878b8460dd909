// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PhotoViewRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.profileedit.photoview;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the single apiService field of PhotoViewRepository from a stored Provider, fetching the
 * value only when injectMembers is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoViewRepository_MembersInjector implements MembersInjector<PhotoViewRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public PhotoViewRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PhotoViewRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new PhotoViewRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PhotoViewRepository instance) {
    // Calls get() once for each injected instance, so injecting two repositories asks the Provider
    // twice.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Direct assignment that needs no Provider, for example to put a different ApiService on one
  // instance; a null argument is stored as it is.
  public static void injectApiService(PhotoViewRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
