/*
 * Binds a layout whose whole content is one image, so the root and the picture field hold the same
 * AppCompatImageView. bind does no child lookup; it only checks for null and casts the root.
 * inflate creates the view and hands it to bind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ViewStreamProfilePicturesBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView picture;

  private ViewStreamProfilePicturesBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamProfilePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamProfilePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the add is done separately after
    // inflating.
    View root = inflater.inflate(R.layout.view_stream_profile_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamProfilePicturesBinding bind(@NonNull View rootView) {
    // This check replaces the missing-child checks used elsewhere, because the only bound view is
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view passed in is an AppCompatImageView.
    AppCompatImageView picture = (AppCompatImageView) rootView;

    return new ViewStreamProfilePicturesBinding((AppCompatImageView) rootView, picture);
  }
}
