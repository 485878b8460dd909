/*
 * Binds the item_spotlightlist_user layout to typed fields: a ConstraintLayout root with a border
 * image, a spotlight icon, a circular user image and a name. inflate builds the tree and passes
 * the root to bind. bind requires all four children, checked in a fixed order. Only then does it
 * call the private constructor, so returned instances are always complete.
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

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSpotlightlistUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reuses the id name border, which also appears in item_instant_call. Each binding searches only
   * within its own root, so the two do not clash.
   */
  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final AppCompatImageView spotlightIcon;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, and reached only from bind once all four lookups have succeeded.
   */
  private ItemSpotlightlistUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull AppCompatImageView spotlightIcon,
      @NonNull CircleImageView userImage, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.border = border;
    this.spotlightIcon = spotlightIcon;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotlightlistUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotlightlistUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the item root, not the parent. Attaching is done below if
    // requested.
    View root = inflater.inflate(R.layout.item_spotlightlist_user, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotlightlistUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break here skips the return and lands on the throw, with id set to the child that was
    // missing.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.spotlightIcon;
      AppCompatImageView spotlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (spotlightIcon == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSpotlightlistUserBinding((ConstraintLayout) rootView, border, spotlightIcon,
          userImage, userName);
    }
    // Example: if border and spotlightIcon are found but userImage is not, the message names
    // userImage, and userName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
