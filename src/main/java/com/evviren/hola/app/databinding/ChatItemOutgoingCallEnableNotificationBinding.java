/*
 * Declares the views of the outgoing call row for a call the other user missed because of their
 * notification settings: the callTypeContainer box, the icon, the title and the contentText hint
 * asking them to enable notifications, together with the CallChatItemViewModel slot. The inflate
 * and bind overloads resolve to R.layout.chat_item_outgoing_call_enable_notification.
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

public abstract class ChatItemOutgoingCallEnableNotificationBinding extends ViewDataBinding {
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

  protected ChatItemOutgoingCallEnableNotificationBinding(Object _bindingComponent, View _root,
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
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingCallEnableNotificationBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_enable_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingCallEnableNotificationBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_enable_notification, null, false, component);
  }

  public static ChatItemOutgoingCallEnableNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingCallEnableNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_call_enable_notification tree for the cast to hold.
    return (ChatItemOutgoingCallEnableNotificationBinding)bind(component, view, R.layout.chat_item_outgoing_call_enable_notification);
  }
}
