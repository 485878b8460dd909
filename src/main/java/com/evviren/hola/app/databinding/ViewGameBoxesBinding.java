/*
 * Gives typed access to the views of the view_game_boxes layout under a FrameLayout root: one
 * ImageView, two RelativeLayouts and seven LinearLayouts. Both inflate overloads funnel into bind,
 * which looks up all ten ids in the order the fields are declared. It returns a binding only if
 * every one is present and otherwise throws a NullPointerException naming the first missing id.
 * The binding keeps the references it was given and adds no behaviour of its own, so any changes
 * to these views are made by callers through the fields.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewGameBoxesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each field is the first descendant found under its id. If the layout repeated an id, the
     * other views with that id are not reachable through this binding.
     */
    @NonNull
    public final LinearLayout boxesBottomPlaceHolderGame;

    @NonNull
    public final LinearLayout boxesCompleteViewGame;

    @NonNull
    public final ImageView boxesCursorGame;

    @NonNull
    public final RelativeLayout boxesGameViewGame;

    @NonNull
    public final LinearLayout boxesGameViewLinesAndBoxesGame;

    @NonNull
    public final LinearLayout boxesLeftPlaceHolderGame;

    @NonNull
    public final RelativeLayout boxesMainboardGame;

    @NonNull
    public final LinearLayout boxesMiddleViewGame;

    @NonNull
    public final LinearLayout boxesRightPlaceHolderGame;

    @NonNull
    public final LinearLayout boxesTopPlaceHolderGame;

    /**
     * Assignment only; callers cannot reach it, so the non-null guarantee rests entirely on bind.
     */
    private ViewGameBoxesBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout boxesBottomPlaceHolderGame,
            @NonNull LinearLayout boxesCompleteViewGame, @NonNull ImageView boxesCursorGame,
            @NonNull RelativeLayout boxesGameViewGame,
            @NonNull LinearLayout boxesGameViewLinesAndBoxesGame,
            @NonNull LinearLayout boxesLeftPlaceHolderGame,
            @NonNull RelativeLayout boxesMainboardGame, @NonNull LinearLayout boxesMiddleViewGame,
            @NonNull LinearLayout boxesRightPlaceHolderGame,
            @NonNull LinearLayout boxesTopPlaceHolderGame) {
        this.rootView = rootView;
        this.boxesBottomPlaceHolderGame = boxesBottomPlaceHolderGame;
        this.boxesCompleteViewGame = boxesCompleteViewGame;
        this.boxesCursorGame = boxesCursorGame;
        this.boxesGameViewGame = boxesGameViewGame;
        this.boxesGameViewLinesAndBoxesGame = boxesGameViewLinesAndBoxesGame;
        this.boxesLeftPlaceHolderGame = boxesLeftPlaceHolderGame;
        this.boxesMainboardGame = boxesMainboardGame;
        this.boxesMiddleViewGame = boxesMiddleViewGame;
        this.boxesRightPlaceHolderGame = boxesRightPlaceHolderGame;
        this.boxesTopPlaceHolderGame = boxesTopPlaceHolderGame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attach, so the root carries no parent-derived
     * layout params until a caller adds it somewhere.
     */
    @NonNull
    public static ViewGameBoxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameBoxesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the inflated root itself.
        // With true it would return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.view_game_boxes, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameBoxesBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before looking it up so that, on a break, id names the view
        // that was not found.
        missingId: {
            id = R.id.boxes_bottomPlaceHolder_game;
            LinearLayout boxesBottomPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesBottomPlaceHolderGame == null) {
                break missingId;
            }

            id = R.id.boxes_completeView_game;
            LinearLayout boxesCompleteViewGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesCompleteViewGame == null) {
                break missingId;
            }

            id = R.id.boxes_cursor_game;
            ImageView boxesCursorGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesCursorGame == null) {
                break missingId;
            }

            id = R.id.boxes_gameView_game;
            RelativeLayout boxesGameViewGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesGameViewGame == null) {
                break missingId;
            }

            id = R.id.boxes_gameViewLinesAndBoxes_game;
            LinearLayout boxesGameViewLinesAndBoxesGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesGameViewLinesAndBoxesGame == null) {
                break missingId;
            }

            id = R.id.boxes_leftPlaceHolder_game;
            LinearLayout boxesLeftPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesLeftPlaceHolderGame == null) {
                break missingId;
            }

            id = R.id.boxes_mainboard_game;
            RelativeLayout boxesMainboardGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesMainboardGame == null) {
                break missingId;
            }

            id = R.id.boxes_middleView_game;
            LinearLayout boxesMiddleViewGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesMiddleViewGame == null) {
                break missingId;
            }

            id = R.id.boxes_rightPlaceHolder_game;
            LinearLayout boxesRightPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesRightPlaceHolderGame == null) {
                break missingId;
            }

            // Last lookup. If only boxes_topPlaceHolder_game were absent, nine views would be
            // found first and the error would still name just this id.
            id = R.id.boxes_topPlaceHolder_game;
            LinearLayout boxesTopPlaceHolderGame = ViewBindings.findChildViewById(rootView, id);
            if (boxesTopPlaceHolderGame == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout and throws ClassCastException
            // otherwise. It happens only after all ten children are found.
            return new ViewGameBoxesBinding((FrameLayout) rootView, boxesBottomPlaceHolderGame,
                    boxesCompleteViewGame, boxesCursorGame, boxesGameViewGame,
                    boxesGameViewLinesAndBoxesGame, boxesLeftPlaceHolderGame, boxesMainboardGame,
                    boxesMiddleViewGame, boxesRightPlaceHolderGame, boxesTopPlaceHolderGame);
        }
        // Reached only through a break, so id is always one that was just looked up and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
