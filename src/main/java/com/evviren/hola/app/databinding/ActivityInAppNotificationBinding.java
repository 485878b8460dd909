/*
 * Exposes the in-app notification screen's views: its toolbar, the notification list and the
 * included empty state, whose own binding is layoutNoNotf, plus the InAppNotificationViewModel the
 * activity binds. No expression reads the view model; the activity switches between the list and
 * the empty state. The inflate overloads inflate R.layout.activity_in_app_notification and the bind
 * overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationViewModel;

public abstract class ActivityInAppNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar inappNotificationToolbar;

  /**
   * Binding of the included layout_inapp_no_notifications layout, shown when there is nothing to
   * list.
   */
  @NonNull
  public final LayoutInappNoNotificationsBinding layoutNoNotf;

  @NonNull
  public final RecyclerView rvNotifications;

  @Bindable
  protected InAppNotificationViewModel mViewModel;

  protected ActivityInAppNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar inappNotificationToolbar,
      LayoutInappNoNotificationsBinding layoutNoNotf, RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inappNotificationToolbar = inappNotificationToolbar;
    this.layoutNoNotf = layoutNoNotf;
    this.rvNotifications = rvNotifications;
  }

  /**
   * Implemented by ActivityInAppNotificationBindingImpl, which stores the model.
   */
  public abstract void setViewModel(@Nullable InAppNotificationViewModel viewModel);

  @Nullable
  public InAppNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppNotificationBinding>inflateInternal(inflater, R.layout.activity_in_app_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppNotificationBinding>inflateInternal(inflater, R.layout.activity_in_app_notification, null, false, component);
  }

  public static ActivityInAppNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInAppNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInAppNotificationBinding)bind(component, view, R.layout.activity_in_app_notification);
  }
}
