/*
 * Gives typed access to the three views of item_discover_latest_winner: two CircleImageView images
 * and a LinearLayout play button under a ConstraintLayout root. inflate creates the tree and hands
 * the root to bind. bind resolves every child by id, or throws if one is absent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiscoverLatestWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView gameImage;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final CircleImageView userImage;

  private ItemDiscoverLatestWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView gameImage, @NonNull LinearLayout playButton,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.playButton = playButton;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLatestWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new root as the value passed to bind, while the parent only
    // supplies layout parameters. With attachToParent true, a null parent makes the addView call
    // below throw.
    View root = inflater.inflate(R.layout.item_discover_latest_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    // The lookup order decides which id is reported: game_image first, then play_button, then
    // user_image.
    missingId: {
      id = R.id.game_image;
      CircleImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.play_button;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The unchecked cast fails if the layout root
      // is not a ConstraintLayout.
      return new ItemDiscoverLatestWinnerBinding((ConstraintLayout) rootView, gameImage, playButton,
          userImage);
    }
    // getResourceName gives the readable name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
