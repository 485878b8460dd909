/*
 * Wraps the fragment_stream_block layout, exposing two LinearLayout rows and a separator view
 * under a ConstraintLayout root. Inflation never attaches through the inflater: inflate adds the
 * root to the parent itself when asked, then defers to bind, so both paths share the same id
 * checks. bind looks up block, blockAndReport and firstSeparator in that order and throws on the
 * first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentStreamBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final LinearLayout blockAndReport;

  @NonNull
  public final View firstSeparator;

  /**
   * Private, so construction happens only through bind, after every lookup returned non-null.
   */
  private FragmentStreamBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout block, @NonNull LinearLayout blockAndReport,
      @NonNull View firstSeparator) {
    this.rootView = rootView;
    this.block = block;
    this.blockAndReport = blockAndReport;
    this.firstSeparator = firstSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout parameters set on the root in XML are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_stream_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The labelled block lets each failed lookup jump past the return with id set to the missing
      // view's id.
      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.blockAndReport;
      LinearLayout blockAndReport = ViewBindings.findChildViewById(rootView, id);
      if (blockAndReport == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout.
      return new FragmentStreamBlockBinding((ConstraintLayout) rootView, block, blockAndReport,
          firstSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
