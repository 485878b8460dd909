/*
 * Binds the story_reactions_view layout, a LinearLayout root with eight ImageView reaction icons,
 * to typed fields so callers reach each icon without repeated lookups. Callers either call
 * inflate, which inflates the layout and then hands the root to bind, or call bind on a view that
 * is already inflated. bind looks up the eight child ids in a fixed order and builds an instance
 * only when all of them are found. Otherwise it throws, naming the first id that was missing.
 * Every field is final, so an instance never changes after bind returns it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class StoryReactionsViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reactionClap;

  @NonNull
  public final ImageView reactionCry;

  @NonNull
  public final ImageView reactionHot;

  @NonNull
  public final ImageView reactionHundred;

  @NonNull
  public final ImageView reactionLaugh;

  @NonNull
  public final ImageView reactionLove;

  @NonNull
  public final ImageView reactionShock;

  @NonNull
  public final ImageView reactionTada;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private StoryReactionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reactionClap, @NonNull ImageView reactionCry,
      @NonNull ImageView reactionHot, @NonNull ImageView reactionHundred,
      @NonNull ImageView reactionLaugh, @NonNull ImageView reactionLove,
      @NonNull ImageView reactionShock, @NonNull ImageView reactionTada) {
    this.rootView = rootView;
    this.reactionClap = reactionClap;
    this.reactionCry = reactionCry;
    this.reactionHot = reactionHot;
    this.reactionHundred = reactionHundred;
    this.reactionLaugh = reactionLaugh;
    this.reactionLove = reactionLove;
    this.reactionShock = reactionShock;
    this.reactionTada = reactionTada;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static StoryReactionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryReactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root. When attachToParent is true, the root is added by hand on the
    // next lines. A null parent with attachToParent true fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.story_reactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryReactionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. For example, if reaction_clap is found but reaction_cry is not, id equals
    // R.id.reaction_cry at the break, and the code after the block reports that name.
    missingId: {
      id = R.id.reaction_clap;
      ImageView reactionClap = ViewBindings.findChildViewById(rootView, id);
      if (reactionClap == null) {
        break missingId;
      }

      id = R.id.reaction_cry;
      ImageView reactionCry = ViewBindings.findChildViewById(rootView, id);
      if (reactionCry == null) {
        break missingId;
      }

      id = R.id.reaction_hot;
      ImageView reactionHot = ViewBindings.findChildViewById(rootView, id);
      if (reactionHot == null) {
        break missingId;
      }

      id = R.id.reaction_hundred;
      ImageView reactionHundred = ViewBindings.findChildViewById(rootView, id);
      if (reactionHundred == null) {
        break missingId;
      }

      id = R.id.reaction_laugh;
      ImageView reactionLaugh = ViewBindings.findChildViewById(rootView, id);
      if (reactionLaugh == null) {
        break missingId;
      }

      id = R.id.reaction_love;
      ImageView reactionLove = ViewBindings.findChildViewById(rootView, id);
      if (reactionLove == null) {
        break missingId;
      }

      id = R.id.reaction_shock;
      ImageView reactionShock = ViewBindings.findChildViewById(rootView, id);
      if (reactionShock == null) {
        break missingId;
      }

      id = R.id.reaction_tada;
      ImageView reactionTada = ViewBindings.findChildViewById(rootView, id);
      if (reactionTada == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the root passed in is a
      // LinearLayout and throws ClassCastException for any other view type.
      return new StoryReactionsViewBinding((LinearLayout) rootView, reactionClap, reactionCry,
          reactionHot, reactionHundred, reactionLaugh, reactionLove, reactionShock, reactionTada);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks. The result is thrown as a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
