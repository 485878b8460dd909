// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ProfileViewsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.profile.views;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewsRepository_MembersInjector implements MembersInjector<ProfileViewsRepository> {
  // The provider is asked once for each injectMembers call, so each injection gets whatever the
  // provider returns at that moment.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public ProfileViewsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<ProfileViewsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ProfileViewsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ProfileViewsRepository instance) {
    // apiService is the only field this injector sets.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Writes the lateinit field directly. Until this runs, reading apiService throws
  // UninitializedPropertyAccessException.
  public static void injectApiService(ProfileViewsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
