/*
 * Binds the view_stream_message layout: a LinearLayout holding the message content, the message
 * text, a ShapeableImageView for the profile photo, and the user name. inflate creates the tree
 * and finishes in bind. bind looks up all four children and constructs the binding only when each
 * exists. A missing child stops the lookups and raises a NullPointerException naming its id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ViewStreamMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, unlike the root. bind fails with ClassCastException on assignment if the view
   * with this id is a different type.
   */
  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView userName;

  private ViewStreamMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout messageContent, @NonNull AppCompatTextView messageText,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageText = messageText;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind needs. Attaching to parent happens
    // next, and only on request.
    View root = inflater.inflate(R.layout.view_stream_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.messageContent;
      LinearLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // R.id.profilePhoto is one app-wide id, the same one ViewStreamListItemBinding looks up, so
      // which view is found depends only on the root passed in.
      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every view passed here is non-null.
      return new ViewStreamMessageBinding((ConstraintLayout) rootView, messageContent, messageText,
          profilePhoto, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
