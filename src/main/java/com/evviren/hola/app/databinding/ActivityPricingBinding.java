/*
 * Binds the activity_pricing layout to a PricingViewModel through the data binding library. The
 * static inflate and bind methods build an instance whose final fields hold the layout's relative
 * layout, recycler view and toolbar. The view model is attached afterwards through setViewModel.
 * Every factory goes through ViewDataBinding and passes DataBindingUtil's default component unless
 * the caller supplies one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.store.PricingViewModel;

public abstract class ActivityPricingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityStore;

  @NonNull
  public final RecyclerView rvPricing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last given to setViewModel. It stays null until then, so getViewModel returns
   * null before the first call.
   */
  @Bindable
  protected PricingViewModel mViewModel;

  protected ActivityPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityStore, RecyclerView rvPricing, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStore = activityStore;
    this.rvPricing = rvPricing;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the model is stored and applied to the views is left to a concrete subclass.
   */
  public abstract void setViewModel(@Nullable PricingViewModel viewModel);

  @Nullable
  public PricingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pricing with the given parent and attach flag. When attachToRoot is false,
    // the parent only supplies layout parameters and the root is returned unattached.
    return ViewDataBinding.<ActivityPricingBinding>inflateInternal(inflater, R.layout.activity_pricing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent-derived layout parameters and is never
    // attached.
    return ViewDataBinding.<ActivityPricingBinding>inflateInternal(inflater, R.layout.activity_pricing, null, false, component);
  }

  public static ActivityPricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPricingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this type
    // for the same layout id.
    return (ActivityPricingBinding)bind(component, view, R.layout.activity_pricing);
  }
}
