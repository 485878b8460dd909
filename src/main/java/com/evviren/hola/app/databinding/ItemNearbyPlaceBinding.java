/*
 * Gives the item_nearby_place layout a data-binding class: two views plus a bindable NearbyPlace
 * item. The static inflate and bind methods all funnel into ViewDataBinding's shared
 * inflateInternal or bind, keyed by the layout id. The non-deprecated overloads supply
 * DataBindingUtil's default component. The abstract setter leaves the concrete binding to store
 * the item and update the views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.NearbyPlace;

public abstract class ItemNearbyPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLocation;

  /**
   * Last item handed to setItemNearbyPlace, and the value getItemNearbyPlace returns. It stays
   * null until a setter call stores something.
   */
  @Bindable
  protected NearbyPlace mItemNearbyPlace;

  protected ItemNearbyPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract, so the concrete subclass decides how the item reaches ivLocation and tvLocation.
   * Null is accepted.
   */
  public abstract void setItemNearbyPlace(@Nullable NearbyPlace itemNearbyPlace);

  @Nullable
  public NearbyPlace getItemNearbyPlace() {
    return mItemNearbyPlace;
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyPlaceBinding>inflateInternal(inflater, R.layout.item_nearby_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the item is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemNearbyPlaceBinding>inflateInternal(inflater, R.layout.item_nearby_place, null, false, component);
  }

  public static ItemNearbyPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id is registered with a binding of this type.
    return (ItemNearbyPlaceBinding)bind(component, view, R.layout.item_nearby_place);
  }
}
