/*
 * Declares the views of an outgoing gift message: clGiftItem, the gift card the chat adapter also
 * finds by id for its long press, the gift icon, the diamond icon and the convert button text,
 * together with the GiftChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_outgoing_gift_item.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.GiftChatItemViewModel;

public abstract class ChatOutgoingGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftButton;

  @Bindable
  protected GiftChatItemViewModel mViewModel;

  protected ChatOutgoingGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftItem, ImageView ivDiamond, ImageView ivGift, TextView tvGiftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftItem = clGiftItem;
    this.ivDiamond = ivDiamond;
    this.ivGift = ivGift;
    this.tvGiftButton = tvGiftButton;
  }

  public abstract void setViewModel(@Nullable GiftChatItemViewModel viewModel);

  @Nullable
  public GiftChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingGiftItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatOutgoingGiftItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_gift_item, null, false, component);
  }

  public static ChatOutgoingGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOutgoingGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_outgoing_gift_item tree for the cast to hold.
    return (ChatOutgoingGiftItemBinding)bind(component, view, R.layout.chat_outgoing_gift_item);
  }
}
