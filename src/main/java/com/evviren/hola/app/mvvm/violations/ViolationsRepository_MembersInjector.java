// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ViolationsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.violations;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationsRepository_MembersInjector implements MembersInjector<ViolationsRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public ViolationsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ViolationsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ViolationsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ViolationsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ViolationsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
