// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of PermissionFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.permission;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  // Held as providers; neither is queried until injectMembers runs.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider;

  private final Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider;

  // The argument order fixes which provider fills which field; the two types differ, so a swap
  // would not compile.
  public PermissionFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider,
      Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.popoverManagerProvider = popoverManagerProvider;
  }

  public static MembersInjector<PermissionFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider,
      Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider) {
    return new PermissionFragment_MembersInjector(viewModeFactoryProvider, popoverManagerProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    // The factory is set before the popover manager; if the second provider throws, the fragment
    // keeps the factory but has no popover manager.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectPopoverManager(instance, popoverManagerProvider.get());
  }

  // The name viewModeFactory must match the fragment's field exactly, since this code writes it
  // directly.
  public static void injectViewModeFactory(PermissionFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  // Independent of the factory setter, so either field can be set alone; values are stored without
  // checks.
  public static void injectPopoverManager(PermissionFragment instance, com.evviren.hola.app.managers.PopoverManager popoverManager) {
    instance.popoverManager = popoverManager;
  }
}
