/*
 * Declares the views of an outgoing story reaction or story reply: the header, the story preview
 * (photo), the expired label, the reaction wrapper with its icon, the reply text and the translate
 * label, together with the StoryReactionChatItemViewModel slot. The chat adapter finds photo, the
 * reaction wrapper and the reply text by id for its long press. The inflate and bind overloads
 * resolve to R.layout.chat_item_outgoing_story_reaction.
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
import com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChatItemOutgoingStoryReactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final ConstraintLayout incomingStoryReactionReactionWrapper;

  @NonNull
  public final ImageView ivStoryReaction;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView textViewChatTranslate;

  @NonNull
  public final TextView tvStoryExpired;

  @NonNull
  public final TextView tvStoryHeader;

  @Bindable
  protected StoryReactionChatItemViewModel mViewModel;

  protected ChatItemOutgoingStoryReactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatTextMessageTextView,
      ConstraintLayout incomingStoryReactionReactionWrapper, ImageView ivStoryReaction,
      ShapeableImageView photo, TextView textViewChatTranslate, TextView tvStoryExpired,
      TextView tvStoryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.incomingStoryReactionReactionWrapper = incomingStoryReactionReactionWrapper;
    this.ivStoryReaction = ivStoryReaction;
    this.photo = photo;
    this.textViewChatTranslate = textViewChatTranslate;
    this.tvStoryExpired = tvStoryExpired;
    this.tvStoryHeader = tvStoryHeader;
  }

  public abstract void setViewModel(@Nullable StoryReactionChatItemViewModel viewModel);

  @Nullable
  public StoryReactionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingStoryReactionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_story_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingStoryReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingStoryReactionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_story_reaction, null, false, component);
  }

  public static ChatItemOutgoingStoryReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingStoryReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_story_reaction tree for the cast to hold.
    return (ChatItemOutgoingStoryReactionBinding)bind(component, view, R.layout.chat_item_outgoing_story_reaction);
  }
}
