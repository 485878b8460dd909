/*
 * Binds the empty state of the in-app notification list: a picture, a title and a hint, none of
 * them with an id. The layout declares no variables and no view has an id, so this class holds no
 * view fields; callers only get the root. The inflate overloads inflate
 * R.layout.layout_inapp_no_notifications and the bind overloads wrap an existing root, with the
 * component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class LayoutInappNoNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTapToStart;

  /**
   * Only the component, the root and the observed-field count are passed up, since there are no
   * views with ids to store.
   */
  protected LayoutInappNoNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonTapToStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTapToStart = buttonTapToStart;
  }

  @NonNull
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInappNoNotificationsBinding>inflateInternal(inflater, R.layout.layout_inapp_no_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInappNoNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<LayoutInappNoNotificationsBinding>inflateInternal(inflater, R.layout.layout_inapp_no_notifications, null, false, component);
  }

  public static LayoutInappNoNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInappNoNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_inapp_no_notifications, whose tag the mapper checks.
    return (LayoutInappNoNotificationsBinding)bind(component, view, R.layout.layout_inapp_no_notifications);
  }
}
