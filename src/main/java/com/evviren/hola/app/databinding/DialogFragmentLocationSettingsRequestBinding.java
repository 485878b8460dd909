/*
 * Declares the data-binding class for the dialog that asks to turn on location: the enable button
 * area (a ConstraintLayout) and the cancel text, plus the EmptyViewModel that BaseDialogFragment
 * binds as viewModel. inflate and bind work on R.layout.dialog_fragment_location_settings_request.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.core.EmptyViewModel;

/**
 * Abstract so that DialogFragmentLocationSettingsRequestBindingImpl can supply setViewModel and
 * the binding pass; callers get instances through the static inflate and bind factories below.
 */
public abstract class DialogFragmentLocationSettingsRequestBinding extends ViewDataBinding {
  /**
   * The Impl fills it with bindings[1], the view it maps from R.id.cl_btn_ask_enable, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBtnAskEnable;

  /**
   * The Impl fills it with bindings[2], the view it maps from R.id.tv_btn_cancel.
   */
  @NonNull
  public final TextView tvBtnCancel;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected EmptyViewModel mViewModel;

  /**
   * Parameters follow field-name order rather than layout order, so the Impl passes bindings[1]
   * and then bindings[2]. It passes _localFieldCount as 0 because the layout observes no fields.
   */
  protected DialogFragmentLocationSettingsRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtnAskEnable, TextView tvBtnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnAskEnable = clBtnAskEnable;
    this.tvBtnCancel = tvBtnCancel;
  }

  /**
   * The Impl's version only stores the value and never touches mDirtyFlags. setVariable routes id
   * 6 here as well.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  /**
   * Returns whatever was last stored, which includes null. No binding expression reads it, so it
   * serves only callers.
   */
  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root, as LayoutInflater does; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogFragmentLocationSettingsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationSettingsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationSettingsRequestBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_settings_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes have no
   * ViewGroup to apply to.
   */
  @NonNull
  public static DialogFragmentLocationSettingsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationSettingsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationSettingsRequestBinding>inflateInternal(inflater, R.layout.dialog_fragment_location_settings_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static DialogFragmentLocationSettingsRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLocationSettingsRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_location_settings_request, tagged layout/dialog_fragment_location_settings_request_0.
    return (DialogFragmentLocationSettingsRequestBinding)bind(component, view, R.layout.dialog_fragment_location_settings_request);
  }
}
