/*
 * Binds the layout for a tapped photo message: a CardView root holding a follow button, a progress
 * indicator, a more button, a RecyclerView of profile photos and a user-name text. Both inflate
 * overloads end in bind, which is the one place that checks every child exists before building the
 * immutable instance. getRoot returns the card for the caller to place on screen.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evviren.hola.app.R;

public final class ViewStreamMessageClickedPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView followButton;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final RecyclerView profilePhotoList;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ViewStreamMessageClickedPhotoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView followButton, @NonNull LinearProgressIndicator indicator,
      @NonNull AppCompatImageView moreButton, @NonNull RecyclerView profilePhotoList,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.indicator = indicator;
    this.moreButton = moreButton;
    this.profilePhotoList = profilePhotoList;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamMessageClickedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamMessageClickedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view. A true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_stream_message_clicked_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamMessageClickedPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Lookups run in this order and stop at the first absent view. If followButton is found but
    // indicator is not, id stays R.id.indicator and the exception names that resource.
    missingId: {
      id = R.id.followButton;
      AppCompatImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.profilePhotoList;
      RecyclerView profilePhotoList = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoList == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a CardView.
      return new ViewStreamMessageClickedPhotoBinding((CardView) rootView, followButton, indicator,
          moreButton, profilePhotoList, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
