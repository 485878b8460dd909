/*
 * Exposes the phone number sign-in screen's views: the back button, the title and description, the
 * country prefix, the number or code input and the submit button, plus the root ConstraintLayout.
 * It carries the AuthenticationViewModel whose observable fields fill those views for the two
 * steps, entering the number and entering the code sent to it. The inflate overloads inflate
 * R.layout.activity_authentication and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityAuthentication;

  @NonNull
  public final TextView btnAuthSubmit;

  @NonNull
  public final EditText etAuthInput;

  @NonNull
  public final ImageView ivAuthBack;

  @NonNull
  public final TextView tvAuthDescription;

  @NonNull
  public final TextView tvAuthPrefix;

  @NonNull
  public final TextView tvAuthTitle;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityAuthentication, TextView btnAuthSubmit,
      EditText etAuthInput, ImageView ivAuthBack, TextView tvAuthDescription, TextView tvAuthPrefix,
      TextView tvAuthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAuthentication = activityAuthentication;
    this.btnAuthSubmit = btnAuthSubmit;
    this.etAuthInput = etAuthInput;
    this.ivAuthBack = ivAuthBack;
    this.tvAuthDescription = tvAuthDescription;
    this.tvAuthPrefix = tvAuthPrefix;
    this.tvAuthTitle = tvAuthTitle;
  }

  /**
   * Implemented by ActivityAuthenticationBindingImpl, which stores the model and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
