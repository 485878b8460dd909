/*
 * Exposes the gift help screen's toolbar and the text that states the diamond threshold and what it
 * is worth; the explanations of how gifts work are fixed in the layout. The layout declares no
 * variables, so callers only read the public view references. The inflate overloads inflate
 * R.layout.activity_gift_about and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class ActivityGiftAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGiftValues;

  protected ActivityGiftAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvGiftValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvGiftValues = tvGiftValues;
  }

  @NonNull
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAboutBinding>inflateInternal(inflater, R.layout.activity_gift_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAboutBinding>inflateInternal(inflater, R.layout.activity_gift_about, null, false, component);
  }

  public static ActivityGiftAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftAboutBinding)bind(component, view, R.layout.activity_gift_about);
  }
}
