/*
 * Binds the menu_item_notification layout, a RelativeLayout root with a badge text view. inflate
 * builds the tree and hands it to bind. bind looks up the badge by id and throws if it is absent.
 * The root itself fills menuItemNotificationLayout, so rootView and that field point at the same
 * view.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MenuItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final RelativeLayout menuItemNotificationLayout;

  private MenuItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeTextView, @NonNull RelativeLayout menuItemNotificationLayout) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.menuItemNotificationLayout = menuItemNotificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the RelativeLayout item. Attaching then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Only the badge is looked up, so a break here always means badge_textView was absent.
    missingId: {
      id = R.id.badge_textView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById looks among
      // descendants and would not match the root's own id. This is why no missing-id check applies
      // here.
      RelativeLayout menuItemNotificationLayout = (RelativeLayout) rootView;

      return new MenuItemNotificationBinding((RelativeLayout) rootView, badgeTextView,
          menuItemNotificationLayout);
    }
    // Names the missing badge id by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
