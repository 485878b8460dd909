// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of StoryUploadActivity that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.story.upload;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the storyUploadRepository field of a StoryUploadActivity. Android creates the activity,
 * not this class, so the field is unset until the component calls injectMembers on that instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryUploadActivity_MembersInjector implements MembersInjector<StoryUploadActivity> {
  // The provider is only read inside injectMembers, so no repository is built until an activity is
  // injected.
  private final Provider<com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository> storyUploadRepositoryProvider;

  public StoryUploadActivity_MembersInjector(Provider<com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository> storyUploadRepositoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
  }

  public static MembersInjector<StoryUploadActivity> create(Provider<com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository> storyUploadRepositoryProvider) {
    return new StoryUploadActivity_MembersInjector(storyUploadRepositoryProvider);
  }

  @Override
  public void injectMembers(StoryUploadActivity instance) {
    // The repository is fetched now, at injection time, not when the activity first uses it.
    injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
  }

  // A repeated call overwrites the field, so the last repository passed in is the one the activity
  // keeps.
  public static void injectStoryUploadRepository(StoryUploadActivity instance, com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository storyUploadRepository) {
    instance.storyUploadRepository = storyUploadRepository;
  }
}
