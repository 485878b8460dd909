/*
 * Binds the audio call view layout, a ConstraintLayout root holding close, maximize and minimized
 * profile-picture images. inflate always ends in bind, which looks each image up by ID and throws
 * a NullPointerException naming the first one absent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class CallViewAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final ImageView ivMaximizeCall;

  @NonNull
  public final ImageView ivMinimizeProfilePicture;

  private CallViewAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseCall,
      @NonNull ImageView ivMaximizeCall, @NonNull ImageView ivMinimizeProfilePicture) {
    this.rootView = rootView;
    this.ivCloseCall = ivCloseCall;
    this.ivMaximizeCall = ivMaximizeCall;
    this.ivMinimizeProfilePicture = ivMinimizeProfilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout params; the root is attached by
    // hand below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.call_view_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallViewAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before every lookup, so on a break it names the missing view; if all three images
    // are missing, only iv_close_call is reported.
    missingId: {
      id = R.id.iv_close_call;
      ImageView ivCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCall == null) {
        break missingId;
      }

      id = R.id.iv_maximize_call;
      ImageView ivMaximizeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximizeCall == null) {
        break missingId;
      }

      id = R.id.iv_minimize_profile_picture;
      ImageView ivMinimizeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimizeProfilePicture == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new CallViewAudioBinding((ConstraintLayout) rootView, ivCloseCall, ivMaximizeCall,
          ivMinimizeProfilePicture);
    }
    // The resource name of the failing ID is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
