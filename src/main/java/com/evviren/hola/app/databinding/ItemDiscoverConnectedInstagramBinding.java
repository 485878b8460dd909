/*
 * Gives typed access to the five views of the item_discover_connected_instagram layout. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by id and throws if
 * any is absent. The binding holds only final view references, so it keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverConnectedInstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectedInstagramBackground;

  @NonNull
  public final ImageView instagramMoreButton;

  @NonNull
  public final RecyclerView instagramPhotoList;

  @NonNull
  public final CircleImageView userProfilePhoto;

  @NonNull
  public final TextView username;

  private ItemDiscoverConnectedInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectedInstagramBackground, @NonNull ImageView instagramMoreButton,
      @NonNull RecyclerView instagramPhotoList, @NonNull CircleImageView userProfilePhoto,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.connectedInstagramBackground = connectedInstagramBackground;
    this.instagramMoreButton = instagramMoreButton;
    this.instagramPhotoList = instagramPhotoList;
    this.userProfilePhoto = userProfilePhoto;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverConnectedInstagramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverConnectedInstagramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated root, not the parent, is what reaches
    // bind. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_discover_connected_instagram, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverConnectedInstagramBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the first
    // one: connected_instagram_background, then instagram_more_button, and so on.
    missingId: {
      id = R.id.connected_instagram_background;
      View connectedInstagramBackground = ViewBindings.findChildViewById(rootView, id);
      if (connectedInstagramBackground == null) {
        break missingId;
      }

      id = R.id.instagram_more_button;
      ImageView instagramMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramMoreButton == null) {
        break missingId;
      }

      id = R.id.instagram_photo_list;
      RecyclerView instagramPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotoList == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      CircleImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemDiscoverConnectedInstagramBinding((ConstraintLayout) rootView,
          connectedInstagramBackground, instagramMoreButton, instagramPhotoList, userProfilePhoto,
          username);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
