/*
 * Wraps the conversation_item_call_history layout, a LinearLayout that holds one RecyclerView for
 * the call history list. Inflation always goes through bind, which finds that RecyclerView or
 * throws a NullPointerException naming the missing id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ConversationItemCallHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. Callers set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView conversationCallHistory;

  private ConversationItemCallHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationCallHistory) {
    this.rootView = rootView;
    this.conversationCallHistory = conversationCallHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemCallHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set first so that a failed lookup is reported by this resource name.
      id = R.id.conversation_call_history;
      RecyclerView conversationCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (conversationCallHistory == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws for a root of any other type.
      return new ConversationItemCallHistoryBinding((LinearLayout) rootView, conversationCallHistory
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
