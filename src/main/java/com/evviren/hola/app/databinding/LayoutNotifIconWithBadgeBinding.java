/*
 * Inflates or binds a layout with a ConstraintLayout root and exposes one ImageView and one
 * TextView found beneath it. The fields are final, so a holder stays tied to the tree it was bound
 * to. bind checks iv_notification first and tv_notification_badge second, so when both are absent
 * the exception names iv_notification.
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

public final class LayoutNotifIconWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvNotificationBadge;

  private LayoutNotifIconWithBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification, @NonNull TextView tvNotificationBadge) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifIconWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the inflated view itself, not the
    // parent. bind needs that view as its root.
    View root = inflater.inflate(R.layout.layout_notif_icon_with_badge, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifIconWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_badge;
      TextView tvNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadge == null) {
        break missingId;
      }

      // Both children have been found by this point. The root is cast only now, so a root that is
      // not a ConstraintLayout fails with ClassCastException.
      return new LayoutNotifIconWithBadgeBinding((ConstraintLayout) rootView, ivNotification,
          tvNotificationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // missing view by name rather than by its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
