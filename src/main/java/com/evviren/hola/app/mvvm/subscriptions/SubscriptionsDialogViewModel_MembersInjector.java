// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of SubscriptionsDialogViewModel that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.subscriptions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Puts an ApiService into the apiService field of a SubscriptionsDialogViewModel that already
 * exists; the view model is created elsewhere, and the field is unset until injection runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionsDialogViewModel_MembersInjector implements MembersInjector<SubscriptionsDialogViewModel> {
  // Read once for each injectMembers call; whether the service is shared depends on the provider's
  // binding.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public SubscriptionsDialogViewModel_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SubscriptionsDialogViewModel> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new SubscriptionsDialogViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionsDialogViewModel instance) {
    // The service is fetched when injection runs, not when the view model first calls the server.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static, so the component can set the field directly; calling it again replaces the earlier
  // service.
  public static void injectApiService(SubscriptionsDialogViewModel instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
