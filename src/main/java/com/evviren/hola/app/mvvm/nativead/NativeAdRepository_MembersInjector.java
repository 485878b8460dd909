// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of NativeAdRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.nativead;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdRepository_MembersInjector implements MembersInjector<NativeAdRepository> {
  // Only the provider is held; a new get() is made on each injection.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public NativeAdRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Equivalent to calling the constructor.
  public static MembersInjector<NativeAdRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new NativeAdRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NativeAdRepository instance) {
    // Field injection on an existing repository: apiService is set after construction, so no
    // constructor or init code of the repository can use it.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Assigns the field directly, which requires apiService to be accessible from this package under
  // that name.
  public static void injectApiService(NativeAdRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
