/*
 * Turns the list_item_trending_story layout into an object whose fields hold its views, already
 * typed. inflate builds the view tree and passes its root to bind. bind looks up eight required
 * child views by id and stops at the first one that is absent. It then hands the root and the
 * found views to the private constructor. Since only bind calls that constructor, every public
 * field points at a view present in the tree and is never reassigned.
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

public final class ListItemTrendingStoryBinding implements ViewBinding {
  /**
   * The root of the inflated tree. getRoot returns it typed as ConstraintLayout, so callers need
   * no cast.
   */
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

  private ListItemTrendingStoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemTrendingStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays unattached and has no parent to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching, because attaching
    // inside inflate would return the parent and bind would then search the wrong tree. The parent
    // here only supplies layout params. It must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_trending_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrendingStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A missing view breaks out of this block with id holding that view's id. Reaching the return
    // means all eight were found. Lookups run in a fixed order, so if both border and name are
    // absent, the error names border.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      ConstraintLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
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
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ListItemTrendingStoryBinding((ConstraintLayout) rootView, border, flPhoto,
          ivPhoto, llNameLike, name, tvNumber, tvPopularity, userImage);
    }
    // getResourceName turns the numeric id into its package:id/name form, such as
    // package:id/tv_popularity, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
