/*
 * Holds the required views of a motivator entry: a ConstraintLayout root with a profile image, a
 * rank icon, a nested rank layout, rank text, diamond and gift totals, and a user name. Callers
 * get an instance from inflate or bind. Either way, bind finds all seven children or throws, so
 * every public field is non-null for the life of the object. The fields are final, so a fresh
 * binding is needed for each inflated view.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ViewStreamMotivatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final AppCompatImageView rankIcon;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView totalDiamond;

  @NonNull
  public final AppCompatTextView totalGifts;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Only bind calls this, after confirming each child was found.
   */
  private ViewStreamMotivatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView profile, @NonNull AppCompatImageView rankIcon,
      @NonNull ConstraintLayout rankLayout, @NonNull AppCompatTextView rankText,
      @NonNull AppCompatTextView totalDiamond, @NonNull AppCompatTextView totalGifts,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.profile = profile;
    this.rankIcon = rankIcon;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.totalDiamond = totalDiamond;
    this.totalGifts = totalGifts;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamMotivatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamMotivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the add below happens only on request, yet parent still
    // shapes the layout params. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_stream_motivator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamMotivatorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // The seven lookups always run in the same order, and the first miss wins. With profile and
    // rankIcon present but rankLayout absent, id is R.id.rankLayout when the block is left, so
    // later views are never searched.
    missingId: {
      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rankIcon;
      AppCompatImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      // rankLayout is bound as a view in its own right, separate from the root, and must be a
      // ConstraintLayout for the assignment to hold.
      ConstraintLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankText;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.totalDiamond;
      AppCompatTextView totalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamond == null) {
        break missingId;
      }

      id = R.id.totalGifts;
      AppCompatTextView totalGifts = ViewBindings.findChildViewById(rootView, id);
      if (totalGifts == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewStreamMotivatorBinding((ConstraintLayout) rootView, profile, rankIcon,
          rankLayout, rankText, totalDiamond, totalGifts, userName);
    }
    // getResourceName yields the full name in package:type/entry form, so the message shows which
    // id entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
