/*
 * Declares the row for a message type the app cannot show: a fixed text with no named views,
 * together with the view-model slot. The slot is typed ChatItemViewModel because the chat adapter
 * uses this row for any item whose class it does not recognise. The inflate and bind overloads
 * resolve to R.layout.chat_unsupported_message.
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
import com.evviren.hola.app.mvvm.chat.ChatItemViewModel;

public abstract class ChatUnsupportedMessageBinding extends ViewDataBinding {
  @Bindable
  protected ChatItemViewModel mViewModel;

  protected ChatUnsupportedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);

  @Nullable
  public ChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatUnsupportedMessageBinding>inflateInternal(inflater, R.layout.chat_unsupported_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatUnsupportedMessageBinding>inflateInternal(inflater, R.layout.chat_unsupported_message, null, false, component);
  }

  public static ChatUnsupportedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUnsupportedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_unsupported_message tree for the cast to hold.
    return (ChatUnsupportedMessageBinding)bind(component, view, R.layout.chat_unsupported_message);
  }
}
