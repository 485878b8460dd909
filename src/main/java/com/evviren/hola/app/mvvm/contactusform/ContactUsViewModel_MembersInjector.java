// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ContactUsViewModel that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.contactusform;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_MembersInjector implements MembersInjector<ContactUsViewModel> {
  private final Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider;

  private final Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider;

  // Stores the providers without calling them, so both dependencies are resolved only when
  // injectMembers runs.
  public ContactUsViewModel_MembersInjector(Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider) {
    this.transferUtilityProvider = transferUtilityProvider;
    this.developerAuthenticationProviderProvider = developerAuthenticationProviderProvider;
  }

  public static MembersInjector<ContactUsViewModel> create(Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.aws.DeveloperAuthenticationProvider> developerAuthenticationProviderProvider) {
    return new ContactUsViewModel_MembersInjector(transferUtilityProvider, developerAuthenticationProviderProvider);
  }

  // Sets transferUtility first and developerAuthenticationProvider second; if the second get()
  // throws, the first field is already assigned.
  @Override
  public void injectMembers(ContactUsViewModel instance) {
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectDeveloperAuthenticationProvider(instance, developerAuthenticationProviderProvider.get());
  }

  // Each static setter writes straight to the view model's field, overwriting any earlier value,
  // and lets the component set one field alone.
  public static void injectTransferUtility(ContactUsViewModel instance, com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectDeveloperAuthenticationProvider(ContactUsViewModel instance, com.evviren.hola.app.aws.DeveloperAuthenticationProvider developerAuthenticationProvider) {
    instance.developerAuthenticationProvider = developerAuthenticationProvider;
  }
}
