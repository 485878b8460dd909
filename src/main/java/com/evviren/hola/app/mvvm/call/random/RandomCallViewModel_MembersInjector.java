/*
 * Fills the three injectable fields of a RandomCallViewModel after it has been constructed, taking
 * each value from a provider given at creation. The authentication provider and the transfer
 * utility are fetched eagerly at injection time. The API service is handed over as a lazy holder
 * that is resolved only when the view model first asks for it.
 */
package com.evviren.hola.app.mvvm.call.random;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RandomCallViewModel_MembersInjector implements MembersInjector<RandomCallViewModel> {
  private final Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RandomCallViewModel_MembersInjector(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.developerAuthenticationProvider = developerAuthenticationProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RandomCallViewModel> create(
      Provider<DeveloperAuthenticationProvider> developerAuthenticationProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RandomCallViewModel_MembersInjector(developerAuthenticationProvider, transferUtilityProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(RandomCallViewModel instance) {
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
    // DoubleCheck.lazy defers calling the provider until the first get on the returned Lazy, then
    // caches that single instance for this view model.
    injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
  }

  // These static setters write the fields directly, so the fields must be visible from this
  // package. Each can also be called on its own to set one field.
  public static void injectDeveloperAuthenticationProvider(RandomCallViewModel instance,
      DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectTransferUtility(RandomCallViewModel instance,
      TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectApiService(RandomCallViewModel instance, Lazy<ApiService> apiService) {
    instance.apiService = apiService;
  }
}
