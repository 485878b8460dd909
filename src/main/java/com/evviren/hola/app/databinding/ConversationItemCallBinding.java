/*
 * Wraps the conversation_item_call layout: a ConstraintLayout row with a relative-time date,
 * avatar and delete images, a time label, a username and an avatar container. The inflate
 * overloads feed into bind, which resolves all six children in a fixed order and throws at the
 * first one missing. The fields are final and set only by the private constructor, so a binding
 * always holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

public final class ConversationItemCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeTimeTextView callHistoryDate;

  @NonNull
  public final ImageView callHistoryImageAvatar;

  @NonNull
  public final ImageView callHistoryImageDelete;

  @NonNull
  public final TextView callHistoryTime;

  @NonNull
  public final TextView callHistoryUsername;

  @NonNull
  public final LinearLayout imageAvatarLayout;

  private ConversationItemCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeTimeTextView callHistoryDate, @NonNull ImageView callHistoryImageAvatar,
      @NonNull ImageView callHistoryImageDelete, @NonNull TextView callHistoryTime,
      @NonNull TextView callHistoryUsername, @NonNull LinearLayout imageAvatarLayout) {
    this.rootView = rootView;
    this.callHistoryDate = callHistoryDate;
    this.callHistoryImageAvatar = callHistoryImageAvatar;
    this.callHistoryImageDelete = callHistoryImageDelete;
    this.callHistoryTime = callHistoryTime;
    this.callHistoryUsername = callHistoryUsername;
    this.imageAvatarLayout = imageAvatarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, so bind always sees the layout root.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.conversation_item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order below. The first missing view stops the search, so the error names
    // only that view even when others are also absent.
    missingId: {
      id = R.id.call_history_date;
      RelativeTimeTextView callHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDate == null) {
        break missingId;
      }

      id = R.id.call_history_image_avatar;
      ImageView callHistoryImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryImageAvatar == null) {
        break missingId;
      }

      id = R.id.call_history_image_delete;
      ImageView callHistoryImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryImageDelete == null) {
        break missingId;
      }

      id = R.id.call_history_time;
      TextView callHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryTime == null) {
        break missingId;
      }

      id = R.id.call_history_username;
      TextView callHistoryUsername = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryUsername == null) {
        break missingId;
      }

      // Uses the same R.id.image_avatar_layout id that ConversationItemConversationBinding looks
      // up, so both layouts must keep a LinearLayout under that id.
      id = R.id.image_avatar_layout;
      LinearLayout imageAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ConversationItemCallBinding((ConstraintLayout) rootView, callHistoryDate,
          callHistoryImageAvatar, callHistoryImageDelete, callHistoryTime, callHistoryUsername,
          imageAvatarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
