// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of LanguagesFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.languages;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Gives LanguagesFragment its viewModelFactory field from a ViewModelProviderFactory provider; the
 * direct assignment needs that field to be non-private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagesFragment_MembersInjector implements MembersInjector<LanguagesFragment> {
  // Held as a provider, so the factory is looked up at injection time and not when this injector
  // is built.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public LanguagesFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguagesFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new LanguagesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguagesFragment instance) {
    // get() runs here, so a fragment injected twice asks the provider twice and keeps the later
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LanguagesFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
