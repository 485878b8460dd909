/*
 * Binds the item_popular_users_list layout to typed fields: a ConstraintLayout root with an
 * avatar, a call row with its text and icon, a name and a story indicator. inflate builds the tree
 * and hands the root to bind. bind checks the six children in a fixed order and only then calls
 * the private constructor. Every returned instance therefore holds all six views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPopularUsersListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final AppCompatTextView callText;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ImageView storyIndicator;

  @NonNull
  public final AppCompatImageView videoCallIcon;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private ItemPopularUsersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout callLayout,
      @NonNull AppCompatTextView callText, @NonNull AppCompatTextView name,
      @NonNull ImageView storyIndicator, @NonNull AppCompatImageView videoCallIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callLayout = callLayout;
    this.callText = callText;
    this.name = name;
    this.storyIndicator = storyIndicator;
    this.videoCallIcon = videoCallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the item root rather than the parent. Attachment
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_popular_users_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularUsersListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return. id is left set to the child
    // that was missing.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callLayout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.callText;
      AppCompatTextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The layout id story_indicator differs in spelling from the field storyIndicator. A lookup
      // by R.id.storyIndicator would not find this view.
      id = R.id.story_indicator;
      ImageView storyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storyIndicator == null) {
        break missingId;
      }

      id = R.id.videoCallIcon;
      AppCompatImageView videoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemPopularUsersListBinding((ConstraintLayout) rootView, avatar, callLayout,
          callText, name, storyIndicator, videoCallIcon);
    }
    // Example: if avatar and callLayout exist but callText does not, the message names
    // R.id.callText, because the check stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
