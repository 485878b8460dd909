/*
 * Declares the views of an outgoing game message: the root gameMessageLayout, the bubble
 * messageLayout, and the title and content texts, together with the GameChatItemViewModel slot. The
 * inflate and bind overloads resolve to R.layout.chat_outgoing_game_item, using the default
 * component when none is given.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.GameChatItemViewModel;

public abstract class ChatOutgoingGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameMessageLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  @Bindable
  protected GameChatItemViewModel mViewModel;

  protected ChatOutgoingGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameMessageLayout, TextView messageContent, LinearLayout messageLayout,
      TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameMessageLayout = gameMessageLayout;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable GameChatItemViewModel viewModel);

  @Nullable
  public GameChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingGameItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatOutgoingGameItemBinding>inflateInternal(inflater, R.layout.chat_outgoing_game_item, null, false, component);
  }

  public static ChatOutgoingGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOutgoingGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_outgoing_game_item tree for the cast to hold.
    return (ChatOutgoingGameItemBinding)bind(component, view, R.layout.chat_outgoing_game_item);
  }
}
