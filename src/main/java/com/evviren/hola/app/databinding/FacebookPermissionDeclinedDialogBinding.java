/*
 * Binds the layout of the dialog shown when a permission is declined: one button, one message text
 * and one icon. inflate builds the tree and forwards it to bind, which looks up the three children
 * in order and fails fast on the first one absent. The resulting object gives direct access to
 * those views and to the ConstraintLayout root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FacebookPermissionDeclinedDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGotIt;

    @NonNull
    public final TextView tvPermissionDenied;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Called only from bind once all three views are found, so none of the fields is null.
     */
    private FacebookPermissionDeclinedDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnGotIt, @NonNull TextView tvPermissionDenied,
            @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.tvPermissionDenied = tvPermissionDenied;
        this.warningIcon = warningIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacebookPermissionDeclinedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacebookPermissionDeclinedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here; the optional addView below does the attaching. The
        // inflater then returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.facebook_permission_declined_dialog, parent, false);
        // Needs a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacebookPermissionDeclinedDialogBinding bind(@NonNull View rootView) {
        int id;
        // If btn_got_it is absent, the block is left at once with id still set to btn_got_it, and
        // the other two ids are never looked up.
        missingId: {
            id = R.id.btn_got_it;
            Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.tv_permission_denied;
            TextView tvPermissionDenied = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDenied == null) {
                break missingId;
            }

            id = R.id.warningIcon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new FacebookPermissionDeclinedDialogBinding((ConstraintLayout) rootView,
                    btnGotIt, tvPermissionDenied, warningIcon);
        }
        // Reached only through a break; the failing id's resource name becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
