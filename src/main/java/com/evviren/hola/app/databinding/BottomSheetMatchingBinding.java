/*
 * Binds the match-and-play matching sheet to typed fields: the title row with the game icon, the
 * description, the profile list that scrolls while matching, the retry icon shown after a timeout,
 * and the cancel label. inflate creates the tree and hands it to bind, which looks up each child by
 * id and throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * assigned once there and is non-null for the life of the binding.
 */
public final class BottomSheetMatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapMatchingCancel;

  @NonNull
  public final ImageView mapMatchingGameIcon;

  @NonNull
  public final TextView mapMatchingMainDescription;

  @NonNull
  public final TextView mapMatchingMainTitle;

  @NonNull
  public final RecyclerView mapMatchingRecyclerView;

  @NonNull
  public final ImageView mapMatchingRetryIcon;

  @NonNull
  public final LinearLayout mapMatchingTitleContainer;

  private BottomSheetMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapMatchingCancel, @NonNull ImageView mapMatchingGameIcon,
      @NonNull TextView mapMatchingMainDescription, @NonNull TextView mapMatchingMainTitle,
      @NonNull RecyclerView mapMatchingRecyclerView, @NonNull ImageView mapMatchingRetryIcon,
      @NonNull LinearLayout mapMatchingTitleContainer) {
    this.rootView = rootView;
    this.mapMatchingCancel = mapMatchingCancel;
    this.mapMatchingGameIcon = mapMatchingGameIcon;
    this.mapMatchingMainDescription = mapMatchingMainDescription;
    this.mapMatchingMainTitle = mapMatchingMainTitle;
    this.mapMatchingRecyclerView = mapMatchingRecyclerView;
    this.mapMatchingRetryIcon = mapMatchingRetryIcon;
    this.mapMatchingTitleContainer = mapMatchingTitleContainer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root as its real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater never
    // attaches; attaching happens only in the branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.bottom_sheet_matching, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; the one-argument inflate passes null and false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMatchingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when the block is left early it still names the
    // view that was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit: a null result breaks to the
    // error path and skips the constructor. The lookup order decides what is reported. If both the
    // cancel label and the retry icon are absent, only map_matching_cancel is named, because the
    // first failing lookup breaks out.
    missingId: {
      id = R.id.map_matching_cancel;
      TextView mapMatchingCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingCancel == null) {
        break missingId;
      }

      id = R.id.map_matching_game_icon;
      ImageView mapMatchingGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingGameIcon == null) {
        break missingId;
      }

      id = R.id.map_matching_main_description;
      TextView mapMatchingMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingMainDescription == null) {
        break missingId;
      }

      id = R.id.map_matching_main_title;
      TextView mapMatchingMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingMainTitle == null) {
        break missingId;
      }

      id = R.id.map_matching_recycler_view;
      RecyclerView mapMatchingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingRecyclerView == null) {
        break missingId;
      }

      id = R.id.map_matching_retry_icon;
      ImageView mapMatchingRetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingRetryIcon == null) {
        break missingId;
      }

      id = R.id.map_matching_title_container;
      LinearLayout mapMatchingTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapMatchingTitleContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout, so any other root type throws ClassCastException here.
      return new BottomSheetMatchingBinding((LinearLayout) rootView, mapMatchingCancel,
          mapMatchingGameIcon, mapMatchingMainDescription, mapMatchingMainTitle,
          mapMatchingRecyclerView, mapMatchingRetryIcon, mapMatchingTitleContainer);
    }
    // Turns the int id into its full resource name, in package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than building a binding with a null field, which keeps the @NonNull
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
