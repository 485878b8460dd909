/*
 * Declares the views and the view-model slot of the outgoing video chat item layout, plus the
 * static entry points that create it. The inflate overloads without a component fall through to
 * DataBindingUtil's default component and then to inflateInternal with the
 * chat_item_outgoing_video layout. bind wraps a view of that layout that is already inflated.
 * Concrete subclasses supply setViewModel, which must store into mViewModel for getViewModel to
 * return it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel;

public abstract class ChatItemOutgoingVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReplyPreview;
    @NonNull
    public final LinearLayout llReplyMessageWrapper;
    @NonNull
    public final RoundedImageView photo;
    @NonNull
    public final FrameLayout photoField;
    @NonNull
    public final TextView tvReplyMessageOwnerName;
    @NonNull
    public final TextView tvReplyMessageText;
    /**
     * Held here so getViewModel can read it; only a subclass's setViewModel writes it, and it may
     * be null before the first bind.
     */
    @Bindable
    protected VideoChatItemViewModel mViewModel;
    protected ChatItemOutgoingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivReplyPreview, LinearLayout llReplyMessageWrapper, RoundedImageView photo,
        FrameLayout photoField, TextView tvReplyMessageOwnerName, TextView tvReplyMessageText) {
        // _localFieldCount tells the base class how many observable values the subclass may
        // register listeners on.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReplyPreview = ivReplyPreview;
        this.llReplyMessageWrapper = llReplyMessageWrapper;
        this.photo = photo;
        this.photoField = photoField;
        this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
        this.tvReplyMessageText = tvReplyMessageText;
    }
    public abstract void setViewModel(@Nullable VideoChatItemViewModel viewModel);
    @Nullable
    public VideoChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemOutgoingVideoBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video, root, attachToRoot, component);
    }
    @NonNull
    public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatItemOutgoingVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ChatItemOutgoingVideoBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video, null, false, component);
    }
    public static ChatItemOutgoingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatItemOutgoingVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from chat_item_outgoing_video, because the layout
        // id selects which binding class is built.
        return (ChatItemOutgoingVideoBinding)bind(component, view, R.layout.chat_item_outgoing_video);
    }
}
