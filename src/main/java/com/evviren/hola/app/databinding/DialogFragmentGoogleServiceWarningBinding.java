/*
 * Declares the view of the Google services warning dialog: btnGotIt, whose click logs the user out
 * and restarts the app. The warning text is fixed and the layout declares no variables. The inflate
 * and bind overloads resolve to R.layout.dialog_fragment_google_service_warning.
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

public abstract class DialogFragmentGoogleServiceWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  protected DialogFragmentGoogleServiceWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
  }

  @NonNull
  public static DialogFragmentGoogleServiceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGoogleServiceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGoogleServiceWarningBinding>inflateInternal(inflater, R.layout.dialog_fragment_google_service_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGoogleServiceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGoogleServiceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<DialogFragmentGoogleServiceWarningBinding>inflateInternal(inflater, R.layout.dialog_fragment_google_service_warning, null, false, component);
  }

  public static DialogFragmentGoogleServiceWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGoogleServiceWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fragment_google_service_warning tree for the cast to hold.
    return (DialogFragmentGoogleServiceWarningBinding)bind(component, view, R.layout.dialog_fragment_google_service_warning);
  }
}
