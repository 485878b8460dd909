/*
 * Inflates or binds a layout with a ConstraintLayout root and resolves eight descendant views into
 * final fields. The descendants are image views, text views, a nested ConstraintLayout and a
 * LinearLayout. inflate creates the tree, and bind walks the ids in declaration order and builds
 * the holder only when all eight exist. The first id that cannot be found ends the walk: the
 * remaining ids are not looked up, and the exception names that id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ListItemTrendingPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final ConstraintLayout flPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final LinearLayout llNameLike;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPopularity;

  @NonNull
  public final ShapeableImageView userImage;

  private ListItemTrendingPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull ConstraintLayout flPhoto,
      @NonNull ShapeableImageView ivPhoto, @NonNull LinearLayout llNameLike,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPopularity, @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.border = border;
    this.flPhoto = flPhoto;
    this.ivPhoto = ivPhoto;
    this.llNameLike = llNameLike;
    this.name = name;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrendingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself. The parent, if
    // given, only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.list_item_trending_photo, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrendingPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break always leaves the failed id in it. For
    // example, if border and fl_photo are found but iv_photo is not, id is R.id.iv_photo, and the
    // five lookups after it never run.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      // flPhoto is a ConstraintLayout that sits beneath the ConstraintLayout root. Each lookup
      // searches the whole subtree below rootView, so a view is found however deeply it is nested.
      ConstraintLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // ListItemProfilePhotoBinding uses the same id name, iv_photo. The search is limited to this
      // rootView, so each binding resolves the iv_photo in its own tree.
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name_like;
      LinearLayout llNameLike = ViewBindings.findChildViewById(rootView, id);
      if (llNameLike == null) {
        break missingId;
      }

      id = R.id.name;
      // The view with this id must be an AppCompatTextView. A view of another type throws
      // ClassCastException on assignment instead of reaching the null check.
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      AppCompatTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.userImage;
      // userImage is the last of the eight checks. It can be the reported missing id only when the
      // seven earlier views were all found.
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast only after every child has been resolved. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new ListItemTrendingPhotoBinding((ConstraintLayout) rootView, border, flPhoto, ivPhoto,
          llNameLike, name, tvNumber, tvPopularity, userImage);
    }
    // The failed id is turned into its full resource name so the message names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
