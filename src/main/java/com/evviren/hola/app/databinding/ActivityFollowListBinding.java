/*
 * Exposes the follower or following list screen's views: the toolbar with its title and subtitle,
 * the list, and the empty state made of an image, a title, a message and a tap-to-start button,
 * plus the FollowListViewModel the activity binds. No expression reads the view model; the activity
 * fills the texts and switches between the list and the empty state. The inflate overloads inflate
 * R.layout.activity_follow_list and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.follow.FollowListViewModel;

public abstract class ActivityFollowListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTapToStart;

  @NonNull
  public final ImageView ivNoFollow;

  @NonNull
  public final TextView noFollowMessage;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final Toolbar toolbarFollowList;

  @NonNull
  public final TextView tvNoFollow;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected FollowListViewModel mViewModel;

  protected ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTapToStart, ImageView ivNoFollow, TextView noFollowMessage,
      RecyclerView rvFollowList, Toolbar toolbarFollowList, TextView tvNoFollow,
      TextView tvToolbarSubtitle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTapToStart = buttonTapToStart;
    this.ivNoFollow = ivNoFollow;
    this.noFollowMessage = noFollowMessage;
    this.rvFollowList = rvFollowList;
    this.toolbarFollowList = toolbarFollowList;
    this.tvNoFollow = tvNoFollow;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implemented by ActivityFollowListBindingImpl, which stores the model.
   */
  public abstract void setViewModel(@Nullable FollowListViewModel viewModel);

  @Nullable
  public FollowListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowListBinding>inflateInternal(inflater, R.layout.activity_follow_list, null, false, component);
  }

  public static ActivityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowListBinding)bind(component, view, R.layout.activity_follow_list);
  }
}
