/*
 * Declares the data-binding class for the location permission info dialog: an enable button and a
 * cancel button, both text views, plus the EmptyViewModel that BaseDialogFragment binds as
 * viewModel. The inflate overloads inflate R.layout.dialog_fragment_location_permission_info and
 * the bind overloads wrap an inflated root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.core.EmptyViewModel;

public abstract class DialogFragmentLocationPermissionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnEnable;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected EmptyViewModel mViewModel;

  protected DialogFragmentLocationPermissionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtnCancel, TextView tvBtnEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnEnable = tvBtnEnable;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationPermissionInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_permission_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationPermissionInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_permission_info, null, false, component);
  }

  @NonNull
  public static DialogFragmentLocationPermissionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationPermissionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_location_permission_info, tagged layout/dialog_fragment_location_permission_info_0.
    return (DialogFragmentLocationPermissionInfoBinding)bind(component, view, R.layout.dialog_fragment_location_permission_info);
  }
}
