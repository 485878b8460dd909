/*
 * Binds the map_game_item layout, whose root is a FrameLayout holding an icon and two text views.
 * inflate creates the tree and always finishes through bind. bind finds the three views by id,
 * builds the binding only when all are present and otherwise throws, naming the first id it could
 * not find.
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

public final class MapGameItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mapItemGameIcon;

  @NonNull
  public final TextView mapItemGameType;

  @NonNull
  public final TextView mapItemPlayText;

  private MapGameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView mapItemGameIcon,
      @NonNull TextView mapItemGameType, @NonNull TextView mapItemPlayText) {
    this.rootView = rootView;
    this.mapItemGameIcon = mapItemGameIcon;
    this.mapItemGameType = mapItemGameType;
    this.mapItemPlayText = mapItemPlayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the item itself. addView then places it in the parent only on
    // request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.map_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run icon, game type, then play text. Any null exits the block, leaving id on the
    // view that failed.
    missingId: {
      id = R.id.map_item_game_icon;
      ImageView mapItemGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapItemGameIcon == null) {
        break missingId;
      }

      id = R.id.map_item_game_type;
      TextView mapItemGameType = ViewBindings.findChildViewById(rootView, id);
      if (mapItemGameType == null) {
        break missingId;
      }

      id = R.id.map_item_play_text;
      TextView mapItemPlayText = ViewBindings.findChildViewById(rootView, id);
      if (mapItemPlayText == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new MapGameItemBinding((FrameLayout) rootView, mapItemGameIcon, mapItemGameType,
          mapItemPlayText);
    }
    // Converts the failing id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
