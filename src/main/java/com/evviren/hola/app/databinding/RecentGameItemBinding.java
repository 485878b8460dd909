/*
 * Wraps one recent-game row whose root is a SwipeLayout, and holds direct references to its named
 * child views as well as the root. Callers either inflate the recent_game_item layout through
 * inflate, which always ends in bind, or hand an existing row view straight to bind. bind resolves
 * every child by resource id once, so later code reads fields instead of repeating lookups. It
 * fails fast with the first missing id when the view tree does not match. All references are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.evviren.hola.app.R;

public final class RecentGameItemBinding implements ViewBinding {
  /**
   * This is the same object as rgiSwipeLayout; getRoot returns it typed as SwipeLayout, so callers
   * need no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView rgiDescription;

  @NonNull
  public final FrameLayout rgiForceEndHolder;

  @NonNull
  public final ImageView rgiGameIcon;

  @NonNull
  public final ImageView rgiGameModeIndicator;

  @NonNull
  public final TextView rgiGameText;

  @NonNull
  public final FrameLayout rgiHideHolder;

  @NonNull
  public final LinearLayout rgiMainLayout;

  @NonNull
  public final ImageView rgiStatusIcon;

  @NonNull
  public final FrameLayout rgiStoryHolder;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same SwipeLayout.
   */
  @NonNull
  public final SwipeLayout rgiSwipeLayout;

  @NonNull
  public final TextView rgiWithNameText;

  @NonNull
  public final ImageView rgiWithPhoto;

  private RecentGameItemBinding(@NonNull SwipeLayout rootView, @NonNull TextView rgiDescription,
      @NonNull FrameLayout rgiForceEndHolder, @NonNull ImageView rgiGameIcon,
      @NonNull ImageView rgiGameModeIndicator, @NonNull TextView rgiGameText,
      @NonNull FrameLayout rgiHideHolder, @NonNull LinearLayout rgiMainLayout,
      @NonNull ImageView rgiStatusIcon, @NonNull FrameLayout rgiStoryHolder,
      @NonNull SwipeLayout rgiSwipeLayout, @NonNull TextView rgiWithNameText,
      @NonNull ImageView rgiWithPhoto) {
    this.rootView = rootView;
    this.rgiDescription = rgiDescription;
    this.rgiForceEndHolder = rgiForceEndHolder;
    this.rgiGameIcon = rgiGameIcon;
    this.rgiGameModeIndicator = rgiGameModeIndicator;
    this.rgiGameText = rgiGameText;
    this.rgiHideHolder = rgiHideHolder;
    this.rgiMainLayout = rgiMainLayout;
    this.rgiStatusIcon = rgiStatusIcon;
    this.rgiStoryHolder = rgiStoryHolder;
    this.rgiSwipeLayout = rgiSwipeLayout;
    this.rgiWithNameText = rgiWithNameText;
    this.rgiWithPhoto = rgiWithPhoto;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for
    // parent without adding the view. The attach is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recent_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentGameItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rgi_description;
      TextView rgiDescription = ViewBindings.findChildViewById(rootView, id);
      if (rgiDescription == null) {
        break missingId;
      }

      id = R.id.rgi_force_end_holder;
      FrameLayout rgiForceEndHolder = ViewBindings.findChildViewById(rootView, id);
      if (rgiForceEndHolder == null) {
        break missingId;
      }

      id = R.id.rgi_game_icon;
      ImageView rgiGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (rgiGameIcon == null) {
        break missingId;
      }

      id = R.id.rgi_game_mode_indicator;
      ImageView rgiGameModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rgiGameModeIndicator == null) {
        break missingId;
      }

      id = R.id.rgi_game_text;
      TextView rgiGameText = ViewBindings.findChildViewById(rootView, id);
      if (rgiGameText == null) {
        break missingId;
      }

      id = R.id.rgi_hide_holder;
      FrameLayout rgiHideHolder = ViewBindings.findChildViewById(rootView, id);
      if (rgiHideHolder == null) {
        break missingId;
      }

      id = R.id.rgi_main_layout;
      LinearLayout rgiMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgiMainLayout == null) {
        break missingId;
      }

      id = R.id.rgi_status_icon;
      ImageView rgiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (rgiStatusIcon == null) {
        break missingId;
      }

      id = R.id.rgi_story_holder;
      FrameLayout rgiStoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (rgiStoryHolder == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup only searches below
      // the root. If the root is not a SwipeLayout this throws ClassCastException, but only after
      // all nine earlier children were found.
      SwipeLayout rgiSwipeLayout = (SwipeLayout) rootView;

      id = R.id.rgi_with_name_text;
      TextView rgiWithNameText = ViewBindings.findChildViewById(rootView, id);
      if (rgiWithNameText == null) {
        break missingId;
      }

      id = R.id.rgi_with_photo;
      ImageView rgiWithPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rgiWithPhoto == null) {
        break missingId;
      }

      return new RecentGameItemBinding((SwipeLayout) rootView, rgiDescription, rgiForceEndHolder,
          rgiGameIcon, rgiGameModeIndicator, rgiGameText, rgiHideHolder, rgiMainLayout,
          rgiStatusIcon, rgiStoryHolder, rgiSwipeLayout, rgiWithNameText, rgiWithPhoto);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // rgi_description and rgi_force_end_holder exist but rgi_game_icon does not, the message ends
    // with a name of the form package:id/rgi_game_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
