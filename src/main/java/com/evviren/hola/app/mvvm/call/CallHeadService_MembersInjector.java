// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of CallHeadService that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.call;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallHeadService_MembersInjector implements MembersInjector<CallHeadService> {
  // Supplies the lifecycle callbacks object. get() is called on every injectMembers call, not when
  // this injector is constructed.
  private final Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  public CallHeadService_MembersInjector(Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
  }

  // Only wraps the provider. No callbacks instance is created or fetched until injectMembers runs.
  public static MembersInjector<CallHeadService> create(Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    return new CallHeadService_MembersInjector(applicationLifecycleCallbacksProvider);
  }

  @Override
  public void injectMembers(CallHeadService instance) {
    // Resolves the callbacks and writes them into the service's field. This must happen before the
    // service reads applicationLifecycleCallbacks.
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
  }

  // Static entry point for setting the field with an instance already in hand. It is a plain
  // assignment, so it replaces any value set earlier.
  public static void injectApplicationLifecycleCallbacks(CallHeadService instance, com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }
}
