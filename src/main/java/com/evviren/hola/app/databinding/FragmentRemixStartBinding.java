/*
 * Binds the views of the fragment_remix_start layout to typed fields, so callers can reach its
 * text views, card and WebRTC renderer without looking them up again. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every child by id and only then
 * calls the private constructor.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentRemixStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView failMessage;

  @NonNull
  public final AppCompatTextView playButton;

  @NonNull
  public final AppCompatTextView successMessage;

  @NonNull
  public final CardView surfaceCardView;

  @NonNull
  public final SurfaceViewRenderer surfaceView;

  private FragmentRemixStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView failMessage,
      @NonNull AppCompatTextView playButton, @NonNull AppCompatTextView successMessage,
      @NonNull CardView surfaceCardView, @NonNull SurfaceViewRenderer surfaceView) {
    this.rootView = rootView;
    this.description = description;
    this.failMessage = failMessage;
    this.playButton = playButton;
    this.successMessage = successMessage;
    this.surfaceCardView = surfaceCardView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemixStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemixStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent. That root is what bind needs. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_remix_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemixStartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return. At that point
    // id still holds the id that failed.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.failMessage;
      AppCompatTextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.successMessage;
      AppCompatTextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.surfaceCardView;
      CardView surfaceCardView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCardView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceViewRenderer surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new FragmentRemixStartBinding((ConstraintLayout) rootView, description, failMessage,
          playButton, successMessage, surfaceCardView, surfaceView);
    }
    // Turns the numeric id into its resource name for the message. For example, if description is
    // found but failMessage is not, id is still R.id.failMessage, so failMessage is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
