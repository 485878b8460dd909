// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallConnectionRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallConnectionRepository_MembersInjector implements MembersInjector<CallConnectionRepository> {
  // Provides the ApiService written into the repository by injectMembers.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public CallConnectionRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory with the same effect as the constructor; no ApiService is requested yet.
  public static MembersInjector<CallConnectionRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new CallConnectionRepository_MembersInjector(apiServiceProvider);
  }

  // One get for each injection, passed straight to the static setter.
  @Override
  public void injectMembers(CallConnectionRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so the field can be assigned without an injector instance; it writes the repository's
  // apiService field directly.
  public static void injectApiService(CallConnectionRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
