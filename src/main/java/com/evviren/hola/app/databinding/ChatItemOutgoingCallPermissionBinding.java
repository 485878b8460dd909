/*
 * Declares the outgoing call-permission request row, which shows a fixed text and exposes no named
 * views, together with the CallPermissionChatItemViewModel slot. The inflate and bind overloads
 * resolve to R.layout.chat_item_outgoing_call_permission.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel;

public abstract class ChatItemOutgoingCallPermissionBinding extends ViewDataBinding {
  @Bindable
  protected CallPermissionChatItemViewModel mViewModel;

  protected ChatItemOutgoingCallPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CallPermissionChatItemViewModel viewModel);

  @Nullable
  public CallPermissionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_call_permission, null, false, component);
  }

  public static ChatItemOutgoingCallPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingCallPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_call_permission tree for the cast to hold.
    return (ChatItemOutgoingCallPermissionBinding)bind(component, view, R.layout.chat_item_outgoing_call_permission);
  }
}
