/*
 * Binds the item_report_reason layout to typed fields: a ConstraintLayout root with an icon, a
 * title and a body text view. inflate creates the tree and hands the root to bind. bind checks
 * each child, throwing on the first absent one, and then builds the instance through the private
 * constructor.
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

public final class ItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reasonIcon;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView reasonTitle;

  /**
   * Private. bind calls it only after the icon and both texts have been found.
   */
  private ItemReportReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reasonIcon, @NonNull TextView reasonText, @NonNull TextView reasonTitle) {
    this.rootView = rootView;
    this.reasonIcon = reasonIcon;
    this.reasonText = reasonText;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the item itself, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block to the throw, skipping the return, with id naming
    // that child.
    missingId: {
      id = R.id.reason_icon;
      ImageView reasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (reasonIcon == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new ItemReportReasonBinding((ConstraintLayout) rootView, reasonIcon, reasonText,
          reasonTitle);
    }
    // Example: with reason_icon found and reason_text absent, the message names reason_text, and
    // reason_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
