/*
 * Exposes the views of the screen shown when the age check failed: the safety link text and the
 * log-out button, plus the AgeVerificationFailedViewModel the activity binds. No expression reads
 * the view model; the activity makes the link clickable and sends log-out clicks to the view model.
 * The inflate overloads inflate R.layout.activity_age_verification_failed and the bind overloads
 * wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedViewModel;

public abstract class ActivityAgeVerificationFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final TextView tvSafetyUrl;

  @Bindable
  protected AgeVerificationFailedViewModel mViewModel;

  protected ActivityAgeVerificationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogOut, TextView tvSafetyUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.tvSafetyUrl = tvSafetyUrl;
  }

  /**
   * Implemented by ActivityAgeVerificationFailedBindingImpl, which stores the model.
   */
  public abstract void setViewModel(@Nullable AgeVerificationFailedViewModel viewModel);

  @Nullable
  public AgeVerificationFailedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeVerificationFailedBinding>inflateInternal(inflater, R.layout.activity_age_verification_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgeVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeVerificationFailedBinding>inflateInternal(inflater, R.layout.activity_age_verification_failed, null, false, component);
  }

  public static ActivityAgeVerificationFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeVerificationFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgeVerificationFailedBinding)bind(component, view, R.layout.activity_age_verification_failed);
  }
}
