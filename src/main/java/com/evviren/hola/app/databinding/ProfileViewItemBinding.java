/*
 * Binds the profile_view_item layout: a LinearLayout root holding a follow icon, a view count, a
 * relative-time text, a circular user image and a username. inflate creates the tree and calls
 * bind. bind resolves the children in a fixed order and builds the binding only when all five are
 * found. llProfileViewItem is not looked up because it is the root itself, so that field and
 * getRoot return the same object. The first missing child is reported by id in a
 * NullPointerException.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llProfileViewItem;

  @NonNull
  public final TextView profileViewCount;

  @NonNull
  public final RelativeTimeTextView profileViewTime;

  @NonNull
  public final CircleImageView profileViewUserImage;

  @NonNull
  public final TextView profileViewUsername;

  private ProfileViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull LinearLayout llProfileViewItem, @NonNull TextView profileViewCount,
      @NonNull RelativeTimeTextView profileViewTime,
      @NonNull CircleImageView profileViewUserImage, @NonNull TextView profileViewUsername) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.llProfileViewItem = llProfileViewItem;
    this.profileViewCount = profileViewCount;
    this.profileViewTime = profileViewTime;
    this.profileViewUserImage = profileViewUserImage;
    this.profileViewUsername = profileViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below does so when attachToParent is true, and
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.profile_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first view not
    // found. If profile_view_time is absent, the image and username are never searched.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root doubles as llProfileViewItem, with no lookup, so it cannot trigger the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout llProfileViewItem = (LinearLayout) rootView;

      id = R.id.profile_view_count;
      TextView profileViewCount = ViewBindings.findChildViewById(rootView, id);
      if (profileViewCount == null) {
        break missingId;
      }

      id = R.id.profile_view_time;
      // The result is assigned to a RelativeTimeTextView variable, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      RelativeTimeTextView profileViewTime = ViewBindings.findChildViewById(rootView, id);
      if (profileViewTime == null) {
        break missingId;
      }

      id = R.id.profile_view_user_image;
      CircleImageView profileViewUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileViewUserImage == null) {
        break missingId;
      }

      id = R.id.profile_view_username;
      TextView profileViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileViewUsername == null) {
        break missingId;
      }

      // rootView and llProfileViewItem are passed as the same view, so either field reaches the
      // root LinearLayout.
      return new ProfileViewItemBinding((LinearLayout) rootView, ivFollow, llProfileViewItem,
          profileViewCount, profileViewTime, profileViewUserImage, profileViewUsername);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
