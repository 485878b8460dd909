// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallsFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main.calls;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallsFragment_MembersInjector implements MembersInjector<CallsFragment> {
  // Each dependency keeps its own provider, and each is resolved separately.
  private final Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider;

  private final Provider<com.evviren.hola.app.service.AppLifeCycleObserver> appLifeCycleObserverProvider;

  // The constructor takes the providers in the same order as create and stores them unchanged.
  public CallsFragment_MembersInjector(Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider,
      Provider<com.evviren.hola.app.service.AppLifeCycleObserver> appLifeCycleObserverProvider) {
    this.popoverManagerProvider = popoverManagerProvider;
    this.appLifeCycleObserverProvider = appLifeCycleObserverProvider;
  }

  // Static factory the component calls; the argument order must match the constructor's.
  public static MembersInjector<CallsFragment> create(Provider<com.evviren.hola.app.managers.PopoverManager> popoverManagerProvider,
      Provider<com.evviren.hola.app.service.AppLifeCycleObserver> appLifeCycleObserverProvider) {
    return new CallsFragment_MembersInjector(popoverManagerProvider, appLifeCycleObserverProvider);
  }

  @Override
  public void injectMembers(CallsFragment instance) {
    // Sets popoverManager first and then appLifeCycleObserver, asking each provider once per
    // injectMembers call.
    injectPopoverManager(instance, popoverManagerProvider.get());
    injectAppLifeCycleObserver(instance, appLifeCycleObserverProvider.get());
  }

  public static void injectPopoverManager(CallsFragment instance, com.evviren.hola.app.managers.PopoverManager popoverManager) {
    // Static setter that can fill this one field without touching the other.
    instance.popoverManager = popoverManager;
  }

  public static void injectAppLifeCycleObserver(CallsFragment instance, com.evviren.hola.app.service.AppLifeCycleObserver appLifeCycleObserver) {
    // Direct assignment to the fragment's field, which must be visible from this package.
    instance.appLifeCycleObserver = appLifeCycleObserver;
  }
}
