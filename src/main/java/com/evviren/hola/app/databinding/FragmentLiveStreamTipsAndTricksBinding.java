/*
 * Binds the live stream tips and tricks sheet, a NestedScrollView around one LinearLayout column of
 * tips. The column is the only view with an id; the fragment reaches it to set its divider. inflate
 * builds the tree and hands it to bind, which throws a NullPointerException naming the column if it
 * is missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentLiveStreamTipsAndTricksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout rootLinearLayout;

  private FragmentLiveStreamTipsAndTricksBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout rootLinearLayout) {
    this.rootView = rootView;
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamTipsAndTricksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamTipsAndTricksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_stream_tips_and_tricks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamTipsAndTricksBinding bind(@NonNull View rootView) {
    // The views are looked up one after another; the first missing one leaves the block with its
    // id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.root_linear_layout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      return new FragmentLiveStreamTipsAndTricksBinding((NestedScrollView) rootView,
          rootLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
