/*
 * Inflates or binds a layout with a ConstraintLayout root and exposes two AppCompatTextViews from
 * it as final fields. bind looks up flag and then language. Only if both are present does it cast
 * the root and build the holder. Otherwise it throws an exception that names the id that was
 * missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ListItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatTextView language;

  private ListItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flag, @NonNull AppCompatTextView language) {
    this.rootView = rootView;
    this.flag = flag;
    this.language = language;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated layout, not parent. The parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.list_item_language, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag;
      AppCompatTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.language;
      // This lookup is reached only after flag is found. A layout lacking both views reports flag.
      AppCompatTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // The cast happens after both lookups. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ListItemLanguageBinding((ConstraintLayout) rootView, flag, language);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
