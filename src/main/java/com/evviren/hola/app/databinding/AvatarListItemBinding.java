/*
 * Holds typed references to the three child views of the avatar_list_item layout. inflate builds
 * the tree and passes its root to bind, which looks up each child by ID under the root and throws
 * naming the first it cannot find, so a returned instance always holds all three views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

/**
 * The layout IDs circle_image and delete_button map to the fields circleImage and deleteButton;
 * lookups still use the underscored IDs.
 */
public final class AvatarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final AppCompatImageView circleImage;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Private; bind is the only caller and passes views it has already found and checked for null.
   */
  private AvatarListItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout border,
      @NonNull AppCompatImageView circleImage, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.border = border;
    this.circleImage = circleImage;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params matching that parent's type; false
    // keeps the root as the return value so bind receives it and not the parent.
    View root = inflater.inflate(R.layout.avatar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after a break; for example, if border and circleImage are
    // found but deleteButton is not, id holds R.id.delete_button when the error is built.
    int id;
    missingId: {
      id = R.id.border;
      // Searches only below the root, so a root that is not a ViewGroup fails here and the error
      // names border.
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.circle_image;
      AppCompatImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout, even when all three children are present.
      return new AvatarListItemBinding((ConstraintLayout) rootView, border, circleImage,
          deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, for example one ending
    // in id/delete_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
