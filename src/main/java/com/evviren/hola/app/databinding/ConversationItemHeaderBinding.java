/*
 * Wraps the conversation_item_header layout, whose root is itself a TextView, so rootView and
 * headerText always refer to the same object. bind only checks for null and casts, with no child
 * lookups.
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

public final class ConversationItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Both arguments are the same TextView when built through bind.
   */
  private ConversationItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.conversation_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemHeaderBinding bind(@NonNull View rootView) {
    // No child lookups follow that could fail first, so null is checked here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text is the root view itself, and a root that is not a TextView throws
    // ClassCastException.
    TextView headerText = (TextView) rootView;

    return new ConversationItemHeaderBinding((TextView) rootView, headerText);
  }
}
