/*
 * Declares the views of an outgoing emoji-only message: the reply preview (wrapper, thumbnail,
 * author, quoted text), the macChatItemEmoji card that the chat adapter finds by id for its long
 * press, and the large emoji text, together with the EmojiChatItemViewModel slot. The inflate and
 * bind overloads resolve to R.layout.chat_item_outgoing_emoji.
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
import com.evviren.hola.app.mvvm.chat.EmojiChatItemViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ChatItemOutgoingEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macChatItemEmoji;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected EmojiChatItemViewModel mViewModel;

  protected ChatItemOutgoingEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      MaterialCardView macChatItemEmoji, TextView tvEmoji, TextView tvReplyMessageOwnerName,
      TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macChatItemEmoji = macChatItemEmoji;
    this.tvEmoji = tvEmoji;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable EmojiChatItemViewModel viewModel);

  @Nullable
  public EmojiChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingEmojiBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingEmojiBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_emoji, null, false, component);
  }

  public static ChatItemOutgoingEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_emoji tree for the cast to hold.
    return (ChatItemOutgoingEmojiBinding)bind(component, view, R.layout.chat_item_outgoing_emoji);
  }
}
