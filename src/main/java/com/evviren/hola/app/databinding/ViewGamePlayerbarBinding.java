/*
 * Wraps an inflated player-bar layout so callers reach each child view through a typed, non-null
 * field instead of repeated id lookups. Both inflate paths call inflater.inflate on the layout and
 * then pass the root to bind. bind looks up every required child by id in a fixed order, then
 * either builds the holder through the private constructor or throws naming the first absent id.
 * The root must be a ConstraintLayout, and the holder keeps no state beyond these view references,
 * so one instance belongs to one inflated tree.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ViewGamePlayerbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomTurnIndicator;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child; changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout clGamePlayerbar;

  @NonNull
  public final ConstraintLayout clTurn;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final ShapeableImageView ivMe;

  @NonNull
  public final ShapeableImageView ivRival;

  @NonNull
  public final ProgressBar pbTurnTimer;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvRival;

  @NonNull
  public final TextView tvRivalScore;

  @NonNull
  public final TextView tvWhoseTurn;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ViewGamePlayerbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomTurnIndicator, @NonNull ConstraintLayout clGamePlayerbar,
      @NonNull ConstraintLayout clTurn, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull ShapeableImageView ivMe,
      @NonNull ShapeableImageView ivRival, @NonNull ProgressBar pbTurnTimer,
      @NonNull TextView tvMe, @NonNull TextView tvMyScore, @NonNull TextView tvRival,
      @NonNull TextView tvRivalScore, @NonNull TextView tvWhoseTurn) {
    this.rootView = rootView;
    this.bottomTurnIndicator = bottomTurnIndicator;
    this.clGamePlayerbar = clGamePlayerbar;
    this.clTurn = clTurn;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.ivMe = ivMe;
    this.ivRival = ivRival;
    this.pbTurnTimer = pbTurnTimer;
    this.tvMe = tvMe;
    this.tvMyScore = tvMyScore;
    this.tvRival = tvRival;
    this.tvRivalScore = tvRivalScore;
    this.tvWhoseTurn = tvWhoseTurn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGamePlayerbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, so a non-null parent still
   * supplies the root's layout params while attaching stays under the caller's flag.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewGamePlayerbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_playerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamePlayerbarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the first missing view in
    // this order. For example, if cl_turn is absent, the lookups after it never run and the
    // message names cl_turn.
    missingId: {
      id = R.id.bottom_turn_indicator;
      View bottomTurnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomTurnIndicator == null) {
        break missingId;
      }

      // The root is cast here, before any child other than bottom_turn_indicator is checked. A
      // root of another type therefore fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clGamePlayerbar = (ConstraintLayout) rootView;

      id = R.id.cl_turn;
      ConstraintLayout clTurn = ViewBindings.findChildViewById(rootView, id);
      if (clTurn == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrows_right;
      ImageView ivArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsRight == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ShapeableImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_rival;
      ShapeableImageView ivRival = ViewBindings.findChildViewById(rootView, id);
      if (ivRival == null) {
        break missingId;
      }

      id = R.id.pb_turn_timer;
      ProgressBar pbTurnTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTurnTimer == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_rival;
      TextView tvRival = ViewBindings.findChildViewById(rootView, id);
      if (tvRival == null) {
        break missingId;
      }

      id = R.id.tv_rival_score;
      TextView tvRivalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRivalScore == null) {
        break missingId;
      }

      id = R.id.tv_whose_turn;
      TextView tvWhoseTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoseTurn == null) {
        break missingId;
      }

      return new ViewGamePlayerbarBinding((ConstraintLayout) rootView, bottomTurnIndicator,
          clGamePlayerbar, clTurn, ivArrowsLeft, ivArrowsRight, ivMe, ivRival, pbTurnTimer, tvMe,
          tvMyScore, tvRival, tvRivalScore, tvWhoseTurn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
