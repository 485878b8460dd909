// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PreCallRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call.direct.pre;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCallRepository_MembersInjector implements MembersInjector<PreCallRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public PreCallRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PreCallRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new PreCallRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PreCallRepository instance) {
    // PreCallRepository's init block calls HolaApp.appComponent.inject(this), which is how this
    // method runs. So apiService is set while the repository is still being constructed, before
    // any of its server calls can be made.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PreCallRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Plain field write. A Kotlin lateinit property exposes its backing field, which is what makes
    // this assignment possible. Until this line runs, any read of apiService throws
    // UninitializedPropertyAccessException.
    instance.apiService = apiService;
  }
}
