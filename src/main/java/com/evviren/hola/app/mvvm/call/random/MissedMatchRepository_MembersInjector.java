// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of MissedMatchRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call.random;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps one Provider and sets MissedMatchRepository's only injected field from it. The value comes
 * from whatever binding created the Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissedMatchRepository_MembersInjector implements MembersInjector<MissedMatchRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public MissedMatchRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MissedMatchRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new MissedMatchRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MissedMatchRepository instance) {
    // get() is called once per injectMembers call, so each repository injected receives the
    // binding's current answer. If the Provider throws, the field stays unset.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MissedMatchRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
