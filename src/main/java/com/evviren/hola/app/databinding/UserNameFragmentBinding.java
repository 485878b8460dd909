/*
 * Binds user_name_fragment, a ConstraintLayout root with a title, a description, an editable text
 * field and a continue button, to typed fields. inflate inflates the layout unattached, optionally
 * adds it to a parent by hand, then calls bind. bind finds the four children in a fixed order and
 * throws naming the first one absent, so a returned instance always has all four views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class UserNameFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button userNameContinue;

  @NonNull
  public final TextView userNameDesc;

  @NonNull
  public final AppCompatEditText userNameEditText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private UserNameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button userNameContinue, @NonNull TextView userNameDesc,
      @NonNull AppCompatEditText userNameEditText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.userNameContinue = userNameContinue;
    this.userNameDesc = userNameDesc;
    this.userNameEditText = userNameEditText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not the parent, comes back. Attaching happens
    // by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that child, so the error after the block names
    // it.
    missingId: {
      id = R.id.userNameContinue;
      Button userNameContinue = ViewBindings.findChildViewById(rootView, id);
      if (userNameContinue == null) {
        break missingId;
      }

      id = R.id.userNameDesc;
      TextView userNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (userNameDesc == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      // The field is typed AppCompatEditText, so the view with this id must be one. The lookup's
      // result is bound to that declared type.
      AppCompatEditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new UserNameFragmentBinding((ConstraintLayout) rootView, userNameContinue,
          userNameDesc, userNameEditText, userNameText);
    }
    // For example, if only userNameText is missing, the first three lookups succeed, id is
    // R.id.userNameText at the break, and that name appears in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
