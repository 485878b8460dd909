/*
 * Wraps the gender_dialog layout, a button, a text and a warning icon under a ConstraintLayout
 * root, as a ViewBinding. inflate creates the view and hands it to bind. bind resolves the three
 * children in order and either builds the instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class GenderDialogBinding implements ViewBinding {
  /**
   * Set from a cast of bind's argument, so binding a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button genderDialogButton;

  @NonNull
  public final TextView genderDialogText;

  @NonNull
  public final ImageView warningIcon;

  private GenderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button genderDialogButton, @NonNull TextView genderDialogText,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.genderDialogButton = genderDialogButton;
    this.genderDialogText = genderDialogText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing child breaks out here with id still naming it, which skips construction entirely.
    missingId: {
      id = R.id.genderDialogButton;
      Button genderDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (genderDialogButton == null) {
        break missingId;
      }

      id = R.id.genderDialogText;
      TextView genderDialogText = ViewBindings.findChildViewById(rootView, id);
      if (genderDialogText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new GenderDialogBinding((ConstraintLayout) rootView, genderDialogButton,
          genderDialogText, warningIcon);
    }
    // For a missing icon this resolves to com.evviren.hola.app:id/warningIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
