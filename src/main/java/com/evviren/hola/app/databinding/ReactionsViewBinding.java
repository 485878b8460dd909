/*
 * Binds the reactions_view layout, a LinearLayout root holding seven ImageViews, one per reaction.
 * Both inflate overloads create the view tree and hand it to bind. bind looks up reaction_clap,
 * reaction_cool, reaction_hot, reaction_laugh, reaction_like, reaction_love and reaction_shock in
 * that order. It constructs the binding only when all seven are present. A missing one stops the
 * search and is reported by id in a NullPointerException, so a returned binding never has an unset
 * field.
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

public final class ReactionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reactionClap;

  @NonNull
  public final ImageView reactionCool;

  @NonNull
  public final ImageView reactionHot;

  @NonNull
  public final ImageView reactionLaugh;

  @NonNull
  public final ImageView reactionLike;

  @NonNull
  public final ImageView reactionLove;

  @NonNull
  public final ImageView reactionShock;

  private ReactionsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView reactionClap,
      @NonNull ImageView reactionCool, @NonNull ImageView reactionHot,
      @NonNull ImageView reactionLaugh, @NonNull ImageView reactionLike,
      @NonNull ImageView reactionLove, @NonNull ImageView reactionShock) {
    this.rootView = rootView;
    this.reactionClap = reactionClap;
    this.reactionCool = reactionCool;
    this.reactionHot = reactionHot;
    this.reactionLaugh = reactionLaugh;
    this.reactionLike = reactionLike;
    this.reactionLove = reactionLove;
    this.reactionShock = reactionShock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // parameters. addView below attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.reactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block is left early on the first null lookup, with id holding that view's id.
    // For example, if reaction_like is missing, reaction_love and reaction_shock are never
    // searched and the message names reaction_like.
    missingId: {
      id = R.id.reaction_clap;
      ImageView reactionClap = ViewBindings.findChildViewById(rootView, id);
      if (reactionClap == null) {
        break missingId;
      }

      id = R.id.reaction_cool;
      ImageView reactionCool = ViewBindings.findChildViewById(rootView, id);
      if (reactionCool == null) {
        break missingId;
      }

      id = R.id.reaction_hot;
      ImageView reactionHot = ViewBindings.findChildViewById(rootView, id);
      if (reactionHot == null) {
        break missingId;
      }

      id = R.id.reaction_laugh;
      ImageView reactionLaugh = ViewBindings.findChildViewById(rootView, id);
      if (reactionLaugh == null) {
        break missingId;
      }

      id = R.id.reaction_like;
      ImageView reactionLike = ViewBindings.findChildViewById(rootView, id);
      if (reactionLike == null) {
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

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ReactionsViewBinding((LinearLayout) rootView, reactionClap, reactionCool,
          reactionHot, reactionLaugh, reactionLike, reactionLove, reactionShock);
    }
    // getResourceName turns the numeric id into its name, so the exception tells which reaction
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
