// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GetStartedFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.started;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetStartedFragment_MembersInjector implements MembersInjector<GetStartedFragment> {
  // Source of the fragment's view model factory. get() runs on each injectMembers call.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  // Keeps the provider; nothing is resolved until a fragment is injected.
  public GetStartedFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Factory method the component uses in place of the constructor.
  public static MembersInjector<GetStartedFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new GetStartedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetStartedFragment instance) {
    // One @Inject field, so one assignment completes the fragment's injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static setter for viewModelFactory. The component can call it with an instance it already
  // resolved.
  public static void injectViewModelFactory(GetStartedFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
