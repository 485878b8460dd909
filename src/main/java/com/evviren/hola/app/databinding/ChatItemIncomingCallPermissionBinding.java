/*
 * Declares the views of an incoming call-permission request: the requester's photo, the question
 * text and the deny and activate buttons, together with the CallPermissionChatItemViewModel slot.
 * The inflate and bind overloads resolve to R.layout.chat_item_incoming_call_permission.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.CallPermissionChatItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Keeps the four views of the layout; ChatItemIncomingCallPermissionBindingImpl supplies
 * setViewModel and the rebinding logic.
 */
public abstract class ChatItemIncomingCallPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final ShapeableImageView civRemoteUserPhoto;

  @NonNull
  public final TextView tvCallPermissionQuestion;

  /**
   * Set by setViewModel in the subclass and read by getViewModel and by both click callbacks,
   * which do nothing while it is null.
   */
  @Bindable
  protected CallPermissionChatItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 1, for
   * highlighted, and takes the views from its mapped array, with btnActivate at slot 4 and btnDeny
   * at slot 3.
   */
  protected ChatItemIncomingCallPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivate, Button btnDeny,
      ShapeableImageView civRemoteUserPhoto, TextView tvCallPermissionQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnDeny = btnDeny;
    this.civRemoteUserPhoto = civRemoteUserPhoto;
    this.tvCallPermissionQuestion = tvCallPermissionQuestion;
  }

  /**
   * The Impl stores the model, sets dirty bit 0x2 and requests a rebind, so the next pass rereads
   * the photo URL, the question text and highlighted; with null these become null and the
   * background falls back to colour 0.
   */
  public abstract void setViewModel(@Nullable CallPermissionChatItemViewModel viewModel);

  @Nullable
  public CallPermissionChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, which inflates
    // R.layout.chat_item_incoming_call_permission.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemIncomingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemIncomingCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemIncomingCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_incoming_call_permission, null, false, component);
  }

  public static ChatItemIncomingCallPermissionBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so views bound here and views
    // inflated above share one component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemIncomingCallPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_incoming_call_permission tree for the cast to hold.
    return (ChatItemIncomingCallPermissionBinding)bind(component, view, R.layout.chat_item_incoming_call_permission);
  }
}
