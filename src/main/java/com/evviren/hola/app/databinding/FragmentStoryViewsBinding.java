/*
 * Binds the fragment_story_views layout, a toolbar with title and subtitle texts over a
 * RecyclerView, and carries one layout variable, a StoryViewsViewModel. Instances come from the
 * inflate and bind factories, which route through ViewDataBinding with
 * R.layout.fragment_story_views. A concrete subclass supplies the views and implements
 * setViewModel. Until a view model is stored, getViewModel returns null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel;

public abstract class FragmentStoryViewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storyViewsRecyclerView;

  @NonNull
  public final Toolbar storyViewsToolbar;

  @NonNull
  public final TextView storyViewsToolbarSubtitle;

  @NonNull
  public final TextView storyViewsToolbarTitle;

  @Bindable
  protected StoryViewsViewModel mViewModel;

  /**
   * The four views must arrive in this parameter order, already cast to their field types.
   */
  protected FragmentStoryViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storyViewsRecyclerView, Toolbar storyViewsToolbar,
      TextView storyViewsToolbarSubtitle, TextView storyViewsToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyViewsRecyclerView = storyViewsRecyclerView;
    this.storyViewsToolbar = storyViewsToolbar;
    this.storyViewsToolbarSubtitle = storyViewsToolbarSubtitle;
    this.storyViewsToolbarTitle = storyViewsToolbarTitle;
  }

  /**
   * Abstract, and getViewModel only reflects the value if the implementation stores it in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable StoryViewsViewModel viewModel);

  @Nullable
  public StoryViewsViewModel getViewModel() {
    // Null until a view model is stored, and null is also an allowed argument to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument gives inflateInternal's result this class's type without a cast.
    return ViewDataBinding.<FragmentStoryViewsBinding>inflateInternal(inflater, R.layout.fragment_story_views, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach, so the caller adds getRoot() to a container, and only then do the
    // root's XML layout parameters apply.
    return ViewDataBinding.<FragmentStoryViewsBinding>inflateInternal(inflater, R.layout.fragment_story_views, null, false, bindingComponent);
  }

  public static FragmentStoryViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, DataBindingComponent)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentStoryViewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id chooses the binding, so the view must be the root of a fragment_story_views
    // tree.
    return (FragmentStoryViewsBinding)bind(bindingComponent, view, R.layout.fragment_story_views);
  }
}
