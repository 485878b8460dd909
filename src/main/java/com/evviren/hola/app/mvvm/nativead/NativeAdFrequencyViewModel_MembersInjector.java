// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of NativeAdFrequencyViewModel that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.nativead;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdFrequencyViewModel_MembersInjector implements MembersInjector<NativeAdFrequencyViewModel> {
  // Queried per injectMembers call; the injector keeps no ApiService of its own.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public NativeAdFrequencyViewModel_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NativeAdFrequencyViewModel> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new NativeAdFrequencyViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NativeAdFrequencyViewModel instance) {
    // The view model receives its ApiService only after it has been built, so a request started
    // from its constructor or init code would find the field not yet set.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Public and static so the field can be set without building an injector; it assigns the value
  // as is.
  public static void injectApiService(NativeAdFrequencyViewModel instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
