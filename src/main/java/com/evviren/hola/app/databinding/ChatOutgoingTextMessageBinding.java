/*
 * Declares the views and the view-model slot of an outgoing text bubble: the message card with its
 * reply preview (wrapper, thumbnail, author and quoted text) and the message text. Own messages
 * are not translated, so unlike the incoming bubble there is no translate label. The fields follow
 * the constructor of ChatOutgoingTextMessageBindingImpl, which binds them to a
 * TextChatItemViewModel. The inflate and bind overloads resolve to R.layout.chat_outgoing_text_message,
 * using the default component when none is given.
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

public abstract class ChatOutgoingTextMessageBinding extends ViewDataBinding {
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
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected TextChatItemViewModel mViewModel;

  protected ChatOutgoingTextMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTextMessageTextView, ImageView ivReplyPreview,
      LinearLayout llReplyMessageWrapper, MaterialCardView macMessageWrapper,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macMessageWrapper = macMessageWrapper;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable TextChatItemViewModel viewModel);

  @Nullable
  public TextChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingTextMessageBinding>inflateInternal(inflater, R.layout.chat_outgoing_text_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatOutgoingTextMessageBinding>inflateInternal(inflater, R.layout.chat_outgoing_text_message, null, false, component);
  }

  public static ChatOutgoingTextMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOutgoingTextMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_outgoing_text_message tree for the cast to hold.
    return (ChatOutgoingTextMessageBinding)bind(component, view, R.layout.chat_outgoing_text_message);
  }
}
