/*
 * Binds the challenge main item container layout, a FrameLayout root with a game icon, game name,
 * title container and a RecyclerView. inflate always ends in bind, which finds the four children
 * by ID and throws a NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ChallengeMainItemContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cmicGameIcon;

  @NonNull
  public final TextView cmicGameName;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView cmicRecycler;

  @NonNull
  public final LinearLayout cmicTitleContainer;

  private ChallengeMainItemContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cmicGameIcon, @NonNull TextView cmicGameName,
      @NonNull RecyclerView cmicRecycler, @NonNull LinearLayout cmicTitleContainer) {
    this.rootView = rootView;
    this.cmicGameIcon = cmicGameIcon;
    this.cmicGameName = cmicGameName;
    this.cmicRecycler = cmicRecycler;
    this.cmicTitleContainer = cmicTitleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeMainItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeMainItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this item's root; the optional attach
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_main_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeMainItemContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id changes before each lookup, so a break leaves it on the failing view; with cmic_game_name
    // and cmic_recycler both missing, cmic_game_name is reported.
    missingId: {
      id = R.id.cmic_game_icon;
      ImageView cmicGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmicGameIcon == null) {
        break missingId;
      }

      id = R.id.cmic_game_name;
      TextView cmicGameName = ViewBindings.findChildViewById(rootView, id);
      if (cmicGameName == null) {
        break missingId;
      }

      id = R.id.cmic_recycler;
      RecyclerView cmicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cmicRecycler == null) {
        break missingId;
      }

      id = R.id.cmic_title_container;
      LinearLayout cmicTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmicTitleContainer == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type ends in ClassCastException.
      return new ChallengeMainItemContainerBinding((FrameLayout) rootView, cmicGameIcon, cmicGameName,
          cmicRecycler, cmicTitleContainer);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
