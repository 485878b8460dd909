// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ViewerStreamEndFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.livestream;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Warnings are silenced for the raw dagger.Lazy assignment in injectViewModelFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewerStreamEndFragment_MembersInjector implements MembersInjector<ViewerStreamEndFragment> {
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public ViewerStreamEndFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Equivalent to the constructor; nothing is resolved until injectMembers runs.
  public static MembersInjector<ViewerStreamEndFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new ViewerStreamEndFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewerStreamEndFragment instance) {
    // DoubleCheck.lazy defers the factory lookup to the first get() on the fragment's field and
    // returns that same instance afterwards; each injection gets its own Lazy wrapper.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  // Static so the component can inject this one field directly.
  public static void injectViewModelFactory(ViewerStreamEndFragment instance, dagger.Lazy<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactory) {
    instance.viewModelFactory = (dagger.Lazy) viewModelFactory;
  }
}
