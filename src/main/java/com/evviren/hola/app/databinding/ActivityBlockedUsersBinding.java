/*
 * Declares the binding for the activity_blocked_users layout. It holds six view references and a
 * bindable BlockedUsersViewModel, and offers static inflate and bind factories. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_blocked_users. setViewModel is abstract, and getViewModel only reads
 * mViewModel, so it returns null until something assigns that field.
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
import com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel;

public abstract class ActivityBlockedUsersBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar blockedUsersToolbar;

  @NonNull
  public final ImageView ivBlockedUsersNoBlocked;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final TextView tvBlockedUsersDescription;

  @NonNull
  public final TextView tvBlockedUsersSubtitle;

  @NonNull
  public final TextView tvBlockedUsersTitle;

  @Bindable
  protected BlockedUsersViewModel mViewModel;

  /**
   * The views arrive already looked up. They are stored once in the final fields, after the
   * superclass has recorded the component, root view and local field count.
   */
  protected ActivityBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar blockedUsersToolbar, ImageView ivBlockedUsersNoBlocked, RecyclerView rvBlockedUsers,
      TextView tvBlockedUsersDescription, TextView tvBlockedUsersSubtitle,
      TextView tvBlockedUsersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUsersToolbar = blockedUsersToolbar;
    this.ivBlockedUsersNoBlocked = ivBlockedUsersNoBlocked;
    this.rvBlockedUsers = rvBlockedUsers;
    this.tvBlockedUsersDescription = tvBlockedUsersDescription;
    this.tvBlockedUsersSubtitle = tvBlockedUsersSubtitle;
    this.tvBlockedUsersTitle = tvBlockedUsersTitle;
  }

  /**
   * Left to the concrete binding; null is accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable BlockedUsersViewModel viewModel);

  @Nullable
  public BlockedUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // With a null parent and attachToRoot false, the returned root has no parent; the caller must
    // place it.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, null, false, unused);
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, root, attachToRoot, unused);
  }

  public static ActivityBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedUsersBinding bind(@NonNull View view, @Nullable Object unused) {
    // The cast assumes the binding built for this layout id is of this type.
    return (ActivityBlockedUsersBinding)bind(unused, view, R.layout.activity_blocked_users);
  }
}
