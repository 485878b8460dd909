/*
 * Binds the item_instant_call layout to typed fields: one root ConstraintLayout and eight
 * children, covering a card, image views, a user circle image and two text views. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child by id, then
 * calls the private constructor. As a result, a returned instance always holds non-null references
 * to all eight views, or else no instance is created at all.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ItemInstantCallBinding implements ViewBinding {
  /**
   * Root of the inflated item. It is exposed only through getRoot. bind fills it by casting the
   * view it receives, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final CardView clCard;

  @NonNull
  public final ConstraintLayout clVideoCall;

  @NonNull
  public final AppCompatImageView ivBoosted;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final ShapeableImageView ivUserCircle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVideoCall;

  private ItemInstantCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull CardView clCard,
      @NonNull ConstraintLayout clVideoCall, @NonNull AppCompatImageView ivBoosted,
      @NonNull AppCompatImageView ivMain, @NonNull ShapeableImageView ivUserCircle,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvVideoCall) {
    this.rootView = rootView;
    this.border = border;
    this.clCard = clCard;
    this.clVideoCall = clVideoCall;
    this.ivBoosted = ivBoosted;
    this.ivMain = ivMain;
    this.ivUserCircle = ivUserCircle;
    this.tvName = tvName;
    this.tvVideoCall = tvVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no parent layout params to apply. The item comes back
    // detached, ready for a caller such as a list adapter to add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater returns the parent instead of the
    // inflated view, and bind would then search the wrong root. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_instant_call, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantCallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup break straight past the return to the throw below, with id
    // still holding the child that was not found.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.clCard;
      CardView clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clVideoCall;
      ConstraintLayout clVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (clVideoCall == null) {
        break missingId;
      }

      id = R.id.ivBoosted;
      AppCompatImageView ivBoosted = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosted == null) {
        break missingId;
      }

      id = R.id.ivMain;
      AppCompatImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivUserCircle;
      ShapeableImageView ivUserCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCircle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      AppCompatTextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all children were found.
      return new ItemInstantCallBinding((ConstraintLayout) rootView, border, clCard, clVideoCall,
          ivBoosted, ivMain, ivUserCircle, tvName, tvVideoCall);
    }
    // Example: if border and clCard are found but clVideoCall is not, id is R.id.clVideoCall. The
    // message then ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
