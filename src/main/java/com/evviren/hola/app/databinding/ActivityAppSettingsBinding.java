/*
 * Exposes the app settings screen's fragment container, fcvAppSettings, which starts with the
 * settings list and receives the languages and translations fragments on top of it. The layout
 * declares no variables, so callers only read that reference. The inflate overloads inflate
 * R.layout.activity_app_settings and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evviren.hola.app.R;

public abstract class ActivityAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvAppSettings;

  protected ActivityAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvAppSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvAppSettings = fcvAppSettings;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, component);
  }

  public static ActivityAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSettingsBinding)bind(component, view, R.layout.activity_app_settings);
  }
}
