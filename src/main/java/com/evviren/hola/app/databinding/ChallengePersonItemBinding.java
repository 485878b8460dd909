/*
 * Binds the challenge person item layout, whose FrameLayout root doubles as the main holder. The
 * root contains a challenge button text, order, points and username texts, a story-circle frame
 * and a photo image. inflate always ends in bind, which resolves the children by ID and throws a
 * NullPointerException naming the first missing one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ChallengePersonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cpiChallengeButton;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout cpiMainHolder;

  @NonNull
  public final TextView cpiOrder;

  @NonNull
  public final TextView cpiPoints;

  @NonNull
  public final FrameLayout cpiStoryCircle;

  @NonNull
  public final TextView cpiUsername;

  @NonNull
  public final ImageView cpiWithPhoto;

  private ChallengePersonItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cpiChallengeButton, @NonNull FrameLayout cpiMainHolder,
      @NonNull TextView cpiOrder, @NonNull TextView cpiPoints,
      @NonNull FrameLayout cpiStoryCircle, @NonNull TextView cpiUsername,
      @NonNull ImageView cpiWithPhoto) {
    this.rootView = rootView;
    this.cpiChallengeButton = cpiChallengeButton;
    this.cpiMainHolder = cpiMainHolder;
    this.cpiOrder = cpiOrder;
    this.cpiPoints = cpiPoints;
    this.cpiStoryCircle = cpiStoryCircle;
    this.cpiUsername = cpiUsername;
    this.cpiWithPhoto = cpiWithPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the item root is returned; addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengePersonItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup; a break leaves id on the first view not found, e.g. if
    // cpi_points and cpi_username are both missing, cpi_points is named.
    missingId: {
      id = R.id.cpi_challenge_button;
      TextView cpiChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (cpiChallengeButton == null) {
        break missingId;
      }

      // The root view itself serves as the main holder.
      FrameLayout cpiMainHolder = (FrameLayout) rootView;

      // The main holder step cannot fail and does not touch id, so id moves straight from
      // cpi_challenge_button to cpi_order.
      id = R.id.cpi_order;
      TextView cpiOrder = ViewBindings.findChildViewById(rootView, id);
      if (cpiOrder == null) {
        break missingId;
      }

      id = R.id.cpi_points;
      TextView cpiPoints = ViewBindings.findChildViewById(rootView, id);
      if (cpiPoints == null) {
        break missingId;
      }

      id = R.id.cpi_story_circle;
      FrameLayout cpiStoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (cpiStoryCircle == null) {
        break missingId;
      }

      id = R.id.cpi_username;
      TextView cpiUsername = ViewBindings.findChildViewById(rootView, id);
      if (cpiUsername == null) {
        break missingId;
      }

      id = R.id.cpi_with_photo;
      ImageView cpiWithPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cpiWithPhoto == null) {
        break missingId;
      }

      // A root that is not a FrameLayout already throws ClassCastException at the earlier
      // cpiMainHolder cast; it is cast again here for the rootView field.
      return new ChallengePersonItemBinding((FrameLayout) rootView, cpiChallengeButton, cpiMainHolder,
          cpiOrder, cpiPoints, cpiStoryCircle, cpiUsername, cpiWithPhoto);
    }
    // The failing ID's resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
