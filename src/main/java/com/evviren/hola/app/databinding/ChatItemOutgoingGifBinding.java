/*
 * Declares the views of an outgoing GIF message: the reply preview (wrapper, thumbnail, author,
 * quoted text) and gphMedia, the Giphy media view, together with the GifChatItemViewModel slot. The
 * inflate and bind overloads resolve to R.layout.chat_item_outgoing_gif.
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
import com.evviren.hola.app.mvvm.chat.GifChatItemViewModel;
import com.giphy.sdk.ui.views.GPHMediaView;

public abstract class ChatItemOutgoingGifBinding extends ViewDataBinding {
  /**
   * The Giphy view; ChatListAdapter gives it its own long-press listener.
   */
  @NonNull
  public final GPHMediaView gphMedia;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected GifChatItemViewModel mViewModel;

  protected ChatItemOutgoingGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPHMediaView gphMedia, ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper,
      TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gphMedia = gphMedia;
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable GifChatItemViewModel viewModel);

  @Nullable
  public GifChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingGifBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingGifBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_gif, null, false, component);
  }

  public static ChatItemOutgoingGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_gif tree for the cast to hold.
    return (ChatItemOutgoingGifBinding)bind(component, view, R.layout.chat_item_outgoing_gif);
  }
}
