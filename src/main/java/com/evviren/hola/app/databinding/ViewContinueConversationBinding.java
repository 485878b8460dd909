/*
 * Gives typed, non-null access to the views of the view_continue_conversation layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing root to bind. Both paths end in bind, which looks up each required descendant
 * by id and fails with a NullPointerException naming the first id it cannot find. The resulting
 * object only holds references: it never changes them after construction, and getRoot returns the
 * same root that was passed to bind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field has been
 * found under its id before any caller can read it.
 */
public final class ViewContinueConversationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields below mirror the layout's ids in the order bind looks them up. A field's
     * declared type must match the view class the layout creates for that id; otherwise the
     * assignment in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatTextView continueConversation;

    @NonNull
    public final AppCompatTextView credit;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final ConstraintLayout normalUserContainer;

    @NonNull
    public final ConstraintLayout popularContainerBuyButton;

    @NonNull
    public final AppCompatImageView popularIcon;

    @NonNull
    public final ConstraintLayout popularUserContainer;

    @NonNull
    public final AppCompatImageView popularUserProfile;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatImageView timeIcon;

    @NonNull
    public final AppCompatTextView timeOutTitle;

    /**
     * From here the fields are typed as plain TextView and View rather than the AppCompat
     * subclasses used above, so code reading them gets only the base-class API.
     */
    @NonNull
    public final TextView tvContinueConversation;

    @NonNull
    public final TextView tvContinueConversationBuyCredits;

    @NonNull
    public final TextView tvContinueConversationTimer;

    @NonNull
    public final TextView tvCredits;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View viewContinueConversation;

    /**
     * Stores references only; nulls are not checked here because bind already rejects them.
     */
    private ViewContinueConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView continueConversation, @NonNull AppCompatTextView credit,
            @NonNull AppCompatTextView message, @NonNull ConstraintLayout normalUserContainer,
            @NonNull ConstraintLayout popularContainerBuyButton,
            @NonNull AppCompatImageView popularIcon,
            @NonNull ConstraintLayout popularUserContainer,
            @NonNull AppCompatImageView popularUserProfile, @NonNull AppCompatTextView price,
            @NonNull AppCompatImageView timeIcon, @NonNull AppCompatTextView timeOutTitle,
            @NonNull TextView tvContinueConversation,
            @NonNull TextView tvContinueConversationBuyCredits,
            @NonNull TextView tvContinueConversationTimer, @NonNull TextView tvCredits,
            @NonNull TextView tvPrice, @NonNull View viewContinueConversation) {
        this.rootView = rootView;
        this.continueConversation = continueConversation;
        this.credit = credit;
        this.message = message;
        this.normalUserContainer = normalUserContainer;
        this.popularContainerBuyButton = popularContainerBuyButton;
        this.popularIcon = popularIcon;
        this.popularUserContainer = popularUserContainer;
        this.popularUserProfile = popularUserProfile;
        this.price = price;
        this.timeIcon = timeIcon;
        this.timeOutTitle = timeOutTitle;
        this.tvContinueConversation = tvContinueConversation;
        this.tvContinueConversationBuyCredits = tvContinueConversationBuyCredits;
        this.tvContinueConversationTimer = tvContinueConversationTimer;
        this.tvCredits = tvCredits;
        this.tvPrice = tvPrice;
        this.viewContinueConversation = viewContinueConversation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout params;
     * the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static ViewContinueConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewContinueConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent's
        // type without adding the view; adding happens below only when asked. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_continue_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing id still throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ViewContinueConversationBinding bind(@NonNull View rootView) {
        // id always holds the last id tried; when a lookup fails the block is left with id still
        // set to that value, which the error message reports.
        int id;
        // Lookups happen in a fixed order and stop at the first miss, so only one missing id is
        // ever reported. For example, if both credit and message were absent, the message would
        // name credit.
        missingId: {
            id = R.id.continueConversation;
            AppCompatTextView continueConversation = ViewBindings.findChildViewById(rootView, id);
            if (continueConversation == null) {
                break missingId;
            }

            id = R.id.credit;
            AppCompatTextView credit = ViewBindings.findChildViewById(rootView, id);
            if (credit == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.normalUserContainer;
            ConstraintLayout normalUserContainer = ViewBindings.findChildViewById(rootView, id);
            if (normalUserContainer == null) {
                break missingId;
            }

            id = R.id.popularContainerBuyButton;
            ConstraintLayout popularContainerBuyButton = ViewBindings.findChildViewById(rootView, id);
            if (popularContainerBuyButton == null) {
                break missingId;
            }

            id = R.id.popularIcon;
            AppCompatImageView popularIcon = ViewBindings.findChildViewById(rootView, id);
            if (popularIcon == null) {
                break missingId;
            }

            id = R.id.popularUserContainer;
            ConstraintLayout popularUserContainer = ViewBindings.findChildViewById(rootView, id);
            if (popularUserContainer == null) {
                break missingId;
            }

            id = R.id.popularUserProfile;
            AppCompatImageView popularUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (popularUserProfile == null) {
                break missingId;
            }

            id = R.id.price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.timeIcon;
            AppCompatImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.timeOutTitle;
            AppCompatTextView timeOutTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeOutTitle == null) {
                break missingId;
            }

            id = R.id.tv_continue_conversation;
            TextView tvContinueConversation = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueConversation == null) {
                break missingId;
            }

            id = R.id.tv_continue_conversation_buy_credits;
            TextView tvContinueConversationBuyCredits = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueConversationBuyCredits == null) {
                break missingId;
            }

            id = R.id.tv_continue_conversation_timer;
            TextView tvContinueConversationTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueConversationTimer == null) {
                break missingId;
            }

            id = R.id.tv_credits;
            TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
            if (tvCredits == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.view_continue_conversation;
            View viewContinueConversation = ViewBindings.findChildViewById(rootView, id);
            if (viewContinueConversation == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new ViewContinueConversationBinding((ConstraintLayout) rootView,
                    continueConversation, credit, message, normalUserContainer,
                    popularContainerBuyButton, popularIcon, popularUserContainer, popularUserProfile,
                    price, timeIcon, timeOutTitle, tvContinueConversation,
                    tvContinueConversationBuyCredits, tvContinueConversationTimer, tvCredits, tvPrice,
                    viewContinueConversation);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a miss on
        // R.id.credit yields a message ending in id/credit rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
