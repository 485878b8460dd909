/*
 * Declares the data-binding class of one gift placeholder in an empty chat
 * (item_chat_gift_placeholder): the root ConstraintLayout, the gift's icon, the credit row and the
 * credit text, plus the bound GiftSelectionItemViewModel. The static factories inflate or bind the
 * layout through ViewDataBinding; the concrete subclass stores the view model and fills the views.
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

/**
 * Abstract: setViewModel is left to a subclass, and each factory returns whatever ViewDataBinding
 * creates for R.layout.item_chat_gift_placeholder.
 */
public abstract class ItemChatGiftPlaceholderBinding extends ViewDataBinding {
  /**
   * The layout's root; clicks on it go to the view model's onGiftClick.
   */
  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llCreditAmount;

  @NonNull
  public final TextView tvCreditAmount;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected GiftSelectionItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots that ViewDataBinding reserves
   * for the subclass; the views come from the subclass after it maps the inflated tree.
   */
  protected ItemChatGiftPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGiftItem, ImageView ivGiftIcon,
      LinearLayout llCreditAmount, TextView tvCreditAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftItem = clGiftItem;
    this.ivGiftIcon = ivGiftIcon;
    this.llCreditAmount = llCreditAmount;
    this.tvCreditAmount = tvCreditAmount;
  }

  public abstract void setViewModel(@Nullable GiftSelectionItemViewModel viewModel);

  @Nullable
  public GiftSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ItemChatGiftPlaceholderBinding>inflateInternal(inflater, R.layout.item_chat_gift_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the layout parameters of the XML root are not applied.
    return ViewDataBinding.<ItemChatGiftPlaceholderBinding>inflateInternal(inflater, R.layout.item_chat_gift_placeholder, null, false, component);
  }

  @NonNull
  public static ItemChatGiftPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGiftPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_chat_gift_placeholder.
    return (ItemChatGiftPlaceholderBinding)bind(component, view, R.layout.item_chat_gift_placeholder);
  }
}
