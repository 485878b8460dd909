// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GenderFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.setup.gender;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the single viewModeFactory field of GenderFragment from a stored Provider, calling get()
 * only when injectMembers runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenderFragment_MembersInjector implements MembersInjector<GenderFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider;

  public GenderFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  // Builds an injector that stores the Provider; the factory itself is not fetched yet.
  public static MembersInjector<GenderFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModeFactoryProvider) {
    return new GenderFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(GenderFragment instance) {
    // Calls get() once per injection, so each fragment instance asks the Provider separately.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  // Replaces any factory already on the fragment; null is stored unchanged, since this is a plain
  // assignment.
  public static void injectViewModeFactory(GenderFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
