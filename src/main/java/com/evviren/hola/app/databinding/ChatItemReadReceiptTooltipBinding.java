/*
 * Declares the views of the read-receipt offer shown in the chat list: the other user's picture and
 * name, the dismiss icon, and the purchase button with its cost, inside the clReadReceiptTooltip
 * card, together with the ReadReceiptTooltipViewModel slot. The inflate and bind overloads resolve
 * to R.layout.chat_item_read_receipt_tooltip.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemReadReceiptTooltipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView civUserPhoto;

  @NonNull
  public final LinearLayout clReadReceiptTooltip;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llPurchaseReceipt;

  @NonNull
  public final TextView tvReadReceiptCost;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ReadReceiptTooltipViewModel mViewModel;

  protected ChatItemReadReceiptTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView civUserPhoto, LinearLayout clReadReceiptTooltip,
      ImageView ivDismiss, LinearLayout llPurchaseReceipt, TextView tvReadReceiptCost,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserPhoto = civUserPhoto;
    this.clReadReceiptTooltip = clReadReceiptTooltip;
    this.ivDismiss = ivDismiss;
    this.llPurchaseReceipt = llPurchaseReceipt;
    this.tvReadReceiptCost = tvReadReceiptCost;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable ReadReceiptTooltipViewModel viewModel);

  @Nullable
  public ReadReceiptTooltipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemReadReceiptTooltipBinding>inflateInternal(inflater, R.layout.chat_item_read_receipt_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemReadReceiptTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemReadReceiptTooltipBinding>inflateInternal(inflater, R.layout.chat_item_read_receipt_tooltip, null, false, component);
  }

  public static ChatItemReadReceiptTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemReadReceiptTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_read_receipt_tooltip tree for the cast to hold.
    return (ChatItemReadReceiptTooltipBinding)bind(component, view, R.layout.chat_item_read_receipt_tooltip);
  }
}
