/*
 * Binds the end-of-stream screen for a broadcaster: eighteen required views below a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind walks the
 * ids one by one and either builds the object with all eighteen references or throws with the name
 * of the first absent id. The private constructor only copies its arguments into final fields.
 * Callers therefore get a fixed snapshot of the tree and read its views directly.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentBroadcasterStreamEndFragmentBinding implements ViewBinding {
    /**
     * The root exactly as passed to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final ConstraintLayout clFollower;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final AppCompatTextView headerText1;

    @NonNull
    public final AppCompatTextView headerText2;

    @NonNull
    public final AppCompatImageView ivFollower;

    @NonNull
    public final AppCompatImageView ivGift;

    @NonNull
    public final AppCompatImageView ivViews;

    /**
     * Declared as plain View, so any view class carrying this id passes the lookup; the same holds
     * for separator2.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final AppCompatTextView shareButton;

    @NonNull
    public final AppCompatTextView tvFollowersCount;

    @NonNull
    public final AppCompatTextView tvFollowersText;

    @NonNull
    public final AppCompatTextView tvGiftCount;

    @NonNull
    public final AppCompatTextView tvGiftText;

    @NonNull
    public final AppCompatTextView tvViewsCount;

    @NonNull
    public final AppCompatTextView tvViewsText;

    /**
     * The parameter list mirrors the argument order in bind. Eleven parameters share the type
     * AppCompatTextView, so reordering either side compiles but wires the wrong views to the
     * fields.
     */
    private FragmentBroadcasterStreamEndFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelText, @NonNull ConstraintLayout clFollower,
            @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clView,
            @NonNull AppCompatTextView headerText1, @NonNull AppCompatTextView headerText2,
            @NonNull AppCompatImageView ivFollower, @NonNull AppCompatImageView ivGift,
            @NonNull AppCompatImageView ivViews, @NonNull View separator1, @NonNull View separator2,
            @NonNull AppCompatTextView shareButton, @NonNull AppCompatTextView tvFollowersCount,
            @NonNull AppCompatTextView tvFollowersText, @NonNull AppCompatTextView tvGiftCount,
            @NonNull AppCompatTextView tvGiftText, @NonNull AppCompatTextView tvViewsCount,
            @NonNull AppCompatTextView tvViewsText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.clFollower = clFollower;
        this.clGift = clGift;
        this.clView = clView;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;
        this.ivFollower = ivFollower;
        this.ivGift = ivGift;
        this.ivViews = ivViews;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.shareButton = shareButton;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowersText = tvFollowersText;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftText = tvGiftText;
        this.tvViewsCount = tvViewsCount;
        this.tvViewsText = tvViewsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBroadcasterStreamEndFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the root's layout attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBroadcasterStreamEndFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root. The parent, if any, is used
        // only to build LayoutParams, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_broadcaster_stream_end_fragment, parent, false);
        // When true, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBroadcasterStreamEndFragmentBinding bind(@NonNull View rootView) {
        // Always set to the id being searched before each lookup, so after a break it identifies
        // the missing view.
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if
        // tv_gift_text is missing, fifteen views have already been found and are discarded, id
        // stays at tv_gift_text, and tv_views_count and tv_views_text are never searched.
        missingId: {
            id = R.id.cancelText;
            // The assignment casts the result to AppCompatTextView. A view with this id of another
            // class throws ClassCastException rather than taking the missing-id path, and every
            // later typed lookup behaves the same way.
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.cl_follower;
            // The search covers all descendants below rootView, so views nested inside these
            // ConstraintLayout children are still found by the later lookups.
            ConstraintLayout clFollower = ViewBindings.findChildViewById(rootView, id);
            if (clFollower == null) {
                break missingId;
            }

            id = R.id.cl_gift;
            ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
            if (clGift == null) {
                break missingId;
            }

            id = R.id.cl_view;
            ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
            if (clView == null) {
                break missingId;
            }

            id = R.id.headerText1;
            AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
            if (headerText1 == null) {
                break missingId;
            }

            id = R.id.headerText2;
            AppCompatTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
            if (headerText2 == null) {
                break missingId;
            }

            id = R.id.iv_follower;
            AppCompatImageView ivFollower = ViewBindings.findChildViewById(rootView, id);
            if (ivFollower == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_views;
            AppCompatImageView ivViews = ViewBindings.findChildViewById(rootView, id);
            if (ivViews == null) {
                break missingId;
            }

            id = R.id.separator1;
            // With the type View, only the absence of the id can fail this step; a view of the
            // wrong class cannot.
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.shareButton;
            AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.tv_followers_count;
            AppCompatTextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowersCount == null) {
                break missingId;
            }

            id = R.id.tv_followers_text;
            AppCompatTextView tvFollowersText = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowersText == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            AppCompatTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_text;
            AppCompatTextView tvGiftText = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftText == null) {
                break missingId;
            }

            id = R.id.tv_views_count;
            AppCompatTextView tvViewsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewsCount == null) {
                break missingId;
            }

            id = R.id.tv_views_text;
            AppCompatTextView tvViewsText = ViewBindings.findChildViewById(rootView, id);
            if (tvViewsText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all
            // eighteen children were found.
            return new FragmentBroadcasterStreamEndFragmentBinding((ConstraintLayout) rootView,
                    cancelText, clFollower, clGift, clView, headerText1, headerText2, ivFollower,
                    ivGift, ivViews, separator1, separator2, shareButton, tvFollowersCount,
                    tvFollowersText, tvGiftCount, tvGiftText, tvViewsCount, tvViewsText);
        }
        // Reached only after a break; the resource name of the failing id becomes the message of
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
