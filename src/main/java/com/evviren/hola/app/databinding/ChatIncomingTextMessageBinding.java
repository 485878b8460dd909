/*
 * Declares the views and the view-model slot of an incoming text bubble: the message card with its
 * reply preview (wrapper, thumbnail, author and quoted text), the message text, and the translate
 * label with its options icon. The fields follow the constructor of
 * ChatIncomingTextMessageBindingImpl, which binds them to a TextChatItemViewModel. The inflate and
 * bind overloads resolve to R.layout.chat_incoming_text_message, using the default component when
 * none is given.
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
import com.evviren.hola.app.mvvm.chat.TextChatItemViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ChatIncomingTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  /**
   * The bubble card; the chat adapter gives it its own long-press listener, looked up by
   * R.id.mac_message_wrapper.
   */
  @NonNull
  public final MaterialCardView macMessageWrapper;

  @NonNull
  public final TextView textViewChatTranslate;

  @NonNull
  public final ImageView translationOptionsImageView;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected TextChatItemViewModel mViewModel;

  protected ChatIncomingTextMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTextMessageTextView, ImageView ivReplyPreview,
      LinearLayout llReplyMessageWrapper, MaterialCardView macMessageWrapper,
      TextView textViewChatTranslate, ImageView translationOptionsImageView,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macMessageWrapper = macMessageWrapper;
    this.textViewChatTranslate = textViewChatTranslate;
    this.translationOptionsImageView = translationOptionsImageView;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable TextChatItemViewModel viewModel);

  @Nullable
  public TextChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatIncomingTextMessageBinding>inflateInternal(inflater, R.layout.chat_incoming_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatIncomingTextMessageBinding>inflateInternal(inflater, R.layout.chat_incoming_text_message, null, false, component);
  }

  public static ChatIncomingTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatIncomingTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_incoming_text_message tree for the cast to hold.
    return (ChatIncomingTextMessageBinding)bind(component, view, R.layout.chat_incoming_text_message);
  }
}
