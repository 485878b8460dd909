/*
 * Inflates or binds a layout with a ConstraintLayout root and keeps its two TextViews, found by
 * id, as final fields. Either inflate overload produces the view tree and passes it to bind. bind
 * reports the first missing id as a NullPointerException, so a holder is returned only when both
 * views exist.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class LayoutRecentsTabHeaderWithNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvRecent;

  private LayoutRecentsTabHeaderWithNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotificationBadge, @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentsTabHeaderWithNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentsTabHeaderWithNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below,
    // so root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.layout_recents_tab_header_with_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentsTabHeaderWithNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // LayoutNotifIconWithBadgeBinding uses the same id name, tv_notification_badge. The lookup
      // searches only below the given rootView, so each binding finds the badge in its own tree.
      id = R.id.tv_notification_badge;
      TextView tvNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadge == null) {
        break missingId;
      }

      // This lookup runs only when the badge was found. When both views are absent, the exception
      // names tv_notification_badge, not tv_recent.
      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new LayoutRecentsTabHeaderWithNotificationBinding((ConstraintLayout) rootView,
          tvNotificationBadge, tvRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
