/*
 * Declares the views and the view-model slot of the load-more chat row, plus static helpers that
 * inflate or bind the chat_item_load_more_message layout. The two public view fields are fixed at
 * construction. The LoadMoreChatItemViewModel lives in mViewModel; a subclass's setViewModel
 * writes it and getViewModel reads it back. Overloads without a component use DataBindingUtil's
 * default component before reaching inflateInternal or bind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.LoadMoreChatItemViewModel;

public abstract class ChatItemLoadMoreMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout chatLoadMoreLayout;
    @NonNull
    public final TextView chatTextMessageTextView;
    /**
     * May be null until setViewModel is called, so callers of getViewModel must check for null.
     */
    @Bindable
    protected LoadMoreChatItemViewModel mViewModel;
    protected ChatItemLoadMoreMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout chatLoadMoreLayout, TextView chatTextMessageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLoadMoreLayout = chatLoadMoreLayout;
        this.chatTextMessageTextView = chatTextMessageTextView;
    }
    public abstract void setViewModel(@Nullable LoadMoreChatItemViewModel viewModel);
    @Nullable
    public LoadMoreChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the row to root at once; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLoadMoreMessageBinding>inflateInternal(inflater, R.layout.chat_item_load_more_message, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemLoadMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view to its
        // container.
        return ViewDataBinding.<ChatItemLoadMoreMessageBinding>inflateInternal(inflater, R.layout.chat_item_load_more_message, null, false, component);
    }
    public static ChatItemLoadMoreMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatItemLoadMoreMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the base class build the matching binding; the cast holds only for
        // views inflated from this layout.
        return (ChatItemLoadMoreMessageBinding)bind(component, view, R.layout.chat_item_load_more_message);
    }
}
