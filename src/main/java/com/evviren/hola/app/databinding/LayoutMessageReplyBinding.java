/*
 * Inflates one layout resource, or takes a view tree that already exists, and keeps typed handles
 * to four of its descendant views: two ImageViews and two TextViews. Callers then need no lookups
 * of their own. Both inflate overloads end in bind. bind resolves the child ids in a fixed order
 * and either builds an immutable holder or throws an exception that names the first id it could
 * not find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class LayoutMessageReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView ivReplyPreview;

  @NonNull
  public final TextView tvReplyMessageOwnerName;

  @NonNull
  public final TextView tvReplyMessageText;

  private LayoutMessageReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView ivReplyPreview,
      @NonNull TextView tvReplyMessageOwnerName, @NonNull TextView tvReplyMessageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ivReplyPreview = ivReplyPreview;
    this.tvReplyMessageOwnerName = tvReplyMessageOwnerName;
    this.tvReplyMessageText = tvReplyMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false. The parent can then supply layout
    // params, and the inflater still returns the inflated root rather than the parent, which is
    // the view bind expects. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_message_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing id in it. For example, if
    // cancel_button is found but iv_reply_preview is not, the exception names iv_reply_preview and
    // the two text views are never looked up.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iv_reply_preview;
      ImageView ivReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyPreview == null) {
        break missingId;
      }

      id = R.id.tv_reply_message_owner_name;
      TextView tvReplyMessageOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessageOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_reply_message_text;
      TextView tvReplyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessageText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four children are found. A root of any other
      // type therefore throws ClassCastException here, not the missing-view exception.
      return new LayoutMessageReplyBinding((LinearLayout) rootView, cancelButton, ivReplyPreview,
          tvReplyMessageOwnerName, tvReplyMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
