// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of AvailableGiftsBottomSheet that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets AvailableGiftsBottomSheet's apiService from one ApiService provider; the sheet uses that
 * field for its credits call, so injection has to finish before onCreateView.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableGiftsBottomSheet_MembersInjector implements MembersInjector<AvailableGiftsBottomSheet> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public AvailableGiftsBottomSheet_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AvailableGiftsBottomSheet> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new AvailableGiftsBottomSheet_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AvailableGiftsBottomSheet instance) {
    // Each injection asks the provider again.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(AvailableGiftsBottomSheet instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // The Kotlin lateinit property exposes its backing field to Java with the setter's visibility,
    // which is what allows this direct write.
    instance.apiService = apiService;
  }
}
