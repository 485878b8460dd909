/*
 * Exposes the view of the screen shown when the app is not available to the user: its log-out
 * button, plus the AvailabilityViewModel the activity binds. No expression reads the view model;
 * the activity sends log-out clicks to it. The inflate overloads inflate
 * R.layout.activity_availability and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.availability.AvailabilityViewModel;

public abstract class ActivityAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogOut;

  @Bindable
  protected AvailabilityViewModel mViewModel;

  protected ActivityAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
  }

  /**
   * Implemented by ActivityAvailabilityBindingImpl, which stores the model.
   */
  public abstract void setViewModel(@Nullable AvailabilityViewModel viewModel);

  @Nullable
  public AvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvailabilityBinding>inflateInternal(inflater, R.layout.activity_availability, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvailabilityBinding>inflateInternal(inflater, R.layout.activity_availability, null, false, component);
  }

  public static ActivityAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvailabilityBinding)bind(component, view, R.layout.activity_availability);
  }
}
