/*
 * Exposes the views of the location picker sheet of the story upload: the list of nearby places and
 * the cancel label, together with the LocationSelectorViewModel slot. The fragment fills the list
 * from the view model's LiveData itself. The inflate and bind overloads resolve to
 * R.layout.bottom_sheet_location_selector.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorViewModel;

public abstract class BottomSheetLocationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected LocationSelectorViewModel mViewModel;

  protected BottomSheetLocationSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLocations, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocations = rvLocations;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable LocationSelectorViewModel viewModel);

  @Nullable
  public LocationSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLocationSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_selector, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<BottomSheetLocationSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_location_selector, null, false, component);
  }

  public static BottomSheetLocationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLocationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_location_selector tree for the cast to hold.
    return (BottomSheetLocationSelectorBinding)bind(component, view, R.layout.bottom_sheet_location_selector);
  }
}
