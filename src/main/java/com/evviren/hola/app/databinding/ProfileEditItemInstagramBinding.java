/*
 * Binds the profile_edit_item_instagram layout: a LinearLayout root holding a TextView message, a
 * LinearLayout placeholder and a RecyclerView. The inflate overloads inflate the resource and
 * delegate to bind. bind finds the three views in declaration order, and either builds the object
 * with all of them or throws naming the first one absent.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ProfileEditItemInstagramBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView igConnectionMessage;

  @NonNull
  public final LinearLayout instagramPhotosPlaceholder;

  @NonNull
  public final RecyclerView instagramPhotosRecyclerView;

  private ProfileEditItemInstagramBinding(@NonNull LinearLayout rootView,
      @NonNull TextView igConnectionMessage,
      @NonNull LinearLayout instagramPhotosPlaceholder,
      @NonNull RecyclerView instagramPhotosRecyclerView) {
    this.rootView = rootView;
    this.igConnectionMessage = igConnectionMessage;
    this.instagramPhotosPlaceholder = instagramPhotosPlaceholder;
    this.instagramPhotosRecyclerView = instagramPhotosRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent lends layout parameters, and the explicit addView runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_item_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemInstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out of this block to the throw that follows, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.ig_connection_message;
      TextView igConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (igConnectionMessage == null) {
        break missingId;
      }

      id = R.id.instagram_photos_placeholder;
      LinearLayout instagramPhotosPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotosPlaceholder == null) {
        break missingId;
      }

      id = R.id.instagram_photos_recycler_view;
      // A null RecyclerView here means the tree lacks instagram_photos_recycler_view, even though
      // the two views before it were found.
      RecyclerView instagramPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotosRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ProfileEditItemInstagramBinding((LinearLayout) rootView, igConnectionMessage,
          instagramPhotosPlaceholder, instagramPhotosRecyclerView);
    }
    // Example: if ig_connection_message is missing, the first check breaks out at once. The later
    // views are never looked up, and the message names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
