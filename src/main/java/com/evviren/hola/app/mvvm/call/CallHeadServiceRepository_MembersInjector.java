// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallHeadServiceRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHeadServiceRepository_MembersInjector implements MembersInjector<CallHeadServiceRepository> {
  // get() is called again on each injectMembers call, so every repository receives whatever
  // instance the provider returns at that moment.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public CallHeadServiceRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Factory the component uses. It only wraps the provider, so nothing is resolved until
  // injectMembers runs.
  public static MembersInjector<CallHeadServiceRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new CallHeadServiceRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CallHeadServiceRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so that a component can set the field directly with a service it already holds. It is a
  // plain field write with no null check.
  public static void injectApiService(CallHeadServiceRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
