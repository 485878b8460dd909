/*
 * Binds one recent games tab: a FrameLayout holding the pull-to-refresh container with the games
 * list, and the container shown instead when there are no games, with its random-game button.
 * inflate builds the tree and hands it to bind, which looks up the four views by id in alphabetical
 * field order and throws a NullPointerException naming the first one it cannot find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentRecentGamesTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView frgtRandomGame;

  @NonNull
  public final LinearLayout frgtRandomGameContainer;

  @NonNull
  public final RecyclerView frgtRecyclerView;

  @NonNull
  public final SwipeRefreshLayout frgtSwipeLayout;

  private FragmentRecentGamesTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView frgtRandomGame, @NonNull LinearLayout frgtRandomGameContainer,
      @NonNull RecyclerView frgtRecyclerView, @NonNull SwipeRefreshLayout frgtSwipeLayout) {
    this.rootView = rootView;
    this.frgtRandomGame = frgtRandomGame;
    this.frgtRandomGameContainer = frgtRandomGameContainer;
    this.frgtRecyclerView = frgtRecyclerView;
    this.frgtSwipeLayout = frgtSwipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentGamesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentGamesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_games_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentGamesTabBinding bind(@NonNull View rootView) {
    // The views are looked up one after another; the first missing one leaves the block with its
    // id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.frgt_random_game;
      AppCompatTextView frgtRandomGame = ViewBindings.findChildViewById(rootView, id);
      if (frgtRandomGame == null) {
        break missingId;
      }

      id = R.id.frgt_random_game_container;
      LinearLayout frgtRandomGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frgtRandomGameContainer == null) {
        break missingId;
      }

      id = R.id.frgt_recycler_view;
      RecyclerView frgtRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frgtRecyclerView == null) {
        break missingId;
      }

      id = R.id.frgt_swipe_layout;
      SwipeRefreshLayout frgtSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frgtSwipeLayout == null) {
        break missingId;
      }

      return new FragmentRecentGamesTabBinding((FrameLayout) rootView, frgtRandomGame,
          frgtRandomGameContainer, frgtRecyclerView, frgtSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
