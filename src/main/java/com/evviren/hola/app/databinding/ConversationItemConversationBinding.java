/*
 * Wraps the conversation_item_conversation layout: a ConstraintLayout row with a relative-time
 * date, an avatar image, a message preview, a username and an avatar container. Every path to an
 * instance runs through bind, which checks the five children in order and throws at the first
 * missing one, so a returned binding never holds a null view.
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

public final class ConversationItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeTimeTextView conversationDate;

  @NonNull
  public final ImageView conversationImageAvatar;

  @NonNull
  public final TextView conversationMessage;

  @NonNull
  public final TextView conversationUsername;

  @NonNull
  public final LinearLayout imageAvatarLayout;

  private ConversationItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeTimeTextView conversationDate, @NonNull ImageView conversationImageAvatar,
      @NonNull TextView conversationMessage, @NonNull TextView conversationUsername,
      @NonNull LinearLayout imageAvatarLayout) {
    this.rootView = rootView;
    this.conversationDate = conversationDate;
    this.conversationImageAvatar = conversationImageAvatar;
    this.conversationMessage = conversationMessage;
    this.conversationUsername = conversationUsername;
    this.imageAvatarLayout = imageAvatarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true it is added afterwards,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.conversation_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each id is recorded before its lookup, so the exception after the block names the first view
    // that was missing.
    missingId: {
      id = R.id.conversation_date;
      RelativeTimeTextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      id = R.id.conversation_image_avatar;
      ImageView conversationImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conversationImageAvatar == null) {
        break missingId;
      }

      id = R.id.conversation_message;
      TextView conversationMessage = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessage == null) {
        break missingId;
      }

      id = R.id.conversation_username;
      TextView conversationUsername = ViewBindings.findChildViewById(rootView, id);
      if (conversationUsername == null) {
        break missingId;
      }

      // Shares the image_avatar_layout id with ConversationItemCallBinding, and both expect a
      // LinearLayout under it.
      id = R.id.image_avatar_layout;
      LinearLayout imageAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarLayout == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ConversationItemConversationBinding((ConstraintLayout) rootView, conversationDate,
          conversationImageAvatar, conversationMessage, conversationUsername, imageAvatarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
