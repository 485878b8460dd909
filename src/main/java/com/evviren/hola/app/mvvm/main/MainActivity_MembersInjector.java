// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of MainActivity that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.main;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Provider of the lifecycle callbacks object; it is resolved only when injectMembers runs.
  private final Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider;

  public MainActivity_MembersInjector(Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    this.applicationLifecycleCallbacksProvider = applicationLifecycleCallbacksProvider;
  }

  // Static factory the component calls to build this injector around its provider.
  public static MembersInjector<MainActivity> create(Provider<com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks> applicationLifecycleCallbacksProvider) {
    return new MainActivity_MembersInjector(applicationLifecycleCallbacksProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // MainActivity calls AndroidInjection.inject before super.onCreate, so this runs before
    // onCreate calls startPinging on the field.
    injectApplicationLifecycleCallbacks(instance, applicationLifecycleCallbacksProvider.get());
  }

  public static void injectApplicationLifecycleCallbacks(MainActivity instance, com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks applicationLifecycleCallbacks) {
    // Direct field write into the public lateinit property; if injection is skipped, the first use
    // in onCreate throws.
    instance.applicationLifecycleCallbacks = applicationLifecycleCallbacks;
  }
}
