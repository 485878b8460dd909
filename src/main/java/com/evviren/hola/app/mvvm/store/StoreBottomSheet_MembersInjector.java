// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StoreBottomSheet that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.store;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBottomSheet_MembersInjector implements MembersInjector<StoreBottomSheet> {
  // Providers for both @Inject fields. Each is read once per injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  private final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  // Stores both providers; nothing is resolved until a sheet is injected.
  public StoreBottomSheet_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  // Static factory the component calls; it takes the same two providers as the constructor.
  public static MembersInjector<StoreBottomSheet> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider) {
    return new StoreBottomSheet_MembersInjector(apiServiceProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(StoreBottomSheet instance) {
    // Sets apiService first, then coroutineScope. Both are set before the sheet's init block
    // returns, so any method called later can use them.
    injectApiService(instance, apiServiceProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  // Direct assignment of the lateinit backing field. The component can pass an ApiService it
  // already holds.
  public static void injectApiService(StoreBottomSheet instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }

  // Same as the ApiService setter, for the scope in which the sheet collects billing details.
  public static void injectCoroutineScope(StoreBottomSheet instance, kotlinx.coroutines.CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
