/*
 * Binds a story-history preview item, rooted at a FrameLayout, to a nested container, a day text,
 * a month text and an image view. inflate loads story_history_preview_item and hands it to bind.
 * bind resolves the four children by id in order and throws, naming the first one missing. The
 * fields are final and non-null once construction succeeds.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class StoryHistoryPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout inside the root FrameLayout. It is distinct from getRoot because the child
   * lookup never matches the root itself.
   */
  @NonNull
  public final FrameLayout storyHistoryContainer;

  @NonNull
  public final TextView storyHistoryItemDayText;

  @NonNull
  public final ImageView storyHistoryItemImageView;

  @NonNull
  public final TextView storyHistoryItemMonthText;

  private StoryHistoryPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storyHistoryContainer, @NonNull TextView storyHistoryItemDayText,
      @NonNull ImageView storyHistoryItemImageView, @NonNull TextView storyHistoryItemMonthText) {
    this.rootView = rootView;
    this.storyHistoryContainer = storyHistoryContainer;
    this.storyHistoryItemDayText = storyHistoryItemDayText;
    this.storyHistoryItemImageView = storyHistoryItemImageView;
    this.storyHistoryItemMonthText = storyHistoryItemMonthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryHistoryPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root's own layout size attributes are not turned
    // into layout params. The caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryHistoryPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_history_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryHistoryPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are missing: the
    // container first, then the day text, the image view and the month text.
    missingId: {
      id = R.id.story_history_container;
      FrameLayout storyHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryContainer == null) {
        break missingId;
      }

      id = R.id.story_history_item_day_text;
      TextView storyHistoryItemDayText = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryItemDayText == null) {
        break missingId;
      }

      id = R.id.story_history_item_image_view;
      ImageView storyHistoryItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryItemImageView == null) {
        break missingId;
      }

      id = R.id.story_history_item_month_text;
      TextView storyHistoryItemMonthText = ViewBindings.findChildViewById(rootView, id);
      if (storyHistoryItemMonthText == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout throws ClassCastException
      // only after all four children were found.
      return new StoryHistoryPreviewItemBinding((FrameLayout) rootView, storyHistoryContainer,
          storyHistoryItemDayText, storyHistoryItemImageView, storyHistoryItemMonthText);
    }
    // For example, if only story_history_item_month_text is missing, the first three lookups pass
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
