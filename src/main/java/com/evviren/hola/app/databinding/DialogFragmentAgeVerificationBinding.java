/*
 * Declares the views of the age verification dialog: the birth-date spinner dpAgeVerification, the
 * separator line under it that the fragment paints with a gradient, the terms-of-use text that gets
 * a clickable span, and the verify button, which stays disabled until a date is picked. The
 * AgeVerificationViewModel slot receives the fragment's view model. The inflate and bind overloads
 * resolve to R.layout.dialog_fragment_age_verification.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationViewModel;

public abstract class DialogFragmentAgeVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final DatePicker dpAgeVerification;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final View viewDpSeperator;

  @Bindable
  protected AgeVerificationViewModel mViewModel;

  protected DialogFragmentAgeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, DatePicker dpAgeVerification, TextView tvTermsOfUse,
      View viewDpSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.dpAgeVerification = dpAgeVerification;
    this.tvTermsOfUse = tvTermsOfUse;
    this.viewDpSeperator = viewDpSeperator;
  }

  public abstract void setViewModel(@Nullable AgeVerificationViewModel viewModel);

  @Nullable
  public AgeVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAgeVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_age_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<DialogFragmentAgeVerificationBinding>inflateInternal(inflater, R.layout.dialog_fragment_age_verification, null, false, component);
  }

  public static DialogFragmentAgeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAgeVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fragment_age_verification tree for the cast to hold.
    return (DialogFragmentAgeVerificationBinding)bind(component, view, R.layout.dialog_fragment_age_verification);
  }
}
