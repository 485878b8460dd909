// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StreamBlockFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Warning suppression is kept here in the same form as the other injectors.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamBlockFragment_MembersInjector implements MembersInjector<StreamBlockFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public StreamBlockFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamBlockFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new StreamBlockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamBlockFragment instance) {
    // Unlike the Lazy-based injectors, provider.get() runs during injection, so the factory is
    // obtained as soon as the fragment is injected and any failure in building it surfaces here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static setter a component can call directly; it writes the fragment's viewModelFactory field
  // and nothing else.
  public static void injectViewModelFactory(StreamBlockFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
