/*
 * Declares the data-binding class for the matched user's profile card shown during a random call:
 * one RecyclerView that CallProfileFragment fills with profile rows, plus the CallProfileViewModel
 * that BaseFragment binds as viewModel. inflate and bind work on R.layout.fragment_call_profile.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.random.CallProfileViewModel;

public abstract class FragmentCallProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentCallProfileRecyclerview;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected CallProfileViewModel mViewModel;

  protected FragmentCallProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentCallProfileRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCallProfileRecyclerview = fragmentCallProfileRecyclerview;
  }

  public abstract void setViewModel(@Nullable CallProfileViewModel viewModel);

  @Nullable
  public CallProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallProfileBinding>inflateInternal(inflater, R.layout.fragment_call_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallProfileBinding>inflateInternal(inflater, R.layout.fragment_call_profile, null, false, component);
  }

  @NonNull
  public static FragmentCallProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_call_profile, tagged layout/fragment_call_profile_0.
    return (FragmentCallProfileBinding)bind(component, view, R.layout.fragment_call_profile);
  }
}
