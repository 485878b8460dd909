/*
 * Declares the data-binding class for the random call search screen: the gender preference icon
 * that CallSearchFragment tints, plus the CallSearchViewModel that BaseFragment binds as viewModel.
 * inflate and bind work on R.layout.fragment_call_search.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;

public abstract class FragmentCallSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected CallSearchViewModel mViewModel;

  protected FragmentCallSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
  }

  public abstract void setViewModel(@Nullable CallSearchViewModel viewModel);

  @Nullable
  public CallSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSearchBinding>inflateInternal(inflater, R.layout.fragment_call_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSearchBinding>inflateInternal(inflater, R.layout.fragment_call_search, null, false, component);
  }

  @NonNull
  public static FragmentCallSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_call_search, tagged layout/fragment_call_search_0.
    return (FragmentCallSearchBinding)bind(component, view, R.layout.fragment_call_search);
  }
}
