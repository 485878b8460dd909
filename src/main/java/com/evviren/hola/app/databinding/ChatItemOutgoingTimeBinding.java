/*
 * Declares the outgoing time row: its root ConstraintLayout, chatItem, which takes the wrapper
 * click, the text view that shows the time and the two status labels, tvDelivered and tvSeen, of
 * which the last outgoing message shows at most one. ChatItemOutgoingTimeBindingImpl binds them
 * to a TimeChatItemViewModel. The inflate and bind overloads resolve to
 * R.layout.chat_item_outgoing_time.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel;

public abstract class ChatItemOutgoingTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatItem;

  @NonNull
  public final TextView chatTextMessageTextView;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvSeen;

  @Bindable
  protected TimeChatItemViewModel mViewModel;

  protected ChatItemOutgoingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatItem, TextView chatTextMessageTextView, TextView tvDelivered,
      TextView tvSeen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatItem = chatItem;
    this.chatTextMessageTextView = chatTextMessageTextView;
    this.tvDelivered = tvDelivered;
    this.tvSeen = tvSeen;
  }

  public abstract void setViewModel(@Nullable TimeChatItemViewModel viewModel);

  @Nullable
  public TimeChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingTimeBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_time, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingTimeBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_time, null, false, component);
  }

  public static ChatItemOutgoingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_time tree for the cast to hold.
    return (ChatItemOutgoingTimeBinding)bind(component, view, R.layout.chat_item_outgoing_time);
  }
}
