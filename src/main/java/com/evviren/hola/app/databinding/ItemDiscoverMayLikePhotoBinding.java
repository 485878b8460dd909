/*
 * Gives typed access to the photo ImageView and the count TextView of item_discover_may_like_photo
 * under a ConstraintLayout root. inflate creates the tree unattached and passes it to bind. bind
 * resolves both views by id and throws on the first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemDiscoverMayLikePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mayLikeMoreCount;

  @NonNull
  public final ImageView mayLikePhoto;

  private ItemDiscoverMayLikePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mayLikeMoreCount, @NonNull ImageView mayLikePhoto) {
    this.rootView = rootView;
    this.mayLikeMoreCount = mayLikeMoreCount;
    this.mayLikePhoto = mayLikePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverMayLikePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMayLikePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the new root. The optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_discover_may_like_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMayLikePhotoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    // may_like_more_count is checked first, so it is the id reported when both views are missing.
    missingId: {
      id = R.id.may_like_more_count;
      TextView mayLikeMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (mayLikeMoreCount == null) {
        break missingId;
      }

      id = R.id.may_like_photo;
      ImageView mayLikePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mayLikePhoto == null) {
        break missingId;
      }

      // Reached only after both lookups return views. The unchecked cast needs the layout root to
      // be a ConstraintLayout.
      return new ItemDiscoverMayLikePhotoBinding((ConstraintLayout) rootView, mayLikeMoreCount,
          mayLikePhoto);
    }
    // Maps the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
