// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ChallengeRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.games.challenge;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeRepository_MembersInjector implements MembersInjector<ChallengeRepository> {
  // Source of the ApiService; get() is called at each injection, so the provider alone decides
  // whether instances are shared.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public ChallengeRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory equal to calling the constructor.
  public static MembersInjector<ChallengeRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ChallengeRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ChallengeRepository instance) {
    // Pulls a service and assigns it in one step, touching nothing else on the instance.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Assigns the field directly, so ChallengeRepository's apiService must be reachable from this
  // package.
  public static void injectApiService(ChallengeRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
