/*
 * Binds the remix tutorial card layout to one button, one image and three text views under a
 * CardView root. inflate builds the layout unattached and adds it to the parent only on request,
 * then passes the root to bind. bind looks up the five children in a fixed order and constructs
 * the binding only if all exist. Otherwise it reports the first missing one by resource name.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogFragmentRemixTutorialBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it with the CardView type rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final AppCompatImageView ivRemixTutorial;

  @NonNull
  public final AppCompatTextView tvExplanation1;

  @NonNull
  public final AppCompatTextView tvExplanation2;

  @NonNull
  public final AppCompatTextView tvHowToPlay;

  private DialogFragmentRemixTutorialBinding(@NonNull CardView rootView,
      @NonNull Button btnGotIt, @NonNull AppCompatImageView ivRemixTutorial,
      @NonNull AppCompatTextView tvExplanation1, @NonNull AppCompatTextView tvExplanation2,
      @NonNull AppCompatTextView tvHowToPlay) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivRemixTutorial = ivRemixTutorial;
    this.tvExplanation1 = tvExplanation1;
    this.tvExplanation2 = tvExplanation2;
    this.tvHowToPlay = tvHowToPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRemixTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRemixTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view handed to bind is the CardView root and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_remix_tutorial, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRemixTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the single failure exit. id holds whichever id was looked up last before the
    // break.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_remix_tutorial;
      AppCompatImageView ivRemixTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivRemixTutorial == null) {
        break missingId;
      }

      // tv_explanation_1 and tv_explanation_2 are separate ids. Each must exist on its own, and
      // one does not stand in for the other.
      id = R.id.tv_explanation_1;
      AppCompatTextView tvExplanation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation1 == null) {
        break missingId;
      }

      id = R.id.tv_explanation_2;
      AppCompatTextView tvExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation2 == null) {
        break missingId;
      }

      id = R.id.tv_how_to_play;
      AppCompatTextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      // All five children were found. The root is cast here, and a non-CardView root throws
      // ClassCastException.
      return new DialogFragmentRemixTutorialBinding((CardView) rootView, btnGotIt, ivRemixTutorial,
          tvExplanation1, tvExplanation2, tvHowToPlay);
    }
    // Lookups go btn_got_it, iv_remix_tutorial, tv_explanation_1, tv_explanation_2,
    // tv_how_to_play. The earliest absent one is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
