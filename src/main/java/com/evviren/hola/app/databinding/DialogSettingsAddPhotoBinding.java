/*
 * Turns the add-photo settings dialog layout into an object with typed references to its views.
 * Callers either inflate the layout through an inflate overload or hand an existing root to bind.
 * Both routes end in bind, which finds six required children by id and passes them to the private
 * constructor. Every reference is final, so the object reflects the view tree as it stood when
 * bind ran.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogSettingsAddPhotoBinding implements ViewBinding {
    /**
     * Reached only through getRoot; it is the same view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewAddFromLibrary;

    @NonNull
    public final TextView textViewAddPhotoMessage;

    @NonNull
    public final TextView textViewBeMoreVisible;

    @NonNull
    public final TextView textViewMaybeLater;

    @NonNull
    public final TextView textViewTakeNewOne;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
     */
    private DialogSettingsAddPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewAddFromLibrary, @NonNull TextView textViewAddPhotoMessage,
            @NonNull TextView textViewBeMoreVisible, @NonNull TextView textViewMaybeLater,
            @NonNull TextView textViewTakeNewOne, @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.textViewAddFromLibrary = textViewAddFromLibrary;
        this.textViewAddPhotoMessage = textViewAddPhotoMessage;
        this.textViewBeMoreVisible = textViewBeMoreVisible;
        this.textViewMaybeLater = textViewMaybeLater;
        this.textViewTakeNewOne = textViewTakeNewOne;
        this.warningIcon = warningIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingsAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent still supplies
        // LayoutParams for the root, and the inflater returns the layout root itself rather than
        // the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.dialog_settings_add_photo, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingsAddPhotoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // absent.
        int id;
        // The first absent view breaks out of this block and skips construction. For example, if
        // text_view_maybe_later is missing, three views are found and discarded, id stays at that
        // view's id, and the last two ids are never searched.
        missingId: {
            id = R.id.text_view_add_from_library;
            TextView textViewAddFromLibrary = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddFromLibrary == null) {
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

            id = R.id.text_view_take_new_one;
            TextView textViewTakeNewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewTakeNewOne == null) {
                break missingId;
            }

            id = R.id.warningIcon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            // Any root that is not a ConstraintLayout throws ClassCastException here.
            return new DialogSettingsAddPhotoBinding((ConstraintLayout) rootView,
                    textViewAddFromLibrary, textViewAddPhotoMessage, textViewBeMoreVisible,
                    textViewMaybeLater, textViewTakeNewOne, warningIcon);
        }
        // Runs only after a break; the resource name of the failing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
