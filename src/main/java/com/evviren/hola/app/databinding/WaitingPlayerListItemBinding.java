/*
 * Binds a waiting-player list item: a FrameLayout root holding two CircleImageView children, one
 * for a game icon and one for a profile image. inflate creates the item view and passes it to
 * bind. bind requires both children and throws a NullPointerException naming the first missing id.
 * The binding keeps final references to them for the view's life.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WaitingPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView wpliGameIcon;

  @NonNull
  public final CircleImageView wpliProfileImage;

  /**
   * Private; bind is the only caller, after both images were found.
   */
  private WaitingPlayerListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView wpliGameIcon, @NonNull CircleImageView wpliProfileImage) {
    this.rootView = rootView;
    this.wpliGameIcon = wpliGameIcon;
    this.wpliProfileImage = wpliProfileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent-derived layout params; a list adapter or caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false, parent only supplies layout params; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.waiting_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingPlayerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // wpli_game_icon is checked first. If it is absent, the exception names it even when
    // wpli_profile_image is also missing.
    missingId: {
      id = R.id.wpli_game_icon;
      CircleImageView wpliGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (wpliGameIcon == null) {
        break missingId;
      }

      id = R.id.wpli_profile_image;
      CircleImageView wpliProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (wpliProfileImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new WaitingPlayerListItemBinding((FrameLayout) rootView, wpliGameIcon,
          wpliProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
