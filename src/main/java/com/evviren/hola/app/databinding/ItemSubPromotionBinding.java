/*
 * Binds the promotion pager item layout: a ConstraintLayout root with an image and a caption text.
 * Inflation and binding share one path, because inflate always finishes in bind. bind takes the
 * root as the container, finds the two children by id, and either returns a holder with final,
 * non-null fields or throws for the first id not found.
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

public final class ItemSubPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView pagerImage;

  @NonNull
  public final TextView pagerText;

  private ItemSubPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView pagerImage,
      @NonNull TextView pagerText) {
    this.rootView = rootView;
    // Holds the root itself, since bind passes the same view as rootView.
    this.constraintLayout = constraintLayout;
    this.pagerImage = pagerImage;
    this.pagerText = pagerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent gives the root its layout params without attaching
    // it. The explicit addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a non-ConstraintLayout root fails at once with
      // ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.pager_image;
      ImageView pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.pager_text;
      TextView pagerText = ViewBindings.findChildViewById(rootView, id);
      if (pagerText == null) {
        break missingId;
      }

      return new ItemSubPromotionBinding((ConstraintLayout) rootView, constraintLayout, pagerImage,
          pagerText);
    }
    // Reached only by break, with id holding the failed lookup. For example, if pager_text is
    // absent, its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
