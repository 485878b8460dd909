/*
 * Inflates or binds a layout with a ConstraintLayout root and keeps an AppCompatImageView and an
 * AppCompatTextView from inside it. inflate builds the tree, and bind finds each child by id and
 * fails fast on the first absent one. Once constructed, the holder never changes its references,
 * so it must be rebound if the view tree is replaced.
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

public final class LayoutStreamMenuItemWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStream;

  @NonNull
  public final AppCompatTextView tvStreamCount;

  private LayoutStreamMenuItemWithBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStream, @NonNull AppCompatTextView tvStreamCount) {
    this.rootView = rootView;
    this.ivStream = ivStream;
    this.tvStreamCount = tvStreamCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreamMenuItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStreamMenuItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching, when requested,
    // is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stream_menu_item_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreamMenuItemWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStream;
      // findChildViewById returns whatever view carries this id. If that view is not an
      // AppCompatImageView, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppCompatImageView ivStream = ViewBindings.findChildViewById(rootView, id);
      if (ivStream == null) {
        break missingId;
      }

      // This lookup runs only when ivStream was found. The id variable is updated first, so a miss
      // here reports tvStreamCount.
      id = R.id.tvStreamCount;
      AppCompatTextView tvStreamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamCount == null) {
        break missingId;
      }

      return new LayoutStreamMenuItemWithBadgeBinding((ConstraintLayout) rootView, ivStream,
          tvStreamCount);
    }
    // id still holds the lookup that failed. If ivStream is present and tvStreamCount is absent,
    // the message names tvStreamCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
