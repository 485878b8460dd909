// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GameRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Both warnings are silenced for the whole class, covering the raw and unchecked use of the
 * providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameRepository_MembersInjector implements MembersInjector<GameRepository> {
  // Asked for an ApiService each time members are injected; whether it hands back a new or a
  // shared one is up to the provider.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public GameRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<GameRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new GameRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(GameRepository instance) {
    // The provider is read at injection time, not when this injector is built, so the service can
    // be set up later than the injector.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(GameRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // The field is written directly, which works because the backing field of a lateinit property
    // has the property's visibility.
    instance.apiService = apiService;
  }
}
