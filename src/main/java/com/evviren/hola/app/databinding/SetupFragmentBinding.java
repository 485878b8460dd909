/*
 * Binds the setup screen layout, a ConstraintLayout holding a counter text, a progress bar and a
 * SetupViewPager, to typed fields. inflate feeds the inflated tree to bind. bind checks the three
 * ids in order and throws, naming the first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.SetupViewPager;

public final class SetupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indicatorCounter;

  @NonNull
  public final ProgressBar setupProgress;

  /**
   * Typed as SetupViewPager, so the view found under setupViewPager must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SetupViewPager setupViewPager;

  private SetupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indicatorCounter, @NonNull ProgressBar setupProgress,
      @NonNull SetupViewPager setupViewPager) {
    this.rootView = rootView;
    this.indicatorCounter = indicatorCounter;
    this.setupProgress = setupProgress;
    this.setupViewPager = setupViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicatorCounter;
      TextView indicatorCounter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCounter == null) {
        break missingId;
      }

      id = R.id.setup_progress;
      ProgressBar setupProgress = ViewBindings.findChildViewById(rootView, id);
      if (setupProgress == null) {
        break missingId;
      }

      id = R.id.setupViewPager;
      SetupViewPager setupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (setupViewPager == null) {
        break missingId;
      }

      return new SetupFragmentBinding((ConstraintLayout) rootView, indicatorCounter, setupProgress,
          setupViewPager);
    }
    // If indicatorCounter exists but setup_progress does not, id still holds R.id.setup_progress
    // and the message names that entry. The later setupViewPager lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
