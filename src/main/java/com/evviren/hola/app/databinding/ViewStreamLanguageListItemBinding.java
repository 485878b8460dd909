/*
 * Binds the view_stream_language_list_item layout, a row with two text views, languageEmoji and
 * languageName. Both inflate overloads produce the view tree and finish in bind, and bind can also
 * wrap a row view that already exists. bind requires both children and builds the binding only
 * when each lookup returns a view.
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

/**
 * Holds final references only, so one instance stays tied to the row view it was bound to.
 */
public final class ViewStreamLanguageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView languageEmoji;

  @NonNull
  public final AppCompatTextView languageName;

  private ViewStreamLanguageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView languageEmoji, @NonNull AppCompatTextView languageName) {
    this.rootView = rootView;
    this.languageEmoji = languageEmoji;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root itself since attachToRoot is false. parent, if any, only
    // supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.view_stream_language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamLanguageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // languageEmoji is looked up first, so when both views are missing the exception names
    // languageEmoji only.
    missingId: {
      id = R.id.languageEmoji;
      AppCompatTextView languageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (languageEmoji == null) {
        break missingId;
      }

      id = R.id.languageName;
      AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new ViewStreamLanguageListItemBinding((ConstraintLayout) rootView, languageEmoji,
          languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
