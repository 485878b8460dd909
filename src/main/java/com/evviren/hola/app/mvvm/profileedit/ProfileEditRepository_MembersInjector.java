// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ProfileEditRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.profileedit;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps one Provider for each of the five fields of ProfileEditRepository that get injected. When
 * injectMembers runs, it pulls a value from each Provider and writes it straight into the matching
 * field of the given instance. The constructor and create only store the Providers, so nothing is
 * fetched until injection time, and each injection calls every get() once. The five static inject*
 * methods each assign a single field, so code that already holds a dependency can set that one
 * field without any Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileEditRepository_MembersInjector implements MembersInjector<ProfileEditRepository> {
  // Each Provider field is final and set once in the constructor; whether get() hands back a
  // shared object or a new one depends on the Provider passed in, not on this class.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  private final Provider<com.evviren.hola.app.managers.ResourceManager> resourceManagerProvider;

  private final Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider;

  private final Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider;

  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider;

  public ProfileEditRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.evviren.hola.app.managers.ResourceManager> resourceManagerProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider,
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProviderProvider = developerAuthenticationProviderProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  // Does the same as the constructor; the five Providers must come in the same order as the
  // fields, since two of the same type would not be caught if swapped.
  public static MembersInjector<ProfileEditRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.evviren.hola.app.managers.ResourceManager> resourceManagerProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider,
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
    return new ProfileEditRepository_MembersInjector(apiServiceProvider, resourceManagerProvider, transferUtilityProvider, developerAuthenticationProviderProvider, rxSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileEditRepository instance) {
    // Fields are filled in a fixed order: apiService, resourceManager, transferUtility,
    // developerAuthenticationProvider, rxSharedPreferences. If one get() throws, the fields after
    // it stay unset on the instance.
    injectApiService(instance, apiServiceProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProviderProvider.get());
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
  }

  // Plain field assignment, so the target field must be visible from this package, and a null
  // argument is stored as it is.
  public static void injectApiService(ProfileEditRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectResourceManager(ProfileEditRepository instance, com.evviren.hola.app.managers.ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  // Only the reference is stored, so the repository and whoever built the TransferUtility share
  // the same object.
  public static void injectTransferUtility(ProfileEditRepository instance, com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectDeveloperAuthenticationProvider(ProfileEditRepository instance, com.evviren.hola.app.aws.DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }

  public static void injectRxSharedPreferences(ProfileEditRepository instance, com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
    instance.rxSharedPreferences = rxSharedPreferences;
  }
}
