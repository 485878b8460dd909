/*
 * Binds the view_current_credit_info layout, whose root is a LinearLayout, to typed fields for its
 * three AppCompatTextView descendants. inflate builds the layout and delegates to bind, which
 * resolves each text view id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewCurrentCreditInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, set from the root itself in bind rather than by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout creditInfoLayout;

    @NonNull
    public final AppCompatTextView creditText;

    @NonNull
    public final AppCompatTextView creditTextLeft;

    @NonNull
    public final AppCompatTextView creditTextRight;

    private ViewCurrentCreditInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout creditInfoLayout, @NonNull AppCompatTextView creditText,
            @NonNull AppCompatTextView creditTextLeft, @NonNull AppCompatTextView creditTextRight) {
        this.rootView = rootView;
        this.creditInfoLayout = creditInfoLayout;
        this.creditText = creditText;
        this.creditTextLeft = creditTextLeft;
        this.creditTextRight = creditTextRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCurrentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCurrentCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_current_credit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCurrentCreditInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root itself, since findChildViewById searches only beneath the root
            // and would not return it. This cast throws ClassCastException before any lookup if
            // the root is not a LinearLayout.
            LinearLayout creditInfoLayout = (LinearLayout) rootView;

            id = R.id.creditText;
            AppCompatTextView creditText = ViewBindings.findChildViewById(rootView, id);
            if (creditText == null) {
                break missingId;
            }

            id = R.id.creditTextLeft;
            AppCompatTextView creditTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (creditTextLeft == null) {
                break missingId;
            }

            id = R.id.creditTextRight;
            AppCompatTextView creditTextRight = ViewBindings.findChildViewById(rootView, id);
            if (creditTextRight == null) {
                break missingId;
            }

            return new ViewCurrentCreditInfoBinding((LinearLayout) rootView, creditInfoLayout,
                    creditText, creditTextLeft, creditTextRight);
        }
        // id is never set for the root, so this message can only name creditText, creditTextLeft
        // or creditTextRight, whichever is missed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
