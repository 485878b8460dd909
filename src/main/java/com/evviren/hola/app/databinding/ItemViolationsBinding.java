/*
 * Abstract data-binding holder for a violation list item. It exposes an image, a card, a warning
 * icon, and title, subtitle and time texts, and stores the bound Violations object. All static
 * factories route through ViewDataBinding with R.layout.item_violations, and the runtime creates
 * the concrete subclass. The plain overloads add DataBindingUtil's default component before
 * delegating to the deprecated ones. Setting the violation goes through the abstract setter, which
 * the subclass implements to refresh the views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.Violations;

public abstract class ItemViolationsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView civImage;

  @NonNull
  public final CardView cvItemViolations;

  @NonNull
  public final ImageView ivWarningContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViolationTime;

  /**
   * Returned by getItemViolation and assigned by the subclass's setItemViolation. It is null until
   * a violation is bound.
   */
  @Bindable
  protected Violations mItemViolation;

  protected ItemViolationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView civImage, CardView cvItemViolations, ImageView ivWarningContainer,
      TextView tvSubtitle, TextView tvTitle, TextView tvViolationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImage = civImage;
    this.cvItemViolations = cvItemViolations;
    this.ivWarningContainer = ivWarningContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViolationTime = tvViolationTime;
  }

  public abstract void setItemViolation(@Nullable Violations itemViolation);

  @Nullable
  public Violations getItemViolation() {
    return mItemViolation;
  }

  @NonNull
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards; the parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViolationsBinding>inflateInternal(inflater, R.layout.item_violations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params yet.
    return ViewDataBinding.<ItemViolationsBinding>inflateInternal(inflater, R.layout.item_violations, null, false, component);
  }

  @NonNull
  public static ItemViolationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViolationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ItemViolationsBinding)bind(component, view, R.layout.item_violations);
  }
}
