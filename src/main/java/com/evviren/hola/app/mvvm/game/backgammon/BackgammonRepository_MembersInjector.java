// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BackgammonRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.backgammon;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgammonRepository_MembersInjector implements MembersInjector<BackgammonRepository> {
  // Asked for an ApiService on each injection; the provider decides whether that is a fresh or a
  // shared instance.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public BackgammonRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BackgammonRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new BackgammonRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BackgammonRepository instance) {
    // The service is fetched only now, when a repository is injected, not when the injector is
    // made.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BackgammonRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // A direct field write; it compiles because a lateinit property's backing field carries the
    // property's visibility.
    instance.apiService = apiService;
  }
}
