// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StreamProfileDialog that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamProfileDialog_MembersInjector implements MembersInjector<StreamProfileDialog> {
  // Provider of the API service for the dialog; it is asked once per injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public StreamProfileDialog_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StreamProfileDialog> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new StreamProfileDialog_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StreamProfileDialog instance) {
    // The service is fetched eagerly with get() at injection time rather than wrapped in a Lazy,
    // so the dialog's apiService field is set before injectMembers returns.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so a component can fill the field without an injector instance.
  public static void injectApiService(StreamProfileDialog instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
