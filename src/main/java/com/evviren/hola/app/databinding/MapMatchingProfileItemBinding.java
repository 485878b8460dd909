/*
 * Binds the map_matching_profile_item layout, a FrameLayout root with one CircleImageView child.
 * inflate creates the tree and passes the root to bind, which finds that child by id and either
 * wraps both in a new binding or throws naming the absent id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapMatchingProfileItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView mapMatchingProfile;

  private MapMatchingProfileItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView mapMatchingProfile) {
    this.rootView = rootView;
    this.mapMatchingProfile = mapMatchingProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMatchingProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMatchingProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the FrameLayout item and never the parent.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.map_matching_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMatchingProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With a single required view, breaking out always means map_matching_profile was absent.
    missingId: {
      id = R.id.map_matching_profile;
      CircleImageView mapMatchingProfile = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new MapMatchingProfileItemBinding((FrameLayout) rootView, mapMatchingProfile);
    }
    // The resource name of the failed id, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
