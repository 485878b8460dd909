/*
 * Exposes the device permission screen's views: a toolbar with its title, a heading, and three
 * rows for camera, microphone and notifications. Each row has a ConstraintLayout, an arrow image,
 * a description, a "not allowed" text and a Group. The layout declares no variables, so there is
 * no view model field, setter or getter; callers only read the public view references. The inflate
 * overloads inflate R.layout.activity_device_permission and the bind overloads wrap an existing
 * root, with the component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ActivityDevicePermissionBinding extends ViewDataBinding {
  /**
   * In ActivityDevicePermissionBindingImpl's slot table, arrow1, arrow2 and arrow3 sit after
   * clCamera, clMic and clNotification respectively.
   */
  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clNotification;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so hiding
   * groupCamera hides its row's referenced views together.
   */
  @NonNull
  public final Group groupCamera;

  @NonNull
  public final Group groupMic;

  @NonNull
  public final Group groupNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCameraDesc;

  @NonNull
  public final AppCompatTextView tvMicDesc;

  /**
   * tvNotAllowed, tvNotAllowed2 and tvNotAllowed3 follow the camera, mic and notification
   * containers in that order in the Impl's slot table.
   */
  @NonNull
  public final AppCompatTextView tvNotAllowed;

  @NonNull
  public final AppCompatTextView tvNotAllowed2;

  @NonNull
  public final AppCompatTextView tvNotAllowed3;

  @NonNull
  public final AppCompatTextView tvNotificationDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Takes 18 views in alphabetical field order. Many share a type, such as the eight
   * AppCompatTextViews, so a misordered argument compiles and binds the wrong view.
   */
  protected ActivityDevicePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow1, AppCompatImageView arrow2,
      AppCompatImageView arrow3, ConstraintLayout clCamera, ConstraintLayout clMic,
      ConstraintLayout clNotification, Group groupCamera, Group groupMic, Group groupNotification,
      Toolbar toolbar, AppCompatTextView tvCameraDesc, AppCompatTextView tvMicDesc,
      AppCompatTextView tvNotAllowed, AppCompatTextView tvNotAllowed2,
      AppCompatTextView tvNotAllowed3, AppCompatTextView tvNotificationDesc,
      AppCompatTextView tvTitle, AppCompatTextView tvToolbarTitle) {
    // The base class stores the component, root and observed-field count first. The subclass
    // always passes 0 here because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.clCamera = clCamera;
    this.clMic = clMic;
    this.clNotification = clNotification;
    this.groupCamera = groupCamera;
    this.groupMic = groupMic;
    this.groupNotification = groupNotification;
    this.toolbar = toolbar;
    this.tvCameraDesc = tvCameraDesc;
    this.tvMicDesc = tvMicDesc;
    this.tvNotAllowed = tvNotAllowed;
    this.tvNotAllowed2 = tvNotAllowed2;
    this.tvNotAllowed3 = tvNotAllowed3;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public static ActivityDevicePermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicePermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDevicePermissionBinding>inflateInternal(inflater, R.layout.activity_device_permission, root, attachToRoot, component);
  }

  public static ActivityDevicePermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicePermissionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<ActivityDevicePermissionBinding>inflateInternal(inflater, R.layout.activity_device_permission, null, false, component);
  }

  public static ActivityDevicePermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicePermissionBinding bind(View view, Object component) {
    // The view must be the root of activity_device_permission, or the returned binding will not
    // match this type.
    return (ActivityDevicePermissionBinding)bind(component, view, R.layout.activity_device_permission);
  }
}
