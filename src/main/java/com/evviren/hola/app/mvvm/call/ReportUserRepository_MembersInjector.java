// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ReportUserRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and copies a value from each into a ReportUserRepository
 * when injectMembers runs. The instances themselves come from whatever bindings supplied the
 * Providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportUserRepository_MembersInjector implements MembersInjector<ReportUserRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  private final Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider;

  private final Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider;

  // Providers are stored exactly as given, with no null check. A null Provider only fails later,
  // inside injectMembers.
  public ReportUserRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.developerAuthenticationProviderProvider = developerAuthenticationProviderProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  public static MembersInjector<ReportUserRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider) {
    return new ReportUserRepository_MembersInjector(apiServiceProvider, developerAuthenticationProviderProvider, transferUtilityProvider);
  }

  @Override
  public void injectMembers(ReportUserRepository instance) {
    // Each call pulls one value from every Provider, in the order apiService,
    // developerAuthenticationProvider, transferUtility. Whether get() returns a shared or a new
    // object is set by the binding behind the Provider. So two injected repositories may or may
    // not end up with the same TransferUtility.
    injectApiService(instance, apiServiceProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProviderProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
  }

  // Writes the field directly, so ReportUserRepository must keep apiService reachable from this
  // package. Being static, this method can also set a ready value without going through any
  // Provider.
  public static void injectApiService(ReportUserRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDeveloperAuthenticationProvider(ReportUserRepository instance, com.evviren.hola.app.aws.DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectTransferUtility(ReportUserRepository instance, com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }
}
