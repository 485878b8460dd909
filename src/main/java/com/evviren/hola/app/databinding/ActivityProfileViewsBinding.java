/*
 * Exposes the profile views screen's views: the toolbar, the recent and most tabs with the frame
 * that marks the selected one, the list of viewers, and the empty state made of an image, a title,
 * a description and a get-started button that groupProfileViewsEmpty shows and hides together. It
 * carries the ProfileViewsViewModel whose fields fill and show the toolbar's view-count subtitle.
 * The inflate overloads inflate R.layout.activity_profile_views and the bind overloads wrap an
 * existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel;

public abstract class ActivityProfileViewsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ConstraintLayout clProfileViewsTabs;

  /**
   * Drawn behind the selected tab; the activity moves it by re-pointing its ConstraintLayout
   * constraints at tvRecent or tvMost.
   */
  @NonNull
  public final FrameLayout flSelectedTab;

  @NonNull
  public final Group groupProfileViewsEmpty;

  @NonNull
  public final ImageView ivProfileViewsEmpty;

  @NonNull
  public final RecyclerView profileViewsRecyclerView;

  @NonNull
  public final Toolbar profileViewsToolbar;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final TextView tvProfileViewsEmptyDesc;

  @NonNull
  public final TextView tvProfileViewsEmptyTitle;

  @NonNull
  public final TextView tvRecent;

  @Bindable
  protected ProfileViewsViewModel mViewModel;

  protected ActivityProfileViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted, ConstraintLayout clProfileViewsTabs, FrameLayout flSelectedTab,
      Group groupProfileViewsEmpty, ImageView ivProfileViewsEmpty,
      RecyclerView profileViewsRecyclerView, Toolbar profileViewsToolbar, TextView tvMost,
      TextView tvProfileViewsEmptyDesc, TextView tvProfileViewsEmptyTitle, TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.clProfileViewsTabs = clProfileViewsTabs;
    this.flSelectedTab = flSelectedTab;
    this.groupProfileViewsEmpty = groupProfileViewsEmpty;
    this.ivProfileViewsEmpty = ivProfileViewsEmpty;
    this.profileViewsRecyclerView = profileViewsRecyclerView;
    this.profileViewsToolbar = profileViewsToolbar;
    this.tvMost = tvMost;
    this.tvProfileViewsEmptyDesc = tvProfileViewsEmptyDesc;
    this.tvProfileViewsEmptyTitle = tvProfileViewsEmptyTitle;
    this.tvRecent = tvRecent;
  }

  /**
   * Implemented by ActivityProfileViewsBindingImpl, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewsViewModel viewModel);

  @Nullable
  public ProfileViewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileViewsBinding>inflateInternal(inflater, R.layout.activity_profile_views, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileViewsBinding>inflateInternal(inflater, R.layout.activity_profile_views, null, false, component);
  }

  public static ActivityProfileViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileViewsBinding)bind(component, view, R.layout.activity_profile_views);
  }
}
