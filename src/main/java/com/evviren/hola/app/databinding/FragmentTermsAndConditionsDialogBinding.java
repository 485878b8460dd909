/*
 * Exposes the views of the terms and conditions dialog: its title, the explanation text and the
 * accept button. The layout declares no variables, so there is no view model field, setter or
 * getter. The inflate overloads inflate R.layout.fragment_terms_and_conditions_dialog and the bind
 * overloads wrap an existing root, with the component-free overloads forwarding the default
 * component.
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

public abstract class FragmentTermsAndConditionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvTermsDescription;

  @NonNull
  public final TextView tvTermsTitle;

  protected FragmentTermsAndConditionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, TextView tvTermsDescription, TextView tvTermsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.tvTermsDescription = tvTermsDescription;
    this.tvTermsTitle = tvTermsTitle;
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsAndConditionsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions_dialog, null, false, component);
  }

  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsAndConditionsDialogBinding)bind(component, view, R.layout.fragment_terms_and_conditions_dialog);
  }
}
