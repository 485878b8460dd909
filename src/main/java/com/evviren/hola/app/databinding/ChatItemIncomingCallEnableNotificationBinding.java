/*
 * Declares the views of the incoming missed-call row shown when notifications kept the call from
 * ringing: the call icon and title, infoText, whose text the chat adapter sets on each bind, and
 * the button that opens the notification settings, together with the CallChatItemViewModel slot.
 * The inflate and bind overloads resolve to R.layout.chat_item_incoming_call_enable_notification.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ChatItemIncomingCallEnableNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableNotifications;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callText;

  @NonNull
  public final LinearLayout callTypeContainer;

  /**
   * Not bound: ChatListAdapter sets its text on every bind from the current notification and full-
   * screen-intent settings.
   */
  @NonNull
  public final TextView infoText;

  @Bindable
  protected CallChatItemViewModel mViewModel;

  protected ChatItemIncomingCallEnableNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEnableNotifications, ImageView callIcon, TextView callText,
      LinearLayout callTypeContainer, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableNotifications = btnEnableNotifications;
    this.callIcon = callIcon;
    this.callText = callText;
    this.callTypeContainer = callTypeContainer;
    this.infoText = infoText;
  }

  public abstract void setViewModel(@Nullable CallChatItemViewModel viewModel);

  @Nullable
  public CallChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingCallEnableNotificationBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_enable_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemIncomingCallEnableNotificationBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_enable_notification, null, false, component);
  }

  public static ChatItemIncomingCallEnableNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallEnableNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_incoming_call_enable_notification tree for the cast to hold.
    return (ChatItemIncomingCallEnableNotificationBinding)bind(component, view, R.layout.chat_item_incoming_call_enable_notification);
  }
}
