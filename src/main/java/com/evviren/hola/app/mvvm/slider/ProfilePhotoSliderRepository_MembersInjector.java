// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ProfilePhotoSliderRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.slider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePhotoSliderRepository_MembersInjector implements MembersInjector<ProfilePhotoSliderRepository> {
  // get() is called on each injectMembers call, so each repository receives whatever the provider
  // returns at that moment.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  // Keeps the provider for later injections; nothing is fetched here.
  public ProfilePhotoSliderRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Factory the component calls; it is the same as calling the constructor.
  public static MembersInjector<ProfilePhotoSliderRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ProfilePhotoSliderRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoSliderRepository instance) {
    // Fills the repository's single @Inject field, apiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so the component can assign an ApiService it already holds. It writes the public
  // backing field that Kotlin exposes for a lateinit property.
  public static void injectApiService(ProfilePhotoSliderRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
