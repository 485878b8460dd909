// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BaseStreamActivity that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects four fields of BaseStreamActivity, each from its own provider: the view-model factory,
 * the stream events manager, the S3 TransferUtility and the application lifecycle callbacks.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseStreamActivity_MembersInjector implements MembersInjector<BaseStreamActivity> {
  // Providers are kept unresolved; none of the four objects is created until injectMembers runs.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<com.evviren.hola.app.mvvm.livestream.StreamEventsManager> streamEventsManagerProvider;

  private final Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider;

  private final Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  // Parameter order is viewModelFactory, streamEventsManager, transferUtility,
  // applicationLifecycleCallbacks; create() passes them on in that same order.
  public BaseStreamActivity_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<com.evviren.hola.app.mvvm.livestream.StreamEventsManager> streamEventsManagerProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.streamEventsManagerProvider = streamEventsManagerProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
  }

  public static MembersInjector<BaseStreamActivity> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<com.evviren.hola.app.mvvm.livestream.StreamEventsManager> streamEventsManagerProvider,
      Provider<com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility> transferUtilityProvider,
      Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    return new BaseStreamActivity_MembersInjector(viewModelFactoryProvider, streamEventsManagerProvider, transferUtilityProvider, applicationLifecycleCallbacksProvider);
  }

  @Override
  public void injectMembers(BaseStreamActivity instance) {
    // Fields are set one by one in this order; if a provider throws, the fields after it stay
    // unset while those before keep their new values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStreamEventsManager(instance, streamEventsManagerProvider.get());
    // Only hands the activity a TransferUtility instance; no upload or download starts here.
    injectTransferUtility(instance, transferUtilityProvider.get());
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
  }

  // Each static setter writes one field directly and can be called on its own to set that field
  // without touching the other three.
  public static void injectViewModelFactory(BaseStreamActivity instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStreamEventsManager(BaseStreamActivity instance, com.evviren.hola.app.mvvm.livestream.StreamEventsManager streamEventsManager) {
    instance.streamEventsManager = streamEventsManager;
  }

  public static void injectTransferUtility(BaseStreamActivity instance, com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility transferUtility) {
    instance.transferUtility = transferUtility;
  }

  public static void injectApplicationLifecycleCallbacks(BaseStreamActivity instance, com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }
}
