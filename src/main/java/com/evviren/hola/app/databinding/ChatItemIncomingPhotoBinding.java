/*
 * Declares the views of an incoming private photo message: the reply preview (wrapper, thumbnail,
 * author, quoted text), the photoField frame and the photo image, together with the
 * PhotoChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_item_incoming_photo.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.PhotoChatItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemIncomingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final LinearLayout llReplyMessageWrapper;

  /**
   * Looked up by R.id.photo in ChatListAdapter for its long-press listener.
   */
  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final FrameLayout photoField;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  @Bindable
  protected PhotoChatItemViewModel mViewModel;

  protected ChatItemIncomingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper, ShapeableImageView photo,
      FrameLayout photoField, TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyPreview = ivReplyPreview;
    this.llReplyMessageWrapper = llReplyMessageWrapper;
    this.photo = photo;
    this.photoField = photoField;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  public abstract void setViewModel(@Nullable PhotoChatItemViewModel viewModel);

  @Nullable
  public PhotoChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingPhotoBinding>inflateInternal(inflater, R.layout.chat_item_incoming_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemIncomingPhotoBinding>inflateInternal(inflater, R.layout.chat_item_incoming_photo, null, false, component);
  }

  public static ChatItemIncomingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_incoming_photo tree for the cast to hold.
    return (ChatItemIncomingPhotoBinding)bind(component, view, R.layout.chat_item_incoming_photo);
  }
}
