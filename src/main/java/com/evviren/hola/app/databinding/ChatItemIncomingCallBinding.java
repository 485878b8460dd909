/*
 * Declares the views of an incoming call row: callTypeContainer, the tappable box, the callIcon,
 * the callText title and the contentText line with the duration, together with the
 * CallChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_item_incoming_call, using the default component when none is given.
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

public abstract class ChatItemIncomingCallBinding extends ViewDataBinding {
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

  protected ChatItemIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIcon, TextView callText, LinearLayout callTypeContainer, TextView contentText) {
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
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingCallBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemIncomingCallBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call, null, false, component);
  }

  public static ChatItemIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_incoming_call tree for the cast to hold.
    return (ChatItemIncomingCallBinding)bind(component, view, R.layout.chat_item_incoming_call);
  }
}
