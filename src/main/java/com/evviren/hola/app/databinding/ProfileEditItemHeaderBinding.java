/*
 * Binds the profile_edit_item_header layout, whose root is a single TextView. headerText and
 * getRoot refer to the same object, and bind only checks and casts the root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ProfileEditItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private ProfileEditItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A later addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.profile_edit_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerText is the root itself, not a child. A root of any other type throws
    // ClassCastException.
    TextView headerText = (TextView) rootView;

    return new ProfileEditItemHeaderBinding((TextView) rootView, headerText);
  }
}
