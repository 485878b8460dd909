/*
 * Declares the view fields and factory methods of the item_chat_gifts layout binding. It holds
 * four non-null view references and a bindable mViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_chat_gifts. Subclasses supply
 * setViewModel, which stores the model that getViewModel returns.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel;

public abstract class ItemChatGiftsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGiftSelectionItem;
    @NonNull
    public final TextView giftCredit;
    @NonNull
    public final LinearLayout giftCreditField;
    @NonNull
    public final ImageView giftTypeIcon;
    /**
     * Holds whatever setViewModel last stored, and stays null until then. getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected GiftSelectionItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The four views are
     * passed in by the subclass once it has mapped the layout.
     */
    protected ItemChatGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clGiftSelectionItem, TextView giftCredit, LinearLayout giftCreditField,
        ImageView giftTypeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGiftSelectionItem = clGiftSelectionItem;
        this.giftCredit = giftCredit;
        this.giftCreditField = giftCreditField;
        this.giftTypeIcon = giftTypeIcon;
    }

    public abstract void setViewModel(@Nullable GiftSelectionItemViewModel viewModel);

    @Nullable
    public GiftSelectionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed on to the inflater. With false, root only supplies layout
        // parameters for the new view.
        return ViewDataBinding.<ItemChatGiftsBinding>inflateInternal(inflater, R.layout.item_chat_gifts, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new root gets no layout parameters from a parent
        // until it is added somewhere.
        return ViewDataBinding.<ItemChatGiftsBinding>inflateInternal(inflater, R.layout.item_chat_gifts, null, false, component);
    }

    public static ItemChatGiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_chat_gifts and casts the result to this type.
        return (ItemChatGiftsBinding)bind(component, view, R.layout.item_chat_gifts);
    }
}
