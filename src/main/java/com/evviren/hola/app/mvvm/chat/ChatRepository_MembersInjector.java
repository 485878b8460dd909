// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ChatRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.chat;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRepository_MembersInjector implements MembersInjector<ChatRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  private final Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider;

  private final Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider;

  // The providers are stored without being called, so building the injector resolves no
  // ApiService, TransferUtility or authentication provider; that happens only in injectMembers.
  public ChatRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProviderProvider = developerAuthenticationProviderProvider;
  }

  // Static factory with the same arguments as the constructor, for the component to call when it
  // wires this injector.
  public static MembersInjector<ChatRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider) {
    return new ChatRepository_MembersInjector(apiServiceProvider, transferUtilityProvider, developerAuthenticationProviderProvider);
  }

  @Override
  public void injectMembers(ChatRepository instance) {
    // Fields are filled in declaration order, each with what its provider returns at this moment;
    // if a later get() throws, the earlier fields stay set and the rest stay unset.
    injectApiService(instance, apiServiceProvider.get());
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProviderProvider.get());
  }

  // The static setters let a caller set one field without an injector instance; each overwrites
  // whatever the field held, and a null argument is stored as is.
  public static void injectApiService(ChatRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectTransferUtility(ChatRepository instance, com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectDeveloperAuthenticationProvider(ChatRepository instance, com.evviren.hola.app.aws.DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }
}
