// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of JelliesFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.crush.jellies;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JelliesFragment_MembersInjector implements MembersInjector<JelliesFragment> {
  // Source of the RxSharedPreferences, read once per injectMembers call.
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider;

  public JelliesFragment_MembersInjector(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<JelliesFragment> create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
    return new JelliesFragment_MembersInjector(rxSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(JelliesFragment instance) {
    // Takes one RxSharedPreferences from the provider per call; whether repeated calls share an
    // instance depends on the provider.
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
  }

  public static void injectRxSharedPreferences(JelliesFragment instance, com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
    // Assigns the field directly: a Kotlin lateinit property exposes its backing field to Java
    // with the property's visibility, here public.
    instance.rxSharedPreferences = rxSharedPreferences;
  }
}
