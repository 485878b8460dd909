/*
 * Binds the matchpair_fragment layout: a LinearLayout root containing a second LinearLayout and a
 * progress bar. inflate builds the tree and hands the root to bind. bind looks up both children by
 * id and throws on the first absent one. backgroundLinearLayout is found as a child, so it is a
 * separate view from the root that getRoot returns.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MatchpairFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLinearLayout;

  @NonNull
  public final ProgressBar matchPairsProgressBar;

  private MatchpairFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLinearLayout, @NonNull ProgressBar matchPairsProgressBar) {
    this.rootView = rootView;
    this.backgroundLinearLayout = backgroundLinearLayout;
    this.matchPairsProgressBar = matchPairsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchpairFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchpairFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.matchpair_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchpairFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Checks backgroundLinearLayout first, then the progress bar. If both are missing, only the
    // first is reported.
    missingId: {
      id = R.id.backgroundLinearLayout;
      LinearLayout backgroundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLinearLayout == null) {
        break missingId;
      }

      id = R.id.match_pairs_progress_bar;
      ProgressBar matchPairsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchPairsProgressBar == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new MatchpairFragmentBinding((LinearLayout) rootView, backgroundLinearLayout,
          matchPairsProgressBar);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
