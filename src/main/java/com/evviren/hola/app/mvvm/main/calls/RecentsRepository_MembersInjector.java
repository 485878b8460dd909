// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of RecentsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main.calls;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentsRepository_MembersInjector implements MembersInjector<RecentsRepository> {
  // Provider of the service for RecentsRepository; it is resolved only during injection.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public RecentsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory the component uses to obtain this injector.
  public static MembersInjector<RecentsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new RecentsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RecentsRepository instance) {
    // RecentsRepository's init block triggers this call, so a new service is requested for each
    // repository created.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(RecentsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Assigns the lateinit field directly; until this runs, any repository call that uses
    // apiService throws.
    instance.apiService = apiService;
  }
}
