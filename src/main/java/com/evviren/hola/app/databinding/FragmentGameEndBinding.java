/*
 * Gives typed access to the seventeen named views of the game end layout: the image, video
 * surface, crown, score and profile card for the "my" side and for the rival/opponent side, plus
 * the result text and the play-again, close and offer controls. The two inflate overloads build
 * the view tree and hand the root to bind, which is also the entry point for a root inflated
 * elsewhere. bind resolves every view by id in a fixed order and either returns a complete binding
 * or throws. Holders of an instance can therefore use every field without null checks.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.provider.model.view.CircleSurface;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentGameEndBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike endGameParent it is not found by id but
   * is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout endGameParent;

  @NonNull
  public final TextView endResult;

  @NonNull
  public final ImageView myCrown;

  @NonNull
  public final CircleImageView myImage;

  @NonNull
  public final CardView myProfileLayout;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final CircleSurface myVideo;

  @NonNull
  public final ImageView opponentCrown;

  @NonNull
  public final TextView opponentScore;

  @NonNull
  public final ProgressBar pbPlayAgain;

  @NonNull
  public final FrameLayout returnToCallLayout;

  @NonNull
  public final CardView rivalProfileLayout;

  @NonNull
  public final CircleImageView rivalUserImage;

  @NonNull
  public final CircleSurface rivalUserVideo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlayAgain;

  @NonNull
  public final TextView tvPlayOffer;

  private FragmentGameEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout endGameParent, @NonNull TextView endResult, @NonNull ImageView myCrown,
      @NonNull CircleImageView myImage, @NonNull CardView myProfileLayout,
      @NonNull TextView myScore, @NonNull CircleSurface myVideo, @NonNull ImageView opponentCrown,
      @NonNull TextView opponentScore, @NonNull ProgressBar pbPlayAgain,
      @NonNull FrameLayout returnToCallLayout, @NonNull CardView rivalProfileLayout,
      @NonNull CircleImageView rivalUserImage, @NonNull CircleSurface rivalUserVideo,
      @NonNull TextView tvClose, @NonNull TextView tvPlayAgain, @NonNull TextView tvPlayOffer) {
    this.rootView = rootView;
    this.endGameParent = endGameParent;
    this.endResult = endResult;
    this.myCrown = myCrown;
    this.myImage = myImage;
    this.myProfileLayout = myProfileLayout;
    this.myScore = myScore;
    this.myVideo = myVideo;
    this.opponentCrown = opponentCrown;
    this.opponentScore = opponentScore;
    this.pbPlayAgain = pbPlayAgain;
    this.returnToCallLayout = returnToCallLayout;
    this.rivalProfileLayout = rivalProfileLayout;
    this.rivalUserImage = rivalUserImage;
    this.rivalUserVideo = rivalUserVideo;
    this.tvClose = tvClose;
    this.tvPlayAgain = tvPlayAgain;
    this.tvPlayOffer = tvPlayOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps the layout's default params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so bind runs on the same root either way; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_game_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameEndBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view, so the first
    // absent id in lookup order is the one reported.
    missingId: {
      // findChildViewById searches the root's descendants; endGameParent is checked first, so when
      // it is absent no later id is examined.
      id = R.id.endGameParent;
      ConstraintLayout endGameParent = ViewBindings.findChildViewById(rootView, id);
      if (endGameParent == null) {
        break missingId;
      }

      id = R.id.endResult;
      TextView endResult = ViewBindings.findChildViewById(rootView, id);
      if (endResult == null) {
        break missingId;
      }

      id = R.id.myCrown;
      ImageView myCrown = ViewBindings.findChildViewById(rootView, id);
      if (myCrown == null) {
        break missingId;
      }

      id = R.id.myImage;
      CircleImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.myProfileLayout;
      CardView myProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (myProfileLayout == null) {
        break missingId;
      }

      id = R.id.myScore;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.myVideo;
      CircleSurface myVideo = ViewBindings.findChildViewById(rootView, id);
      if (myVideo == null) {
        break missingId;
      }

      id = R.id.opponentCrown;
      ImageView opponentCrown = ViewBindings.findChildViewById(rootView, id);
      if (opponentCrown == null) {
        break missingId;
      }

      id = R.id.opponentScore;
      TextView opponentScore = ViewBindings.findChildViewById(rootView, id);
      if (opponentScore == null) {
        break missingId;
      }

      id = R.id.pb_play_again;
      ProgressBar pbPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayAgain == null) {
        break missingId;
      }

      id = R.id.returnToCallLayout;
      FrameLayout returnToCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnToCallLayout == null) {
        break missingId;
      }

      id = R.id.rivalProfileLayout;
      CardView rivalProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (rivalProfileLayout == null) {
        break missingId;
      }

      id = R.id.rivalUserImage;
      CircleImageView rivalUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rivalUserImage == null) {
        break missingId;
      }

      id = R.id.rivalUserVideo;
      CircleSurface rivalUserVideo = ViewBindings.findChildViewById(rootView, id);
      if (rivalUserVideo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_play_again;
      TextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_play_offer;
      TextView tvPlayOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayOffer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails with ClassCastException rather than with the missing-view error below.
      return new FragmentGameEndBinding((ConstraintLayout) rootView, endGameParent, endResult,
          myCrown, myImage, myProfileLayout, myScore, myVideo, opponentCrown, opponentScore,
          pbPlayAgain, returnToCallLayout, rivalProfileLayout, rivalUserImage, rivalUserVideo,
          tvClose, tvPlayAgain, tvPlayOffer);
    }
    // getResourceName turns the numeric id into its resource name so the message names the absent
    // view; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
