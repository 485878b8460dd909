/*
 * Holds final references to the views of the fragment_trending layout together with a bindable
 * TrendingViewModel. The layout has photo, story, stream and user sections, each with a container,
 * a list and a title, plus two user separators, a see-more text and a swipe-refresh container.
 * Callers get instances through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The object returned is a subclass, because setViewModel is abstract here. The
 * overloads without a component argument fill in DataBindingUtil's default component and then
 * delegate to the deprecated overloads.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;

public abstract class FragmentTrendingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout clStories;

  @NonNull
  public final ConstraintLayout clStreams;

  @NonNull
  public final ConstraintLayout clUsers;

  @NonNull
  public final LinearLayout llUserSecondSeperator;

  @NonNull
  public final LinearLayout llUserSeperator;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RecyclerView rvStreams;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContainer;

  @NonNull
  public final AppCompatTextView tvPhotoTitle;

  @NonNull
  public final AppCompatTextView tvSeeMoreUsers;

  @NonNull
  public final AppCompatTextView tvStoryTitle;

  @NonNull
  public final AppCompatTextView tvStreamTitle;

  @NonNull
  public final AppCompatTextView tvUserTitle;

  /**
   * The current view model. It stays null until the subclass's setViewModel stores one, and
   * getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected TrendingViewModel mViewModel;

  protected FragmentTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotos, ConstraintLayout clStories, ConstraintLayout clStreams,
      ConstraintLayout clUsers, LinearLayout llUserSecondSeperator,
      LinearLayout llUserSeperator, RecyclerView rvPhotos, RecyclerView rvStories,
      RecyclerView rvStreams, RecyclerView rvUsers, SwipeRefreshLayout swipeRefreshLayoutContainer,
      AppCompatTextView tvPhotoTitle, AppCompatTextView tvSeeMoreUsers,
      AppCompatTextView tvStoryTitle, AppCompatTextView tvStreamTitle,
      AppCompatTextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotos = clPhotos;
    this.clStories = clStories;
    this.clStreams = clStreams;
    this.clUsers = clUsers;
    this.llUserSecondSeperator = llUserSecondSeperator;
    this.llUserSeperator = llUserSeperator;
    this.rvPhotos = rvPhotos;
    this.rvStories = rvStories;
    this.rvStreams = rvStreams;
    this.rvUsers = rvUsers;
    this.swipeRefreshLayoutContainer = swipeRefreshLayoutContainer;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSeeMoreUsers = tvSeeMoreUsers;
    this.tvStoryTitle = tvStoryTitle;
    this.tvStreamTitle = tvStreamTitle;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * Left abstract so the implementing subclass decides how a new model marks its views for
   * rebinding. The signature accepts null.
   */
  public abstract void setViewModel(@Nullable TrendingViewModel viewModel);

  @Nullable
  public TrendingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root. With attachToRoot false, root may be
   * null, and the view then has no parent.
   */
  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one inflateInternal call keyed on fragment_trending, and the
    // type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentTrendingBinding>inflateInternal(inflater, R.layout.fragment_trending, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendingBinding>inflateInternal(inflater, R.layout.fragment_trending, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_trending, since the cast assumes that layout's
   * binding comes back.
   */
  public static FragmentTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendingBinding)bind(component, view, R.layout.fragment_trending);
  }
}
