/*
 * Binds the message-click bottom sheet, whose LinearLayout root holds three child rows that are
 * looked up by id. llRoot is not found by lookup. It is the root itself, so it and getRoot refer
 * to the same view. As in the other bindings, a missing child stops bind with a
 * NullPointerException naming the child's id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogMessageClickBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTranslate;

  private DialogMessageClickBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llReply, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTranslate) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llReply = llReply;
    this.llRoot = llRoot;
    this.llTranslate = llTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageClickBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageClickBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the root LinearLayout, which also becomes
    // llRoot.
    View root = inflater.inflate(R.layout.dialog_message_click_bottom_sheet, parent, false);
    // A null parent here would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageClickBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup. findChildViewById skips the view it is called
      // on, so it would not find the root. No id is set, because this step cannot fail the null
      // check.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      // llRoot and the first constructor argument are the same object.
      return new DialogMessageClickBottomSheetBinding((LinearLayout) rootView, llCopy, llReply,
          llRoot, llTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
