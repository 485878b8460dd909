/*
 * Gives typed access to the five views of the notification settings dialog layout: four text views
 * and one image view. inflate creates the tree and passes its root to bind, which checks each
 * child by id and then keeps them with the ConstraintLayout root. Any absent child stops binding
 * with an exception that names it.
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

public final class ViewNotificationSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goToSettings;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView maybeLater;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  private ViewNotificationSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goToSettings, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView maybeLater, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.goToSettings = goToSettings;
    this.icon = icon;
    this.maybeLater = maybeLater;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached only when attachToParent is true, so passing null
   * and false yields a free-standing root that the caller places itself. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ViewNotificationSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notification_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationSettingsDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The labelled block lets every failed check jump to one shared error path, with id still
    // holding the last id assigned. For example, id is R.id.message when goToSettings, icon and
    // maybeLater were found but message was not.
    missingId: {
      id = R.id.goToSettings;
      AppCompatTextView goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.maybeLater;
      AppCompatTextView maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new ViewNotificationSettingsDialogBinding((ConstraintLayout) rootView, goToSettings,
          icon, maybeLater, message, title);
    }
    // Builds the message from the resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
