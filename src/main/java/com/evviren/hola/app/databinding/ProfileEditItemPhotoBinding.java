/*
 * Holds references to the three image views of the profile_edit_item_photo layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the view tree and hands it to bind. bind looks
 * up photo_item, photo_option and photo_place_holder in that order and builds the binding only
 * when all three exist. A missing child ends in a NullPointerException naming the first id not
 * found, so callers get either a complete binding or an exception.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ProfileEditItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photoItem;

  @NonNull
  public final ImageView photoOption;

  @NonNull
  public final ImageView photoPlaceHolder;

  private ProfileEditItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photoItem, @NonNull ImageView photoOption,
      @NonNull ImageView photoPlaceHolder) {
    this.rootView = rootView;
    this.photoItem = photoItem;
    this.photoOption = photoOption;
    this.photoPlaceHolder = photoPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only provides layout parameters. Attachment happens through addView,
    // and calling with attachToParent true and a null parent throws there.
    View root = inflater.inflate(R.layout.profile_edit_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, with id still holding
    // the id being searched. For example, if photo_option is absent, id is R.id.photo_option and
    // photo_place_holder is never looked up.
    missingId: {
      id = R.id.photo_item;
      ShapeableImageView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.photo_option;
      ImageView photoOption = ViewBindings.findChildViewById(rootView, id);
      if (photoOption == null) {
        break missingId;
      }

      id = R.id.photo_place_holder;
      ImageView photoPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ProfileEditItemPhotoBinding((ConstraintLayout) rootView, photoItem, photoOption,
          photoPlaceHolder);
    }
    // Converts the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
