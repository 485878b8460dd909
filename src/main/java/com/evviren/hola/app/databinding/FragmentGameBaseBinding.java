/*
 * Holds direct references to the views of the game base layout and builds them either by inflating
 * that layout or by binding a root that is already inflated. inflate always inflates without
 * attaching and then adds the root itself, so bind sees the same view on both paths. bind looks up
 * each required child by id in a fixed order. It stops at the first missing one and throws a
 * NullPointerException naming that id's resource, so it never returns a partial binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GamePlayerbar;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentGameBaseBinding implements ViewBinding {
  /**
   * The same object as gameBaseLayoutMain: both are the root passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final ConstraintLayout gameBaseLayoutMain;

  @NonNull
  public final ProgressBar gameLoadingProgressBar;

  @NonNull
  public final GamePlayerbar gamePlayerBarBottom;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final KonfettiView konfettiView;

  private FragmentGameBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGame,
      @NonNull ConstraintLayout gameBaseLayoutMain, @NonNull ProgressBar gameLoadingProgressBar,
      @NonNull GamePlayerbar gamePlayerBarBottom, @NonNull ImageView ivGameBg,
      @NonNull KonfettiView konfettiView) {
    this.rootView = rootView;
    this.flGame = flGame;
    this.gameBaseLayoutMain = gameBaseLayoutMain;
    this.gameLoadingProgressBar = gameLoadingProgressBar;
    this.gamePlayerBarBottom = gamePlayerBarBottom;
    this.ivGameBg = ivGameBg;
    this.konfettiView = konfettiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.fl_game;
      FrameLayout flGame = ViewBindings.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this view; the cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      ConstraintLayout gameBaseLayoutMain = (ConstraintLayout) rootView;

      id = R.id.game_loading_progress_bar;
      ProgressBar gameLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.game_player_bar_bottom;
      GamePlayerbar gamePlayerBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerBarBottom == null) {
        break missingId;
      }

      id = R.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.konfetti_view;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      return new FragmentGameBaseBinding((ConstraintLayout) rootView, flGame, gameBaseLayoutMain,
          gameLoadingProgressBar, gamePlayerBarBottom, ivGameBg, konfettiView);
    }
    // Reached only through a break; id is the last one assigned, which is the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
