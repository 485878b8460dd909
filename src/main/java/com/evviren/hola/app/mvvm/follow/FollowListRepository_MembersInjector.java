// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of FollowListRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.follow;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Gives a FollowListRepository its apiService. injectMembers asks the Provider, stored by the
 * constructor or by create, for an instance, and injectApiService writes it straight into the
 * field, which therefore cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowListRepository_MembersInjector implements MembersInjector<FollowListRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public FollowListRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FollowListRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new FollowListRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FollowListRepository instance) {
    // Unlike a Lazy, the service is fetched here at injection time, and each call asks the
    // provider again.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(FollowListRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
