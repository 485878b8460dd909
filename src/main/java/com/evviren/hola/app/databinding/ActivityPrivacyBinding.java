/*
 * Exposes the privacy screen's views: its toolbar and the two rows that open the blocked users and
 * the call permissions screens. The layout declares no variables, so callers only read the public
 * view references. The inflate overloads inflate R.layout.activity_privacy and the bind overloads
 * wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Base type that callers hold; ActivityPrivacyBindingImpl fills its fields from its bindings
 * array, passing slots 2, 3 and 1 in this constructor's parameter order.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivacyBlockedUsers;

  @NonNull
  public final ConstraintLayout clPrivacyCallPermissions;

  /**
   * Held in slot 1 of the implementation's bindings array, the view with id privacy_toolbar.
   */
  @NonNull
  public final Toolbar privacyToolbar;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrivacyBlockedUsers, ConstraintLayout clPrivacyCallPermissions,
      Toolbar privacyToolbar) {
    // The implementation passes zero as the local field count, so the base class tracks no
    // observables for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacyBlockedUsers = clPrivacyBlockedUsers;
    this.clPrivacyCallPermissions = clPrivacyCallPermissions;
    this.privacyToolbar = privacyToolbar;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the default component from DataBindingUtil, then delegates to the overload that
    // takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_privacy under root and returns the matching binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself, for example via setContentView(getRoot()).
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_privacy layout.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
