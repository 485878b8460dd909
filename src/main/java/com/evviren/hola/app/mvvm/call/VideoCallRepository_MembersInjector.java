// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of VideoCallRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps a single Provider, for apiService, which is the only field this injector sets on a
 * VideoCallRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCallRepository_MembersInjector implements MembersInjector<VideoCallRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public VideoCallRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VideoCallRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new VideoCallRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VideoCallRepository instance) {
    // get() is called on every injection, so each instance receives whatever the binding hands out
    // at that moment. The direct assignment in injectApiService needs the field to be reachable
    // from this package.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(VideoCallRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
