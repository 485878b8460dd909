/*
 * Fills the one injectable field of an InAppBilling, the API service through which purchases are
 * sent to the server, taking it from a provider given at creation.
 */
package com.evviren.hola.app.mvvm.util;

import com.evviren.hola.app.data.network.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppBilling_MembersInjector implements MembersInjector<InAppBilling> {
  private final Provider<ApiService> apiServiceProvider;

  public InAppBilling_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<InAppBilling> create(Provider<ApiService> apiServiceProvider) {
    return new InAppBilling_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(InAppBilling instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(InAppBilling instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
