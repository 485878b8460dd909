// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallNotificationRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallNotificationRepository_MembersInjector implements MembersInjector<CallNotificationRepository> {
  // Resolved once for each injectMembers call. Separate repositories share one instance only if
  // the provider itself returns the same instance.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public CallNotificationRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Factory the component uses. Wrapping the provider here delays any lookup until injectMembers.
  public static MembersInjector<CallNotificationRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new CallNotificationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallNotificationRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so that a component can set the field directly. The assignment overwrites any service
  // set before.
  public static void injectApiService(CallNotificationRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
