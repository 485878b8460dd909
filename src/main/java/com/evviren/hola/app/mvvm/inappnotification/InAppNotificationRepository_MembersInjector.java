// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of InAppNotificationRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.inappnotification;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills InAppNotificationRepository's apiService field from one ApiService provider; because the
 * field is assigned directly, it cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppNotificationRepository_MembersInjector implements MembersInjector<InAppNotificationRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public InAppNotificationRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Has the same effect as the constructor; the provider is kept, not called, until injectMembers
  // runs.
  public static MembersInjector<InAppNotificationRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new InAppNotificationRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InAppNotificationRepository instance) {
    // Each call does one get() and hands the result to the static setter below.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(InAppNotificationRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Overwrites any value already in the field, with no check on the argument.
    instance.apiService = apiService;
  }
}
