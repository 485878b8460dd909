/*
 * Declares the views of the incoming call row for a call that failed because the caller ran out of
 * credits: the callTypeContainer box, the icon, the title and the contentText explanation, together
 * with the CallChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_item_incoming_call_insufficient_credits.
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
import com.evviren.hola.app.mvvm.chat.CallChatItemViewModel;

public abstract class ChatItemIncomingCallInsufficientCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callText;

  @NonNull
  public final LinearLayout callTypeContainer;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected CallChatItemViewModel mViewModel;

  protected ChatItemIncomingCallInsufficientCreditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callIcon, TextView callText, LinearLayout callTypeContainer,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.callText = callText;
    this.callTypeContainer = callTypeContainer;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable CallChatItemViewModel viewModel);

  @Nullable
  public CallChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingCallInsufficientCreditsBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_insufficient_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallInsufficientCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemIncomingCallInsufficientCreditsBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_insufficient_credits, null, false, component);
  }

  public static ChatItemIncomingCallInsufficientCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallInsufficientCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_incoming_call_insufficient_credits tree for the cast to hold.
    return (ChatItemIncomingCallInsufficientCreditsBinding)bind(component, view, R.layout.chat_item_incoming_call_insufficient_credits);
  }
}
