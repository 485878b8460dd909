// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of SubPromotionDialogFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.subpromotion;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the popoverManager field of a SubPromotionDialogFragment that already exists. The fragment
 * is created elsewhere, so the field stays unset until injectMembers runs on it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubPromotionDialogFragment_MembersInjector implements MembersInjector<SubPromotionDialogFragment> {
  // Asked once for each injection; whether every fragment shares one PopoverManager depends on how
  // the provider is bound.
  private final Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider;

  public SubPromotionDialogFragment_MembersInjector(Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider) {
    this.popoverManagerProvider = popoverManagerProvider;
  }

  public static MembersInjector<SubPromotionDialogFragment> create(Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider) {
    return new SubPromotionDialogFragment_MembersInjector(popoverManagerProvider);
  }

  @Override
  public void injectMembers(SubPromotionDialogFragment instance) {
    // The manager is fetched at injection time, not when the dialog first needs it.
    injectPopoverManager(instance, popoverManagerProvider.get());
  }

  // A repeated call overwrites the field, so the manager passed in last is the one the fragment
  // keeps.
  public static void injectPopoverManager(SubPromotionDialogFragment instance, com.evviren.hola.app.managers.PopoverManager popoverManager) {
    instance.popoverManager = popoverManager;
  }
}
