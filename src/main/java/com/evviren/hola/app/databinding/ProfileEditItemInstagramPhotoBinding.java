/*
 * Binds the profile_edit_item_instagram_photo layout: a ConstraintLayout root holding two
 * ImageViews, igPhotoPlaceHolder and instagramPhoto. Both inflate overloads delegate to bind,
 * which finds the two views in that order and builds the object only if both exist, so neither
 * field is ever null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ProfileEditItemInstagramPhotoBinding implements ViewBinding {
  /**
   * Available only through getRoot. It is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igPhotoPlaceHolder;

  @NonNull
  public final ImageView instagramPhoto;

  private ProfileEditItemInstagramPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igPhotoPlaceHolder, @NonNull ImageView instagramPhoto) {
    this.rootView = rootView;
    this.igPhotoPlaceHolder = igPhotoPlaceHolder;
    this.instagramPhoto = instagramPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.profile_edit_item_instagram_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemInstagramPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out to the throw after this block, with id holding its ID.
    missingId: {
      id = R.id.ig_photo_place_holder;
      ImageView igPhotoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (igPhotoPlaceHolder == null) {
        break missingId;
      }

      id = R.id.instagram_photo;
      // Looked up only after igPhotoPlaceHolder was found. A null result means instagram_photo is
      // absent from the tree.
      ImageView instagramPhoto = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhoto == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileEditItemInstagramPhotoBinding((ConstraintLayout) rootView,
          igPhotoPlaceHolder, instagramPhoto);
    }
    // Example: if igPhotoPlaceHolder is found but instagramPhoto is not, id is
    // R.id.instagram_photo and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
