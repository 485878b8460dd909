/*
 * Declares the views of an outgoing story-question message: the body, the story preview, the remote
 * user's picture, the story owner's question and the viewer's answer, together with the
 * StoryQuestionChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_item_outgoing_story_question.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract holder for the views of one story-question row, filled in once by the constructor; the
 * Impl subclass supplies setViewModel and all the binding work, and each static factory below
 * hands back an instance of it.
 */
public abstract class ChatItemOutgoingStoryQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView civRemoteUserPhoto;

  @NonNull
  public final LinearLayout clStoryQuestionBody;

  @NonNull
  public final ShapeableImageView ivStoryPreview;

  @NonNull
  public final TextView tvQuestionOwnerText;

  @NonNull
  public final TextView tvQuestionViewerText;

  @Bindable
  protected StoryQuestionChatItemViewModel mViewModel;

  /**
   * The subclass passes the five views it pulled out of its mapBindings array and the count of
   * observable slots it will register, which the base class needs to size its listener table.
   */
  protected ChatItemOutgoingStoryQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView civRemoteUserPhoto, LinearLayout clStoryQuestionBody,
      ShapeableImageView ivStoryPreview, TextView tvQuestionOwnerText,
      TextView tvQuestionViewerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civRemoteUserPhoto = civRemoteUserPhoto;
    this.clStoryQuestionBody = clStoryQuestionBody;
    this.ivStoryPreview = ivStoryPreview;
    this.tvQuestionOwnerText = tvQuestionOwnerText;
    this.tvQuestionViewerText = tvQuestionViewerText;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind, so views change only on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable StoryQuestionChatItemViewModel viewModel);

  /**
   * Returns whatever was last handed to setViewModel, or null if nothing has been set yet.
   */
  @Nullable
  public StoryQuestionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; either way root supplies the layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingStoryQuestionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_story_question, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default binding component.
   */
  @NonNull
  public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingStoryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingStoryQuestionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_story_question, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default binding
   * component.
   */
  public static ChatItemOutgoingStoryQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingStoryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_story_question tree for the cast to hold.
    return (ChatItemOutgoingStoryQuestionBinding)bind(component, view, R.layout.chat_item_outgoing_story_question);
  }
}
