// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BoxesRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.boxes;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoxesRepository_MembersInjector implements MembersInjector<BoxesRepository> {
  // Asked for an ApiService on each injection; the provider decides whether it is new or shared.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public BoxesRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BoxesRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new BoxesRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BoxesRepository instance) {
    // The service is read when a repository is injected, so it can be built after this injector.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BoxesRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Writes the field directly; a lateinit property's backing field has the property's
    // visibility, which makes this legal.
    instance.apiService = apiService;
  }
}
