/*
 * Binds the profile_item_instagram_photo layout, a LinearLayout root wrapping one ImageView,
 * instagram_photo. inflate creates the tree and calls bind. bind finds the image view and returns
 * a binding that exposes it, or throws a NullPointerException naming the id if the layout lacks
 * it.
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

public final class ProfileItemInstagramPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView instagramPhoto;

  private ProfileItemInstagramPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instagramPhoto) {
    this.rootView = rootView;
    this.instagramPhoto = instagramPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only provides layout parameters.
    // Attaching is done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_item_instagram_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemInstagramPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a null lookup the block is exited early, skipping construction, with id still holding
    // R.id.instagram_photo for the error message.
    missingId: {
      id = R.id.instagram_photo;
      ImageView instagramPhoto = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ProfileItemInstagramPhotoBinding((LinearLayout) rootView, instagramPhoto);
    }
    // Maps the id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
