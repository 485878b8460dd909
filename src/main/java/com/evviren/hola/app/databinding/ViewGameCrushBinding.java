/*
 * Exposes the views of the view_game_crush layout, rooted in a ConstraintLayout, as nine non-null
 * fields: four FrameLayouts, two LinearLayouts, two TextViews and an ImageView. inflate creates
 * the layout and optionally attaches it before calling bind. bind resolves each id in a fixed
 * order and either builds the binding or throws a NullPointerException with the resource name of
 * the first missing id.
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

public final class ViewGameCrushBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout diamondsStartInfoHelper;

    @NonNull
    public final LinearLayout diamondsStartingInfoLayout;

    @NonNull
    public final TextView startInfo;

    @NonNull
    public final LinearLayout startingInfoAboutJellies;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView viewBoard;

    /**
     * The three level containers have separate ids, and bind requires all three to be present, so
     * a layout that drops any level fails to bind.
     */
    @NonNull
    public final FrameLayout viewGameDiamondsLayoutLevel1;

    @NonNull
    public final FrameLayout viewGameDiamondsLayoutLevel2;

    @NonNull
    public final FrameLayout viewGameDiamondsLayoutLevel3;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private ViewGameCrushBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout diamondsStartInfoHelper,
            @NonNull LinearLayout diamondsStartingInfoLayout, @NonNull TextView startInfo,
            @NonNull LinearLayout startingInfoAboutJellies, @NonNull TextView textView,
            @NonNull ImageView viewBoard, @NonNull FrameLayout viewGameDiamondsLayoutLevel1,
            @NonNull FrameLayout viewGameDiamondsLayoutLevel2,
            @NonNull FrameLayout viewGameDiamondsLayoutLevel3) {
        this.rootView = rootView;
        this.diamondsStartInfoHelper = diamondsStartInfoHelper;
        this.diamondsStartingInfoLayout = diamondsStartingInfoLayout;
        this.startInfo = startInfo;
        this.startingInfoAboutJellies = startingInfoAboutJellies;
        this.textView = textView;
        this.viewBoard = viewBoard;
        this.viewGameDiamondsLayoutLevel1 = viewGameDiamondsLayoutLevel1;
        this.viewGameDiamondsLayoutLevel2 = viewGameDiamondsLayoutLevel2;
        this.viewGameDiamondsLayoutLevel3 = viewGameDiamondsLayoutLevel3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false); the returned root has no parent.
     */
    @NonNull
    public static ViewGameCrushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameCrushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and attaching separately keeps root as the inflated view,
        // which bind needs. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.view_game_crush, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameCrushBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out to the error path with id holding the id
        // just tried, so a single place builds the exception.
        missingId: {
            id = R.id.diamonds_start_info_helper;
            FrameLayout diamondsStartInfoHelper = ViewBindings.findChildViewById(rootView, id);
            if (diamondsStartInfoHelper == null) {
                break missingId;
            }

            id = R.id.diamonds_starting_info_layout;
            LinearLayout diamondsStartingInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (diamondsStartingInfoLayout == null) {
                break missingId;
            }

            id = R.id.start_info;
            TextView startInfo = ViewBindings.findChildViewById(rootView, id);
            if (startInfo == null) {
                break missingId;
            }

            id = R.id.starting_info_about_jellies;
            LinearLayout startingInfoAboutJellies = ViewBindings.findChildViewById(rootView, id);
            if (startingInfoAboutJellies == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_board;
            ImageView viewBoard = ViewBindings.findChildViewById(rootView, id);
            if (viewBoard == null) {
                break missingId;
            }

            // Level ids are checked in the order 1, 2, 3. If levels 2 and 3 were both missing, the
            // error would name only viewGameDiamonds_Layout_Level_2.
            id = R.id.viewGameDiamonds_Layout_Level_1;
            FrameLayout viewGameDiamondsLayoutLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (viewGameDiamondsLayoutLevel1 == null) {
                break missingId;
            }

            id = R.id.viewGameDiamonds_Layout_Level_2;
            FrameLayout viewGameDiamondsLayoutLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (viewGameDiamondsLayoutLevel2 == null) {
                break missingId;
            }

            id = R.id.viewGameDiamonds_Layout_Level_3;
            FrameLayout viewGameDiamondsLayoutLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (viewGameDiamondsLayoutLevel3 == null) {
                break missingId;
            }

            // Because the cast comes after the lookups, a root that is not a ConstraintLayout
            // fails with ClassCastException only once all nine children were found.
            return new ViewGameCrushBinding((ConstraintLayout) rootView, diamondsStartInfoHelper,
                    diamondsStartingInfoLayout, startInfo, startingInfoAboutJellies, textView,
                    viewBoard, viewGameDiamondsLayoutLevel1, viewGameDiamondsLayoutLevel2,
                    viewGameDiamondsLayoutLevel3);
        }
        // getResourceName needs the id to exist in the app's resources. It returns a
        // package-qualified name ending in, for example, id/view_board, which is used here only
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
