/*
 * Declares the typed contract for one gift selection item in the data-binding library: four views,
 * a background, a type icon, a credit text and a credit row, plus the bound view model. Subclasses
 * supply the abstract setter and the actual binding logic. The static factories inflate or bind
 * the item layout, passing the default component when none is given.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel;

/**
 * Abstract so that ViewDataBinding's inflateInternal and bind can return the concrete
 * implementation for this layout. Callers program against this type only.
 */
public abstract class GiftRequestingSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftCredit;

  @NonNull
  public final LinearLayout giftCreditField;

  @NonNull
  public final ConstraintLayout giftSelectionItemBackground;

  @NonNull
  public final ImageView giftTypeIcon;

  @Bindable
  protected GiftRequestSelectionItemViewModel mViewModel;

  protected GiftRequestingSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView giftCredit, LinearLayout giftCreditField,
      ConstraintLayout giftSelectionItemBackground, ImageView giftTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCredit = giftCredit;
    this.giftCreditField = giftCreditField;
    this.giftSelectionItemBackground = giftSelectionItemBackground;
    this.giftTypeIcon = giftTypeIcon;
  }

  /**
   * Implementations must store the model and schedule a rebind, so the views reflect the new model
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable GiftRequestSelectionItemViewModel viewModel);

  @Nullable
  public GiftRequestSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding for it. The cast target
    // comes from the type argument.
    return ViewDataBinding.<GiftRequestingSelectionItemBinding>inflateInternal(inflater, R.layout.gift_requesting_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRequestingSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftRequestingSelectionItemBinding>inflateInternal(inflater, R.layout.gift_requesting_selection_item, null, false, component);
  }

  @NonNull
  public static GiftRequestingSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftRequestingSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library confirm the view was inflated from this layout before
    // returning its binding.
    return (GiftRequestingSelectionItemBinding)bind(component, view, R.layout.gift_requesting_selection_item);
  }
}
