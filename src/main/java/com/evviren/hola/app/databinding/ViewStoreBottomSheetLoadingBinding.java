/*
 * Wraps the store bottom-sheet loading layout, whose only required child is the loading
 * ProgressBar. inflate hands the root to bind, which checks that one id directly without a
 * labelled block. bind then keeps the bar together with the ConstraintLayout root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewStoreBottomSheetLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  private ViewStoreBottomSheetLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreBottomSheetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent, which must then be non-null; false leaves the
   * root detached.
   */
  @NonNull
  public static ViewStoreBottomSheetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_store_bottom_sheet_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreBottomSheetLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.loading;
    ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no first-missing ordering: the message always names
    // R.id.loading, and its resource name is resolved only on failure.
    if (loading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // Requires the root to be a ConstraintLayout; the cast throws ClassCastException otherwise.
    return new ViewStoreBottomSheetLoadingBinding((ConstraintLayout) rootView, loading);
  }
}
