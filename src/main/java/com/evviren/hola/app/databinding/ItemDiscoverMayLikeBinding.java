/*
 * Gives typed access to a MayLikeGridView and a title TextView inside the item_discover_may_like
 * layout. inflate builds the tree and passes its root to bind. bind fetches both children by id
 * and throws naming the first one that cannot be found.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.discover.MayLikeGridView;

public final class ItemDiscoverMayLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MayLikeGridView mayLikePhotos;

  @NonNull
  public final TextView mayLikeTitle;

  private ItemDiscoverMayLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MayLikeGridView mayLikePhotos, @NonNull TextView mayLikeTitle) {
    this.rootView = rootView;
    this.mayLikePhotos = mayLikePhotos;
    this.mayLikeTitle = mayLikeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the inflated root, not the parent, is bound. Attaching is done only
    // when requested, and it fails on a null parent.
    View root = inflater.inflate(R.layout.item_discover_may_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverMayLikeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    // may_like_photos is looked up before may_like_title, which fixes which id the error reports
    // when both are missing.
    missingId: {
      id = R.id.may_like_photos;
      MayLikeGridView mayLikePhotos = ViewBindings.findChildViewById(rootView, id);
      if (mayLikePhotos == null) {
        break missingId;
      }

      id = R.id.may_like_title;
      TextView mayLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mayLikeTitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The root is cast to ConstraintLayout without a
      // check.
      return new ItemDiscoverMayLikeBinding((ConstraintLayout) rootView, mayLikePhotos,
          mayLikeTitle);
    }
    // Resolves the failing id to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
