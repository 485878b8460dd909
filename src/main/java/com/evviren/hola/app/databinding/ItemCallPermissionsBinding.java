/*
 * Binds the item_call_permissions layout to typed fields: a ConstraintLayout root with the other
 * user's circular photo, their username and the switch that accepts or rejects their calls.
 * inflate builds the tree and hands it to bind; bind resolves the three children by id and throws
 * on the first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCallPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserPicture;

  @NonNull
  public final SwitchCompat scCallPermissions;

  @NonNull
  public final TextView tvUsername;

  private ItemCallPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserPicture, @NonNull SwitchCompat scCallPermissions,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.civUserPicture = civUserPicture;
    this.scCallPermissions = scCallPermissions;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_user_picture;
      CircleImageView civUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (civUserPicture == null) {
        break missingId;
      }

      id = R.id.sc_call_permissions;
      SwitchCompat scCallPermissions = ViewBindings.findChildViewById(rootView, id);
      if (scCallPermissions == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemCallPermissionsBinding((ConstraintLayout) rootView, civUserPicture,
          scCallPermissions, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
