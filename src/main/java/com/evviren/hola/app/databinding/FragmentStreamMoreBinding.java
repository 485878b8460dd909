/*
 * Binds fragment_stream_more, a ConstraintLayout holding a ShapeableImageView profile photo, a
 * user-name text, a LinearLayout row and a separator. The factories all funnel into bind: inflate
 * inflates detached, adds the root to the parent only when asked, then calls bind. bind resolves
 * the four ids and returns a binding only if all exist. A failed lookup ends in a
 * NullPointerException that names the id by its resource name.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class FragmentStreamMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id constant, R.id.block, as FragmentStreamBlockBinding, but each binding looks
   * it up only under its own root.
   */
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView userName;

  private FragmentStreamMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout block, @NonNull View firstSeparator,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.block = block;
    this.firstSeparator = firstSeparator;
    this.profilePhoto = profilePhoto;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs.
    // Attaching happens on the next line when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stream_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order; for example, with profilePhoto and userName both absent, the
      // exception names profilePhoto.
      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type.
      return new FragmentStreamMoreBinding((ConstraintLayout) rootView, block, firstSeparator,
          profilePhoto, userName);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
