// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of SpokenLanguagesFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.setup.language;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the viewModelFactory field of SpokenLanguagesFragment from one stored Provider, and only
 * when injectMembers is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpokenLanguagesFragment_MembersInjector implements MembersInjector<SpokenLanguagesFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public SpokenLanguagesFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Equivalent to the constructor; it stores the Provider without calling it.
  public static MembersInjector<SpokenLanguagesFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new SpokenLanguagesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpokenLanguagesFragment instance) {
    // Calls get() for every fragment injected, so two fragments get whatever the Provider returns
    // on each of the two calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field write that overwrites an earlier factory and does not check for null.
  public static void injectViewModelFactory(SpokenLanguagesFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
