/*
 * Wraps a spinner row whose entire layout is one TextView. The binding holds only that root,
 * obtained either by inflating spinner_translations_item or by calling bind on an existing view.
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

public final class SpinnerTranslationsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTranslationsItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTranslationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTranslationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_translations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTranslationsItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null view, with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView subclass is accepted here, including a CheckedTextView; other view types throw
    // ClassCastException.
    return new SpinnerTranslationsItemBinding((TextView) rootView);
  }
}
