// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of MediaUploadActivity that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.mediaupload;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaUploadActivity_MembersInjector implements MembersInjector<MediaUploadActivity> {
  // Asked for a repository on every injectMembers call rather than once when the injector is
  // built.
  private final Provider<com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository> mediaUploadRepositoryProvider;

  public MediaUploadActivity_MembersInjector(Provider<com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository> mediaUploadRepositoryProvider) {
    this.mediaUploadRepositoryProvider = mediaUploadRepositoryProvider;
  }

  public static MembersInjector<MediaUploadActivity> create(Provider<com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository> mediaUploadRepositoryProvider) {
    return new MediaUploadActivity_MembersInjector(mediaUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaUploadActivity instance) {
    // If the binding is unscoped, each injection gives the activity a new MediaUploadRepository
    // with its own LiveData, so observers set up before a second injection keep watching the old
    // one.
    injectMediaUploadRepository(instance, mediaUploadRepositoryProvider.get());
  }

  // Writes the field directly, so the activity must keep mediaUploadRepository visible to this
  // package under that exact name.
  public static void injectMediaUploadRepository(MediaUploadActivity instance, com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository mediaUploadRepository) {
    instance.mediaUploadRepository = mediaUploadRepository;
  }
}
