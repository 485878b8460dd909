// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of SetupFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.setup;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds two Providers, one for viewModeFactory and one for resourceManager, and on injectMembers
 * writes one value from each into the matching field of a SetupFragment. The static inject*
 * methods set a single field each, so one dependency can be assigned without the other. Nothing is
 * fetched from either Provider before injectMembers is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupFragment_MembersInjector implements MembersInjector<SetupFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider;

  private final Provider<com.evviren.hola.app.managers.ResourceManager> resourceManagerProvider;

  public SetupFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider,
      Provider<com.evviren.hola.app.managers.ResourceManager> resourceManagerProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  // The factory Provider must come first and the ResourceManager Provider second, matching the
  // constructor's order.
  public static MembersInjector<SetupFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider,
      Provider<com.evviren.hola.app.managers.ResourceManager> resourceManagerProvider) {
    return new SetupFragment_MembersInjector(viewModeFactoryProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(SetupFragment instance) {
    // viewModeFactory is assigned before resourceManager; if the first get() throws,
    // resourceManager stays unset on the fragment.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  // The field name viewModeFactory is used exactly as it stands on SetupFragment; renaming that
  // field means changing this assignment too.
  public static void injectViewModeFactory(SetupFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  // Stores the reference directly, so the fragment shares the same ResourceManager object the
  // caller passed in.
  public static void injectResourceManager(SetupFragment instance, com.evviren.hola.app.managers.ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
