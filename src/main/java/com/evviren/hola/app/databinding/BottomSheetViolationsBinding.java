/*
 * Wraps the bottom-sheet violations layout in a data binding that exposes its buttons, thumbnail,
 * warning icon, video player, line view and text views as final fields, plus a bindable view
 * model. Every static inflate and bind call reaches ViewDataBinding with the same layout resource;
 * the overloads without a component pass DataBindingUtil's default one. getViewModel reads the
 * stored model, while setViewModel is left abstract for a concrete subclass.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsPopOverViewModel;

public abstract class BottomSheetViolationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnRemoveSuspension;

  @NonNull
  public final Button btnViewViolations;

  @NonNull
  public final ConstraintLayout clSubContainer;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final PlayerView pvViolation;

  @NonNull
  public final TextView tvSubExplanation;

  @NonNull
  public final TextView tvTimeCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Null until something assigns it, so getViewModel may return null.
   */
  @Bindable
  protected ViolationsPopOverViewModel mViewModel;

  protected BottomSheetViolationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnRemoveSuspension, Button btnViewViolations,
      ConstraintLayout clSubContainer, CardView cvThumbnail, ImageView ivThumbnail,
      ImageView ivWarning, PlayerView pvViolation, TextView tvSubExplanation, TextView tvTimeCounter,
      TextView tvTitle, View viewLine) {
    // Component, root and local field count go to ViewDataBinding; the view references are then
    // stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnRemoveSuspension = btnRemoveSuspension;
    this.btnViewViolations = btnViewViolations;
    this.clSubContainer = clSubContainer;
    this.cvThumbnail = cvThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.ivWarning = ivWarning;
    this.pvViolation = pvViolation;
    this.tvSubExplanation = tvSubExplanation;
    this.tvTimeCounter = tvTimeCounter;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, the attach flag goes straight to inflateInternal
    // instead of being applied with addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_violations, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the new hierarchy unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_violations, null, false, component);
  }

  public static BottomSheetViolationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetViolationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout ID is of this type.
    return (BottomSheetViolationsBinding)bind(component, view, R.layout.bottom_sheet_violations);
  }

  @Nullable
  public ViolationsPopOverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable ViolationsPopOverViewModel viewModel);
}
