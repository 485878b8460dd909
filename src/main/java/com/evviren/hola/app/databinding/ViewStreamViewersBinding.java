/*
 * Binds one row of a stream viewer list: a ConstraintLayout root holding a follow icon, follow
 * info text, a gift count, a profile image and a user name. inflate creates the row, and bind
 * finds all five children or throws. Once built, an instance keeps final references to that row's
 * views, so each inflated row needs its own binding.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ViewStreamViewersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView followIcon;

  @NonNull
  public final AppCompatTextView followInfo;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private ViewStreamViewersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView followIcon, @NonNull AppCompatTextView followInfo,
      @NonNull AppCompatTextView giftCount, @NonNull ShapeableImageView profile,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.followInfo = followInfo;
    this.giftCount = giftCount;
    this.profile = profile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamViewersBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the view is added next only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_stream_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamViewersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Order matters only for the error. If followIcon and followInfo exist but giftCount does not,
    // the block exits with id R.id.giftCount, and profile and userName are never searched.
    missingId: {
      id = R.id.followIcon;
      AppCompatImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.followInfo;
      AppCompatTextView followInfo = ViewBindings.findChildViewById(rootView, id);
      if (followInfo == null) {
        break missingId;
      }

      id = R.id.giftCount;
      AppCompatTextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewStreamViewersBinding((ConstraintLayout) rootView, followIcon, followInfo,
          giftCount, profile, userName);
    }
    // The resource name in the message points a maintainer straight at the id absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
