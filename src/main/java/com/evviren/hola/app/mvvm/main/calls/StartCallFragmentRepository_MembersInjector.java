// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StartCallFragmentRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main.calls;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartCallFragmentRepository_MembersInjector implements MembersInjector<StartCallFragmentRepository> {
  // Kept as a provider, not an ApiService, so each injectMembers call asks it for an instance at
  // that moment; whether calls share one instance depends on how the component binds ApiService.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public StartCallFragmentRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StartCallFragmentRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new StartCallFragmentRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StartCallFragmentRepository instance) {
    // Runs on an already built repository, so nothing set here is visible to its constructor or
    // init code.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so the field can also be set without an injector instance; the value is written as
  // given, with no check.
  public static void injectApiService(StartCallFragmentRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
