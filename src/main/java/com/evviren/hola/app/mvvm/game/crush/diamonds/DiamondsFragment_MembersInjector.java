// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of DiamondsFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.game.crush.diamonds;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiamondsFragment_MembersInjector implements MembersInjector<DiamondsFragment> {
  // Holds the provider of the RxSharedPreferences that each DiamondsFragment receives; whether
  // every fragment gets the same instance depends on how the provider is bound.
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider;

  public DiamondsFragment_MembersInjector(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  public static MembersInjector<DiamondsFragment> create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
    return new DiamondsFragment_MembersInjector(rxSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DiamondsFragment instance) {
    // The preferences are read from the provider at injection time, not when this injector is
    // created, so the fragment receives whatever the provider yields then.
    injectRxSharedPreferences(instance, rxSharedPreferencesProvider.get());
  }

  public static void injectRxSharedPreferences(DiamondsFragment instance, com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
    // A direct field assignment on the fragment, so the field cannot be private and is already set
    // once injection returns.
    instance.rxSharedPreferences = rxSharedPreferences;
  }
}
