/*
 * Exposes the story history screen's toolbar, the user's photo in the add-story row and the list of
 * past stories, and carries the StoryHistoryViewModel whose fields fill the story count subtitle,
 * switch between the list and the empty state, show the progress bar and receive add-story clicks.
 * The inflate overloads inflate R.layout.activity_story_history and the bind overloads wrap an
 * existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel;

public abstract class ActivityStoryHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storyHistoryAddStoryProfileImageView;

  @NonNull
  public final RecyclerView storyViewsRecyclerView;

  @NonNull
  public final Toolbar storyViewsToolbar;

  @Bindable
  protected StoryHistoryViewModel mViewModel;

  protected ActivityStoryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView storyHistoryAddStoryProfileImageView, RecyclerView storyViewsRecyclerView,
      Toolbar storyViewsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyHistoryAddStoryProfileImageView = storyHistoryAddStoryProfileImageView;
    this.storyViewsRecyclerView = storyViewsRecyclerView;
    this.storyViewsToolbar = storyViewsToolbar;
  }

  /**
   * Implemented by ActivityStoryHistoryBindingImpl, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StoryHistoryViewModel viewModel);

  @Nullable
  public StoryHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryHistoryBinding>inflateInternal(inflater, R.layout.activity_story_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryHistoryBinding>inflateInternal(inflater, R.layout.activity_story_history, null, false, component);
  }

  public static ActivityStoryHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoryHistoryBinding)bind(component, view, R.layout.activity_story_history);
  }
}
