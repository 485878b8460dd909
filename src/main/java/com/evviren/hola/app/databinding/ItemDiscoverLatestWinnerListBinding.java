/*
 * Gives typed access to the title and list views of item_discover_latest_winner_list. inflate
 * creates the tree unattached and passes the root to bind. bind finds both children by id and
 * throws NullPointerException naming the first one missing.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemDiscoverLatestWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView latestWinnerList;

  @NonNull
  public final TextView latestWinnersTitle;

  private ItemDiscoverLatestWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView latestWinnerList, @NonNull TextView latestWinnersTitle) {
    this.rootView = rootView;
    this.latestWinnerList = latestWinnerList;
    this.latestWinnersTitle = latestWinnersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLatestWinnerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the inflated root. addView below attaches it
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_latest_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLatestWinnerListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id".
    int id;
    // latest_winner_list is checked before latest_winners_title, so if both are missing the list's
    // id is the one reported.
    missingId: {
      id = R.id.latest_winner_list;
      RecyclerView latestWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (latestWinnerList == null) {
        break missingId;
      }

      id = R.id.latest_winners_title;
      TextView latestWinnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestWinnersTitle == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so a different root type throws
      // ClassCastException.
      return new ItemDiscoverLatestWinnerListBinding((ConstraintLayout) rootView, latestWinnerList,
          latestWinnersTitle);
    }
    // Converts the stored numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
