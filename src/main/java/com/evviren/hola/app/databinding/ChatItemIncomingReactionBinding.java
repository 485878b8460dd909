/*
 * Declares the views of an incoming photo reaction: the thumbnail of the photo that was reacted to
 * and the reaction icon, together with the PhotoReactionChatItemViewModel slot. The inflate and
 * bind overloads resolve to R.layout.chat_item_incoming_reaction.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.PhotoReactionChatItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemIncomingReactionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivReactedPhoto;

  @NonNull
  public final ImageView ivReaction;

  @Bindable
  protected PhotoReactionChatItemViewModel mViewModel;

  protected ChatItemIncomingReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivReactedPhoto, ImageView ivReaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReactedPhoto = ivReactedPhoto;
    this.ivReaction = ivReaction;
  }

  public abstract void setViewModel(@Nullable PhotoReactionChatItemViewModel viewModel);

  @Nullable
  public PhotoReactionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingReactionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemIncomingReactionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_reaction, null, false, component);
  }

  public static ChatItemIncomingReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_incoming_reaction tree for the cast to hold.
    return (ChatItemIncomingReactionBinding)bind(component, view, R.layout.chat_item_incoming_reaction);
  }
}
