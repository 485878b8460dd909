// Generated-style Dagger members injector (the build runs no Dagger processor): sets the
// @Inject fields of BaseFragment that DaggerAppComponent fills.
package com.evviren.hola.app.mvvm.base;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  // Supplies the repository for every BaseFragment subclass, since the field lives on the base
  // class.
  private final Provider<com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository> storyUploadRepositoryProvider;

  public BaseFragment_MembersInjector(Provider<com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository> storyUploadRepositoryProvider) {
    this.storyUploadRepositoryProvider = storyUploadRepositoryProvider;
  }

  // Same as the constructor; the provider is only read later in injectMembers.
  public static MembersInjector<BaseFragment> create(Provider<com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository> storyUploadRepositoryProvider) {
    return new BaseFragment_MembersInjector(storyUploadRepositoryProvider);
  }

  // BaseFragment.onAttach triggers this injection before super.onAttach, so the field is set
  // before any later lifecycle callback reads it.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectStoryUploadRepository(instance, storyUploadRepositoryProvider.get());
  }

  // Writing instance.storyUploadRepository from Java works because a Kotlin lateinit property
  // exposes its backing field with the setter's visibility; until this runs, reading the property
  // throws UninitializedPropertyAccessException.
  public static void injectStoryUploadRepository(BaseFragment instance, com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository storyUploadRepository) {
    instance.storyUploadRepository = storyUploadRepository;
  }
}
