/*
 * Wraps the discover popover layout in an object holding a frame, a linear layout, four text views
 * and an icon. The inflate overloads create the view tree and then delegate to bind; bind can also
 * take a tree built elsewhere. bind checks the children in a fixed order and builds the object
 * only when all seven are present. Otherwise it throws with the name of the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DiscoverPopoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout beOnTheSpotlightButton;

    @NonNull
    public final LinearLayout goToStore;

    @NonNull
    public final TextView spotlightSubText;

    @NonNull
    public final TextView textViewAddPhotoMessage;

    @NonNull
    public final TextView textViewBeMoreVisible;

    @NonNull
    public final TextView textViewMaybeLater;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private DiscoverPopoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout beOnTheSpotlightButton, @NonNull LinearLayout goToStore,
            @NonNull TextView spotlightSubText, @NonNull TextView textViewAddPhotoMessage,
            @NonNull TextView textViewBeMoreVisible, @NonNull TextView textViewMaybeLater,
            @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.beOnTheSpotlightButton = beOnTheSpotlightButton;
        this.goToStore = goToStore;
        this.spotlightSubText = spotlightSubText;
        this.textViewAddPhotoMessage = textViewAddPhotoMessage;
        this.textViewBeMoreVisible = textViewBeMoreVisible;
        this.textViewMaybeLater = textViewMaybeLater;
        this.warningIcon = warningIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverPopoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so layout
        // attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverPopoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching later keeps the returned view the popover root and not
        // the parent.
        View root = inflater.inflate(R.layout.discover_popover, parent, false);
        // Callers setting attachToParent must supply a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverPopoverBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in the outer variable before the lookup. A break therefore
        // leaves the missing id in place for the error message.
        missingId: {
            id = R.id.be_on_the_spotlight_button;
            // The lookup's result is cast to the declared type at this assignment. A view with
            // this id that is not a FrameLayout throws ClassCastException instead of reaching the
            // missing-id path. The same holds for every typed lookup below.
            FrameLayout beOnTheSpotlightButton = ViewBindings.findChildViewById(rootView, id);
            if (beOnTheSpotlightButton == null) {
                break missingId;
            }

            // If go_to_store is absent, only be_on_the_spotlight_button has been found, and the
            // five later ids are never searched.
            id = R.id.go_to_store;
            LinearLayout goToStore = ViewBindings.findChildViewById(rootView, id);
            if (goToStore == null) {
                break missingId;
            }

            id = R.id.spotlight_sub_text;
            TextView spotlightSubText = ViewBindings.findChildViewById(rootView, id);
            if (spotlightSubText == null) {
                break missingId;
            }

            id = R.id.text_view_add_photo_message;
            TextView textViewAddPhotoMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddPhotoMessage == null) {
                break missingId;
            }

            id = R.id.text_view_be_more_visible;
            TextView textViewBeMoreVisible = ViewBindings.findChildViewById(rootView, id);
            if (textViewBeMoreVisible == null) {
                break missingId;
            }

            id = R.id.text_view_maybe_later;
            TextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
            if (textViewMaybeLater == null) {
                break missingId;
            }

            id = R.id.warningIcon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            // The constructor arguments are positional, and four of them share the type TextView.
            // They must follow the parameter order, or views get swapped without a compile error.
            return new DiscoverPopoverBinding((ConstraintLayout) rootView,
                    beOnTheSpotlightButton, goToStore, spotlightSubText, textViewAddPhotoMessage,
                    textViewBeMoreVisible, textViewMaybeLater, warningIcon);
        }
        // The resource name is looked up only on failure, so successful binds pay no cost for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
