/*
 * Exposes the story holder screen's pager, storyViewPager, which holds one story player page per
 * person and can have its swiping turned off while a story is being interacted with. The layout
 * declares no variables, so callers only read that reference. The inflate overloads inflate
 * R.layout.activity_story_player and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.NonSwipeableViewPager;

public abstract class ActivityStoryPlayerBinding extends ViewDataBinding {
  @NonNull
  public final NonSwipeableViewPager storyViewPager;

  protected ActivityStoryPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonSwipeableViewPager storyViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyViewPager = storyViewPager;
  }

  @NonNull
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryPlayerBinding>inflateInternal(inflater, R.layout.activity_story_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryPlayerBinding>inflateInternal(inflater, R.layout.activity_story_player, null, false, component);
  }

  public static ActivityStoryPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoryPlayerBinding)bind(component, view, R.layout.activity_story_player);
  }
}
