/*
 * Wraps the reaction_sent_dialog layout, whose root is a lone TextView and which has no child
 * views to bind. inflate builds the view and passes it to bind. bind only null-checks and casts
 * it.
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

public final class ReactionSentDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReactionSentDialogBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionSentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionSentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it does not attach the view. If attachToParent is true, the
    // view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.reaction_sent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionSentDialogBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException carrying the parameter name before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a TextView.
    return new ReactionSentDialogBinding((TextView) rootView);
  }
}
