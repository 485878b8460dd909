/*
 * Gives typed access to the fragment_private_photo_slider layout: a back button, an image view and
 * a video player inside a FrameLayout root. inflate creates the tree and bind resolves the
 * children. The holder field is simply the root cast, not a separate lookup. bind throws a
 * NullPointerException naming the first required child it cannot find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public final class FragmentPrivatePhotoSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ppsfBackButton;

  @NonNull
  public final AppCompatImageView ppsfImageView;

  /**
   * Refers to the same object as rootView, because the holder is the layout's root itself.
   */
  @NonNull
  public final FrameLayout ppsfMainHolder;

  @NonNull
  public final PlayerView ppsfVideoView;

  private FragmentPrivatePhotoSliderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ppsfBackButton, @NonNull AppCompatImageView ppsfImageView,
      @NonNull FrameLayout ppsfMainHolder, @NonNull PlayerView ppsfVideoView) {
    this.rootView = rootView;
    this.ppsfBackButton = ppsfBackButton;
    this.ppsfImageView = ppsfImageView;
    this.ppsfMainHolder = ppsfMainHolder;
    this.ppsfVideoView = ppsfVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivatePhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so the FrameLayout root is returned; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_private_photo_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePhotoSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path can report the exact view that was not
      // found.
      id = R.id.ppsf_BackButton;
      FrameLayout ppsfBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ppsfBackButton == null) {
        break missingId;
      }

      id = R.id.ppsf_image_view;
      AppCompatImageView ppsfImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppsfImageView == null) {
        break missingId;
      }

      // No lookup is needed because the holder is the root. It cannot be missing, but a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout ppsfMainHolder = (FrameLayout) rootView;

      id = R.id.ppsf_video_view;
      PlayerView ppsfVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ppsfVideoView == null) {
        break missingId;
      }

      // rootView and ppsfMainHolder are passed as the same object, so getRoot() and the holder
      // field return one view.
      return new FragmentPrivatePhotoSliderBinding((FrameLayout) rootView, ppsfBackButton,
          ppsfImageView, ppsfMainHolder, ppsfVideoView);
    }
    // Reached only when a lookup returned null; id still holds that view's ID and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
