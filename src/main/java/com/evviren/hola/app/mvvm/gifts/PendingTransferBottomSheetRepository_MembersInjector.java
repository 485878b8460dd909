// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PendingTransferBottomSheetRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.gifts;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Suppresses raw-type and unchecked warnings. The injector holds one provider and writes only the
 * apiService field of a PendingTransferBottomSheetRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingTransferBottomSheetRepository_MembersInjector implements MembersInjector<PendingTransferBottomSheetRepository> {
  // Source of the ApiService. get() is called once for each injectMembers call.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  // Stores the provider without calling it. No ApiService is created until an injection happens.
  public PendingTransferBottomSheetRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Static factory that does the same as the constructor and returns the result as the
  // MembersInjector interface type.
  public static MembersInjector<PendingTransferBottomSheetRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new PendingTransferBottomSheetRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PendingTransferBottomSheetRepository instance) {
    // Takes a value from the provider on every call instead of caching it here.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PendingTransferBottomSheetRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    // Assigns the field directly, so the field must be reachable from this package.
    instance.apiService = apiService;
  }
}
