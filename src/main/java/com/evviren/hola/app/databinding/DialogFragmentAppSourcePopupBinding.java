/*
 * Binds the app source popup layout to six typed child views under a ConstraintLayout root.
 * Callers either inflate the layout through this class or bind an existing root. Both paths end in
 * bind, which checks each child in turn and builds the binding only when all six were found. A
 * single missing view turns into a NullPointerException that names its id.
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

public final class DialogFragmentAppSourcePopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view to place on screen, and all six children sit below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivSociable;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLaterButton;

  @NonNull
  public final AppCompatTextView tvSociableButton;

  private DialogFragmentAppSourcePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivSociable,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvLaterButton, @NonNull AppCompatTextView tvSociableButton) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivSociable = ivSociable;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvLaterButton = tvLaterButton;
    this.tvSociableButton = tvSociableButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppSourcePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppSourcePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, even when a parent is given. This way the returned view is
    // always the layout root, and bind can search below it.
    View root = inflater.inflate(R.layout.dialog_fragment_app_source_popup, parent, false);
    // parent must be non-null on this path, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAppSourcePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the view that was missing.
    // For example, if only tv_header is absent, the first three lookups succeed, id becomes
    // R.id.tv_header, and the block breaks there.
    missingId: {
      id = R.id.iv_live;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_sociable;
      AppCompatImageView ivSociable = ViewBindings.findChildViewById(rootView, id);
      if (ivSociable == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_later_button;
      AppCompatTextView tvLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterButton == null) {
        break missingId;
      }

      id = R.id.tv_sociable_button;
      AppCompatTextView tvSociableButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSociableButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFragmentAppSourcePopupBinding((ConstraintLayout) rootView, ivLive, ivSociable,
          tvBody, tvHeader, tvLaterButton, tvSociableButton);
    }
    // Only the first missing view is reported. Any views after it in lookup order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
