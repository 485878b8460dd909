// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of TermsAndConditionsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.conditions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAndConditionsRepository_MembersInjector implements MembersInjector<TermsAndConditionsRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public TermsAndConditionsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TermsAndConditionsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new TermsAndConditionsRepository_MembersInjector(apiServiceProvider);
  }

  // Runs while the repository is being built, since its init block asks the app component to
  // inject it; reading apiService before this would throw UninitializedPropertyAccessException.
  @Override
  public void injectMembers(TermsAndConditionsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(TermsAndConditionsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
