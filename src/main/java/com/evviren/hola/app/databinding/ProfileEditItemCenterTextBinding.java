/*
 * Binds the profile_edit_item_center_text layout, whose root is itself a TextView. getRoot and
 * centerText therefore return the same object, and bind needs no child lookup.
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

public final class ProfileEditItemCenterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView centerText;

  private ProfileEditItemCenterTextBinding(@NonNull TextView rootView,
      @NonNull TextView centerText) {
    this.rootView = rootView;
    this.centerText = centerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_item_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemCenterTextBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView, before the cast below could
    // run on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup takes place: the root is the text view. Passing a view that is not a TextView
    // throws ClassCastException here.
    TextView centerText = (TextView) rootView;

    return new ProfileEditItemCenterTextBinding((TextView) rootView, centerText);
  }
}
