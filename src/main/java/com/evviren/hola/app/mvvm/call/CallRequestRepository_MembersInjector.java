// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallRequestRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallRequestRepository_MembersInjector implements MembersInjector<CallRequestRepository> {
  // get() is called on each injectMembers call rather than stored, so the provider decides whether
  // repositories share a service.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public CallRequestRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CallRequestRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    // Factory the component uses. Nothing is resolved until injectMembers runs.
    return new CallRequestRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallRequestRepository instance) {
    // Must run before any request method reads apiService, since that field is lateinit.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so that the field can be set with an already resolved service. It is a plain overwrite
  // with no checks.
  public static void injectApiService(CallRequestRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
