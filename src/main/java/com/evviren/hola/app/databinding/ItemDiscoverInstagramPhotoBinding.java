/*
 * Wraps the item_discover_instagram_photo layout, whose root is itself its only view, an
 * ImageView. inflate creates the view and bind checks and casts it, so getRoot and instagramPhoto
 * refer to the same object.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ItemDiscoverInstagramPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView instagramPhoto;

  private ItemDiscoverInstagramPhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView instagramPhoto) {
    this.rootView = rootView;
    this.instagramPhoto = instagramPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverInstagramPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ImageView itself, not the parent, reaches bind. It is added to
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_instagram_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverInstagramPhotoBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView instagramPhoto = (ImageView) rootView;

    return new ItemDiscoverInstagramPhotoBinding((ImageView) rootView, instagramPhoto);
  }
}
