/*
 * Exposes the banned account screen's two actions: the contact-us link and the okay button. The
 * screen's texts explain the ban and the rules behind it and are fixed in the layout. The layout
 * declares no variables, so callers only read the public view references. The inflate overloads
 * inflate R.layout.activity_banned and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ActivityBannedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBanOkay;

  @NonNull
  public final TextView tvBanContactUs;

  protected ActivityBannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBanOkay, TextView tvBanContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBanOkay = btnBanOkay;
    this.tvBanContactUs = tvBanContactUs;
  }

  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannedBinding>inflateInternal(inflater, R.layout.activity_banned, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannedBinding>inflateInternal(inflater, R.layout.activity_banned, null, false, component);
  }

  public static ActivityBannedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBannedBinding)bind(component, view, R.layout.activity_banned);
  }
}
