// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of ConversationsRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.conversations;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationsRepository_MembersInjector implements MembersInjector<ConversationsRepository> {
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public ConversationsRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ConversationsRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new ConversationsRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ConversationsRepository instance) {
    // Asks the provider once for each repository passed in and writes the result straight into the
    // lateinit property's backing field.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ConversationsRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
