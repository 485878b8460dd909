/*
 * Binds view_browse_spotlightlist_item, a ConstraintLayout whose single required child is a
 * RecyclerView, to a typed field. inflate inflates the layout unattached, optionally adds it to a
 * parent, and calls bind, which fails when the spotlightRecyclerView child is missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewBrowseSpotlightlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView spotlightRecyclerView;

  /**
   * Private, so every instance comes from bind with a non-null RecyclerView.
   */
  private ViewBrowseSpotlightlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView spotlightRecyclerView) {
    this.rootView = rootView;
    this.spotlightRecyclerView = spotlightRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowseSpotlightlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowseSpotlightlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root comes back. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_browse_spotlightlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowseSpotlightlistItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only hold R.id.spotlightRecyclerView when the block is left
    // early.
    missingId: {
      id = R.id.spotlightRecyclerView;
      RecyclerView spotlightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spotlightRecyclerView == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout. Any other view type throws
      // ClassCastException here.
      return new ViewBrowseSpotlightlistItemBinding((ConstraintLayout) rootView,
          spotlightRecyclerView);
    }
    // The message names the missing RecyclerView id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
