/*
 * Wraps the list_item_trending_stream layout, exposing six of its child views as final fields.
 * Both inflate overloads end in bind. bind finds each view by id under the root, stops at the
 * first absent one and builds the instance only when all six exist. A binding therefore never
 * holds a null field, and the root is kept as the object that getRoot returns.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ListItemTrendingStreamBinding implements ViewBinding {
  /**
   * The inflated root, stored as ConstraintLayout; bind's cast is what guarantees this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivViewerIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPopularity;

  private ListItemTrendingStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivViewerIcon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPopularity) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivTag = ivTag;
    this.ivViewerIcon = ivViewerIcon;
    this.name = name;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrendingStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrendingStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the item itself rather than at the parent. Attaching
    // is done separately, so bind always receives the item view.
    View root = inflater.inflate(R.layout.list_item_trending_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrendingStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup jumps past the return with id set to the view that was not found. The
    // check order is iv_photo, iv_tag, iv_viewer_icon, name, tv_number, tv_popularity, and only
    // the first gap is reported.
    missingId: {
      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_viewer_icon;
      AppCompatImageView ivViewerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewerIcon == null) {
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

      // Succeeds only for a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ListItemTrendingStreamBinding((ConstraintLayout) rootView, ivPhoto, ivTag,
          ivViewerIcon, name, tvNumber, tvPopularity);
    }
    // The error carries the resource name, not the raw integer, so it is clear which view id in
    // the layout has no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
