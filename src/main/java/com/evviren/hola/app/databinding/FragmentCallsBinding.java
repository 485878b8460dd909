/*
 * Declares the data-binding class for the calls tab: the enable-notifications and add-avatar
 * banners with their buttons and close icons, the toolbar, the tab layout and the ViewPager2 of
 * call pages, plus the CallsViewModel that the fragment base binds as viewModel. inflate and bind
 * work on R.layout.fragment_calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.main.calls.CallsViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Subclasses supply setViewModel and any expression work. This class holds the views, the stored
 * view model and the static inflate and bind entry points that callers use to get an instance.
 */
public abstract class FragmentCallsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor, so code holding the binding
   * reaches the banner buttons, close icons, tabs and pager without findViewById.
   */
  @NonNull
  public final TextView btnAddAvatar;

  @NonNull
  public final TextView btnEnablePushNotification;

  @NonNull
  public final ConstraintLayout clAvatarPhoto;

  @NonNull
  public final ConstraintLayout clEnablePushNotification;

  @NonNull
  public final ImageView ivCloseAddAvatarLayout;

  @NonNull
  public final ImageView ivCloseEnableNotificationLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected CallsViewModel mViewModel;

  /**
   * Parameters are in field-name order, and a subclass must pass its views in exactly this order.
   * Two ConstraintLayouts, two ImageViews and two TextViews share types here, so a swapped pair
   * would still compile and cast, yet bind the wrong view.
   */
  protected FragmentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddAvatar, TextView btnEnablePushNotification, ConstraintLayout clAvatarPhoto,
      ConstraintLayout clEnablePushNotification, ImageView ivCloseAddAvatarLayout,
      ImageView ivCloseEnableNotificationLayout, TabLayout tabLayout, Toolbar toolBar,
      ViewPager2 viewPager) {
    // _localFieldCount sizes the superclass's table of observed fields, which a subclass fills
    // with updateRegistration calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAvatar = btnAddAvatar;
    this.btnEnablePushNotification = btnEnablePushNotification;
    this.clAvatarPhoto = clAvatarPhoto;
    this.clEnablePushNotification = clEnablePushNotification;
    this.ivCloseAddAvatarLayout = ivCloseAddAvatarLayout;
    this.ivCloseEnableNotificationLayout = ivCloseEnableNotificationLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which stores the value in mViewModel and decides whether storing it
   * needs a rebind.
   */
  public abstract void setViewModel(@Nullable CallsViewModel viewModel);

  @Nullable
  public CallsViewModel getViewModel() {
    // Returns whatever was last stored, or null before any setViewModel or setVariable call; it
    // never creates a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, R.layout.fragment_calls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, R.layout.fragment_calls, null, false, component);
  }

  @NonNull
  public static FragmentCallsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_calls rather than inflating a new tree; the
    // view's root tag must name this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_calls, tagged layout/fragment_calls_0.
    return (FragmentCallsBinding)bind(component, view, R.layout.fragment_calls);
  }
}
