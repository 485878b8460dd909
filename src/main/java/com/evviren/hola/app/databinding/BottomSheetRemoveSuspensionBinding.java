/*
 * Exposes the views of the remove-suspension sheet: the suspension title, the countdown bound to
 * the view model's timer, the message, the promise checkbox and the remove button it enables,
 * together with the ViolationsPopOverViewModel slot. The inflate and bind overloads resolve to
 * R.layout.bottom_sheet_remove_suspension.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel;

public abstract class BottomSheetRemoveSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemoveMySuspension;

  @NonNull
  public final CheckBox checkboxViolations;

  @NonNull
  public final TextView tvSuspendMessage;

  @NonNull
  public final TextView tvSuspendWarning;

  /**
   * Bound to the view model's timer, the hh:mm:ss left of the suspension.
   */
  @NonNull
  public final TextView tvTimeCounter;

  @Bindable
  protected ViolationsPopOverViewModel mViewModel;

  protected BottomSheetRemoveSuspensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRemoveMySuspension, CheckBox checkboxViolations,
      TextView tvSuspendMessage, TextView tvSuspendWarning, TextView tvTimeCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveMySuspension = btnRemoveMySuspension;
    this.checkboxViolations = checkboxViolations;
    this.tvSuspendMessage = tvSuspendMessage;
    this.tvSuspendWarning = tvSuspendWarning;
    this.tvTimeCounter = tvTimeCounter;
  }

  public abstract void setViewModel(@Nullable ViolationsPopOverViewModel viewModel);

  @Nullable
  public ViolationsPopOverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRemoveSuspensionBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_suspension, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRemoveSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<BottomSheetRemoveSuspensionBinding>inflateInternal(inflater, R.layout.bottom_sheet_remove_suspension, null, false, component);
  }

  public static BottomSheetRemoveSuspensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRemoveSuspensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_remove_suspension tree for the cast to hold.
    return (BottomSheetRemoveSuspensionBinding)bind(component, view, R.layout.bottom_sheet_remove_suspension);
  }
}
