/*
 * Declares the binding for the chat_item_rejected_call_permission layout, which holds a
 * CallPermissionChatItemViewModel and exposes no named views. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. The default component is used
 * when none is passed, and a concrete subclass supplies setViewModel and the rebinding logic.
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

public abstract class ChatItemRejectedCallPermissionBinding extends ViewDataBinding {

    @Bindable
    protected CallPermissionChatItemViewModel mViewModel;

    protected ChatItemRejectedCallPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CallPermissionChatItemViewModel viewModel);

    @Nullable
    public CallPermissionChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemRejectedCallPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is given. root serves as the parent for layout
        // parameters, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemRejectedCallPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemRejectedCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_rejected_call_permission, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemRejectedCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemRejectedCallPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return ViewDataBinding.<ChatItemRejectedCallPermissionBinding>inflateInternal(inflater, R.layout.chat_item_rejected_call_permission, null, false, component);
    }
    public static ChatItemRejectedCallPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatItemRejectedCallPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (ChatItemRejectedCallPermissionBinding)bind(component, view, R.layout.chat_item_rejected_call_permission);
    }
}
