/*
 * Wraps the item_discover_loading_indicator layout, whose root is a lone ProgressBar with no
 * children to look up. inflate creates it and bind only checks for null and casts, so getRoot is
 * the only view this binding offers.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.hola.app.R;

public final class ItemDiscoverLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemDiscoverLoadingIndicatorBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLoadingIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLoadingIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ProgressBar itself reaches bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_discover_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLoadingIndicatorBinding bind(@NonNull View rootView) {
    // Checked by hand, because the annotation does not reject null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ProgressBar.
    return new ItemDiscoverLoadingIndicatorBinding((ProgressBar) rootView);
  }
}
