// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of VideoCallViewModel that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call.direct.video;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Carries three Providers and copies one value from each into a VideoCallViewModel. These are the
 * same three field types that ReportUserRepository's injector sets.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCallViewModel_MembersInjector implements MembersInjector<VideoCallViewModel> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  private final Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider;

  private final Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider;

  // The Providers are kept as passed in. Nothing is resolved until injectMembers calls get().
  public VideoCallViewModel_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.developerAuthenticationProviderProvider = developerAuthenticationProviderProvider;
    this.transferUtilityProvider = transferUtilityProvider;
  }

  public static MembersInjector<VideoCallViewModel> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider) {
    return new VideoCallViewModel_MembersInjector(apiServiceProvider, developerAuthenticationProviderProvider, transferUtilityProvider);
  }

  @Override
  public void injectMembers(VideoCallViewModel instance) {
    // Fields are set in the order apiService, developerAuthenticationProvider, transferUtility. A
    // Provider that throws from get() leaves every later field unset. Whether repeated injections
    // share objects depends on the binding behind each Provider, not on this class.
    injectApiService(instance, apiServiceProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProviderProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
  }

  // A direct field write, so VideoCallViewModel must expose these fields to this package. The
  // static form also lets a caller set one field with a ready value.
  public static void injectApiService(VideoCallViewModel instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDeveloperAuthenticationProvider(VideoCallViewModel instance, com.evviren.hola.app.aws.DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectTransferUtility(VideoCallViewModel instance, com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }
}
