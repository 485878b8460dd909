/*
 * Declares the data-binding class of one sendable gift in the gift_selection_item layout: its
 * background, type icon, credit row and credit text, plus the bound GiftSelectionItemViewModel.
 * The static factories inflate or bind the layout through ViewDataBinding, passing the default
 * component when none is given; the concrete subclass stores the view model and fills the views.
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
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel;

public abstract class GiftSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftCredit;

  @NonNull
  public final LinearLayout giftCreditField;

  /**
   * The layout's root; clicks on it go to the view model's onGiftClick.
   */
  @NonNull
  public final ConstraintLayout giftSelectionItemBackground;

  @NonNull
  public final ImageView giftTypeIcon;

  @Bindable
  protected GiftSelectionItemViewModel mViewModel;

  protected GiftSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftCredit, LinearLayout giftCreditField,
      ConstraintLayout giftSelectionItemBackground, ImageView giftTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCredit = giftCredit;
    this.giftCreditField = giftCreditField;
    this.giftSelectionItemBackground = giftSelectionItemBackground;
    this.giftTypeIcon = giftTypeIcon;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views show it on the next pass.
   */
  public abstract void setViewModel(@Nullable GiftSelectionItemViewModel viewModel);

  @Nullable
  public GiftSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GiftSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftSelectionItemBinding>inflateInternal(inflater, R.layout.gift_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftSelectionItemBinding>inflateInternal(inflater, R.layout.gift_selection_item, null, false, component);
  }

  @NonNull
  public static GiftSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view was inflated from this layout.
    return (GiftSelectionItemBinding)bind(component, view, R.layout.gift_selection_item);
  }
}
