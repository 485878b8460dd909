/*
 * Declares the views of an outgoing audio message: the reply preview (wrapper, thumbnail, author,
 * quoted text), the macAudioWrapper card that the chat adapter finds by id for its long press, the
 * play/pause icon, the seek bar and the position and duration texts, together with the
 * AudioChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_item_outgoing_audio, using the default component when none is given.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ChatItemOutgoingAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final MaterialCardView macAudioWrapper;

  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected AudioChatItemViewModel mViewModel;

  protected ChatItemOutgoingAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayPause, ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      MaterialCardView macAudioWrapper, SeekBar sbAudio, TextView tvCurrentPosition,
      TextView tvDuration, TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayPause = ivPlayPause;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.macAudioWrapper = macAudioWrapper;
    this.sbAudio = sbAudio;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDuration = tvDuration;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable AudioChatItemViewModel viewModel);

  @Nullable
  public AudioChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingAudioBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingAudioBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_audio, null, false, component);
  }

  public static ChatItemOutgoingAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_audio tree for the cast to hold.
    return (ChatItemOutgoingAudioBinding)bind(component, view, R.layout.chat_item_outgoing_audio);
  }
}
