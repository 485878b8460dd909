// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BlockedUsersRepository that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.privacy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersRepository_MembersInjector implements MembersInjector<BlockedUsersRepository> {
  // Only the provider is stored; an ApiService is fetched from it each time injectMembers runs.
  private final Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider;

  public BlockedUsersRepository_MembersInjector(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BlockedUsersRepository> create(Provider<com.evviren.hola.app.data.network.service.ApiService> apiServiceProvider) {
    return new BlockedUsersRepository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BlockedUsersRepository instance) {
    // Sets the service on a repository that already exists, so it is absent during the
    // repository's construction and present only after this call.
    injectApiService(instance, apiServiceProvider.get());
  }

  // Can be called directly to set or replace the service; the assignment is unchecked and
  // overwrites any earlier value.
  public static void injectApiService(BlockedUsersRepository instance, com.evviren.hola.app.data.network.service.ApiService apiService) {
    instance.apiService = apiService;
  }
}
