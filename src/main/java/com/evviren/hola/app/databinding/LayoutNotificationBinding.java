/*
 * Binds a layout whose root is a RelativeLayout and exposes six descendant views along with the
 * root. The root is held twice: as the private rootView that getRoot returns, and as the public
 * cookie field. Callers get a holder from inflate, which builds the view tree first, or from bind
 * on a tree that already exists. bind checks the six ids in declaration order. It stops at the
 * first one it cannot find and reports that id by resource name.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cookie and rootView are set from the same object in bind. getRoot() therefore returns this
   * very view, and changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout cookie;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button notificationButton;

  @NonNull
  public final TextView notificationIcon;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout richNotification;

  private LayoutNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cookie, @NonNull LinearLayout linearLayout,
      @NonNull Button notificationButton, @NonNull TextView notificationIcon,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull ConstraintLayout richNotification) {
    this.rootView = rootView;
    this.cookie = cookie;
    this.linearLayout = linearLayout;
    this.notificationButton = notificationButton;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.richNotification = richNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the RelativeLayout root, which bind casts to
    // become both rootView and cookie.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // The root view itself is the "cookie" view
    RelativeLayout cookie = (RelativeLayout) rootView;

    int id;
    // The root was already cast before this block. A root of the wrong type therefore fails with
    // ClassCastException before any of these lookups run. Inside the block, each failed lookup
    // breaks out with id still set to the id it was searching for.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notification_button;
      Button notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      TextView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.rich_notification;
      // rich_notification is checked last. All five earlier lookups must succeed before its
      // absence can be the one reported.
      ConstraintLayout richNotification = ViewBindings.findChildViewById(rootView, id);
      if (richNotification == null) {
        break missingId;
      }

      // rootView is passed twice, once cast again and once as cookie. The holder keeps two
      // references to one view.
      return new LayoutNotificationBinding((RelativeLayout) rootView, cookie, linearLayout,
          notificationButton, notificationIcon, notificationText, notificationTitle,
          richNotification);
    }
    // After any break, id holds the missing id. For example, if every child except
    // notification_title is present, id equals R.id.notification_title, and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
