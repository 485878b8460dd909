// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of GameEndFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.gameEnd;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameEndFragment_MembersInjector implements MembersInjector<GameEndFragment> {
  // Supplies the view model factory; get() runs at each injection, so sharing depends on the
  // provider.
  private final Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider;

  public GameEndFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory equal to calling the constructor.
  public static MembersInjector<GameEndFragment> create(Provider<com.evviren.hola.app.mvvm.base.ViewModelProviderFactory> viewModelFactoryProvider) {
    return new GameEndFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameEndFragment instance) {
    // Injects only viewModelFactory; no other member of GameEndFragment is touched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so GameEndFragment.viewModelFactory must be visible to this
  // package. injectMembers reuses this method, and it can also be called on its own.
  public static void injectViewModelFactory(GameEndFragment instance, com.evviren.hola.app.mvvm.base.ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
