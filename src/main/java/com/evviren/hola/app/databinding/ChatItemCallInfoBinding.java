/*
 * Declares the binding for the chat_item_call_info layout, exposing four views and a
 * CallChatInfoViewModel. The constructor only stores the views it is handed. A subclass decides
 * which of them receive data and implements setViewModel. Each inflate or bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with this layout id, falling back to the default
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
import com.evviren.hola.app.mvvm.chat.CallChatInfoViewModel;

public abstract class ChatItemCallInfoBinding extends ViewDataBinding {
    /**
     * The layout's root container.
     */
    @NonNull
    public final ConstraintLayout gameMessageLayout;
    /**
     * Receives the view model's content text in the implementing subclass.
     */
    @NonNull
    public final TextView messageContent;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final TextView messageTitle;

    @Bindable
    protected CallChatInfoViewModel mViewModel;

    /**
     * The views arrive already resolved, in this fixed order, from the subclass constructor.
     */
    protected ChatItemCallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout gameMessageLayout, TextView messageContent, LinearLayout messageLayout,
        TextView messageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameMessageLayout = gameMessageLayout;
        this.messageContent = messageContent;
        this.messageLayout = messageLayout;
        this.messageTitle = messageTitle;
    }

    /**
     * Implementations store the model and schedule a rebind, so views update on the next bind pass
     * rather than immediately.
     */
    public abstract void setViewModel(@Nullable CallChatInfoViewModel viewModel);

    @Nullable
    public CallChatInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemCallInfoBinding>inflateInternal(inflater, R.layout.chat_item_call_info, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent, leaving the caller to attach the view.
        return ViewDataBinding.<ChatItemCallInfoBinding>inflateInternal(inflater, R.layout.chat_item_call_info, null, false, component);
    }
    public static ChatItemCallInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatItemCallInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from chat_item_call_info.
        return (ChatItemCallInfoBinding)bind(component, view, R.layout.chat_item_call_info);
    }
}
