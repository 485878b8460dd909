/*
 * Declares the binding for the chat_item_date layout, exposing its root ConstraintLayout and one
 * TextView alongside a DateChatItemViewModel. The constructor stores the views passed by a
 * subclass, which implements setViewModel and decides what the text view shows. Each inflate
 * overload calls ViewDataBinding.inflateInternal with chat_item_date, and each bind overload calls
 * bind with it, using the default component when none is supplied.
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
import com.evviren.hola.app.mvvm.chat.DateChatItemViewModel;

public abstract class ChatItemDateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout chatDateLayout;
    @NonNull
    public final TextView chatTextMessageTextView;

    @Bindable
    protected DateChatItemViewModel mViewModel;

    /**
     * The subclass passes the resolved root and text view in this order, and they are kept as
     * final fields.
     */
    protected ChatItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout chatDateLayout, TextView chatTextMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatDateLayout = chatDateLayout;
        this.chatTextMessageTextView = chatTextMessageTextView;
    }

    /**
     * Implementations record the model and request a rebind, so the view updates on the next pass.
     */
    public abstract void setViewModel(@Nullable DateChatItemViewModel viewModel);

    @Nullable
    public DateChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return ViewDataBinding.<ChatItemDateBinding>inflateInternal(inflater, R.layout.chat_item_date, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<ChatItemDateBinding>inflateInternal(inflater, R.layout.chat_item_date, null, false, component);
    }
    public static ChatItemDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatItemDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from chat_item_date for the cast to succeed.
        return (ChatItemDateBinding)bind(component, view, R.layout.chat_item_date);
    }
}
