// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ContactUsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.contactusform;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsRepository_MembersInjector implements MembersInjector<ContactUsRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public ContactUsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ContactUsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ContactUsRepository_MembersInjector(apiServiceProvider);
  }

  // The provider is asked only now, once for each instance passed in, and whatever it returns is
  // stored.
  @Override
  public void injectMembers(ContactUsRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static so the component can set apiService without holding an injector; calling it again
  // replaces the earlier service.
  public static void injectApiService(ContactUsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
