/*
 * Binds the item_reaction layout to typed fields: a LinearLayout root with a circular user photo,
 * a follow image, a relative-time text view and a username. inflate builds the tree and passes the
 * root to bind. bind confirms all four children in order before constructing, so a returned
 * instance never has a missing view.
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

public final class ItemReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Typed as the library's RelativeTimeTextView rather than a plain TextView. The layout element
   * with id tv_time must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeTimeTextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private ItemReactionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserPhoto, @NonNull ImageView ivFollow,
      @NonNull RelativeTimeTextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civUserPhoto = civUserPhoto;
    this.ivFollow = ivFollow;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated item, not the parent, is returned. Attaching is handled
    // separately.
    View root = inflater.inflate(R.layout.item_reaction, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below, skipping construction. id keeps the id that was
    // being checked.
    missingId: {
      id = R.id.civ_user_photo;
      CircleImageView civUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RelativeTimeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ItemReactionBinding((LinearLayout) rootView, civUserPhoto, ivFollow, tvTime,
          tvUsername);
    }
    // Example: if civ_user_photo and iv_follow exist but tv_time does not, the exception reports
    // tv_time, and tv_username is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
