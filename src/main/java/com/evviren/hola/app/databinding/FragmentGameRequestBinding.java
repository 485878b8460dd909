/*
 * Holds typed references to the game request layout's accept and not-now buttons, its message text
 * and two images, built either by inflating the layout or by binding a root that already exists.
 * Both inflate paths end in bind. bind looks up each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentGameRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final ImageView gameTypeIconForLiveRequest;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final TextView requestMessage;

  private FragmentGameRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptButton, @NonNull ImageView gameTypeIconForLiveRequest,
      @NonNull ImageView imageView5, @NonNull TextView notNowButton,
      @NonNull TextView requestMessage) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.gameTypeIconForLiveRequest = gameTypeIconForLiveRequest;
    this.imageView5 = imageView5;
    this.notNowButton = notNowButton;
    this.requestMessage = requestMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRequestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.acceptButton;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.game_type_icon_for_live_request;
      ImageView gameTypeIconForLiveRequest = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeIconForLiveRequest == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.requestMessage;
      TextView requestMessage = ViewBindings.findChildViewById(rootView, id);
      if (requestMessage == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new FragmentGameRequestBinding((ConstraintLayout) rootView, acceptButton,
          gameTypeIconForLiveRequest, imageView5, notNowButton, requestMessage);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
