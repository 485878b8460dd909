/*
 * Wraps an inflated story-element location layout in a holder with typed, non-null references to
 * its image and text views. The layout's root is a ZoomableConstraintLayout. Both inflate
 * overloads build the view tree and then call bind. bind resolves every child once and builds the
 * holder, whose fields are final and never change afterwards.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.ZoomableConstraintLayout;

public final class ItemStoryElementLocationBinding implements ViewBinding {
  @NonNull
  private final ZoomableConstraintLayout rootView;

  @NonNull
  public final ZoomableConstraintLayout clStoryElementLocation;

  @NonNull
  public final ImageView ivLocationElement;

  @NonNull
  public final TextView tvLocationElement;

  private ItemStoryElementLocationBinding(@NonNull ZoomableConstraintLayout rootView,
      @NonNull ZoomableConstraintLayout clStoryElementLocation,
      @NonNull ImageView ivLocationElement, @NonNull TextView tvLocationElement) {
    this.rootView = rootView;
    // The root and this field are the same object, because bind passes the root view for both
    // arguments.
    this.clStoryElementLocation = clStoryElementLocation;
    this.ivLocationElement = ivLocationElement;
    this.tvLocationElement = tvLocationElement;
  }

  @Override
  @NonNull
  public ZoomableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryElementLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryElementLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // while attachment waits for the next step. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_story_element_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryElementLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root itself is the container. The cast throws ClassCastException if bind is given a
      // view that is not a ZoomableConstraintLayout, before any child lookup runs.
      ZoomableConstraintLayout clStoryElementLocation = (ZoomableConstraintLayout) rootView;

      id = R.id.iv_location_element;
      ImageView ivLocationElement = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationElement == null) {
        break missingId;
      }

      id = R.id.tv_location_element;
      TextView tvLocationElement = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationElement == null) {
        break missingId;
      }

      return new ItemStoryElementLocationBinding((ZoomableConstraintLayout) rootView,
          clStoryElementLocation, ivLocationElement, tvLocationElement);
    }
    // Only reached through a break, so id still holds the lookup that returned null. For example,
    // if the image is found but the text is not, id is R.id.tv_location_element and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
