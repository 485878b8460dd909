/*
 * Holds typed references to the views of the view_layout_recents layout, built by either inflate
 * overload or by bind on an existing tree. bind looks up eight children by id, stops at the first
 * one missing and reports its resource name. Otherwise it wraps them with the ConstraintLayout
 * root. Callers fill the layout through these fields, and the holder keeps no other state.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

public final class ViewLayoutRecentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * The layout must declare a RelativeTimeTextView at this id; any other type makes the typed
   * lookup in bind fail with ClassCastException at assignment.
   */
  @NonNull
  public final RelativeTimeTextView callDate;

  @NonNull
  public final AppCompatTextView callStatus;

  @NonNull
  public final LinearLayout callTypeContainer;

  @NonNull
  public final AppCompatImageView callTypeImage;

  @NonNull
  public final AppCompatImageView storyIndicator;

  @NonNull
  public final AppCompatImageView videoCallIcon;

  @NonNull
  public final AppCompatTextView withName;

  private ViewLayoutRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RelativeTimeTextView callDate,
      @NonNull AppCompatTextView callStatus, @NonNull LinearLayout callTypeContainer,
      @NonNull AppCompatImageView callTypeImage, @NonNull AppCompatImageView storyIndicator,
      @NonNull AppCompatImageView videoCallIcon, @NonNull AppCompatTextView withName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callDate = callDate;
    this.callStatus = callStatus;
    this.callTypeContainer = callTypeContainer;
    this.callTypeImage = callTypeImage;
    this.storyIndicator = storyIndicator;
    this.videoCallIcon = videoCallIcon;
    this.withName = withName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the root is added with addView, while passing false to inflate
   * still lets a non-null parent shape the root's layout params. With attachToParent true, parent
   * must not be null.
   */
  @NonNull
  public static ViewLayoutRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_layout_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutRecentsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and id is set before each one, so the exception names only
    // the first absent view. For example, it names callDate when avatar exists and callDate does
    // not.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.callDate;
      RelativeTimeTextView callDate = ViewBindings.findChildViewById(rootView, id);
      if (callDate == null) {
        break missingId;
      }

      id = R.id.callStatus;
      AppCompatTextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.callTypeContainer;
      LinearLayout callTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (callTypeContainer == null) {
        break missingId;
      }

      id = R.id.callTypeImage;
      AppCompatImageView callTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImage == null) {
        break missingId;
      }

      id = R.id.story_indicator;
      AppCompatImageView storyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storyIndicator == null) {
        break missingId;
      }

      id = R.id.videoCallIcon;
      AppCompatImageView videoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      id = R.id.withName;
      AppCompatTextView withName = ViewBindings.findChildViewById(rootView, id);
      if (withName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ViewLayoutRecentsBinding((ConstraintLayout) rootView, avatar, callDate, callStatus,
          callTypeContainer, callTypeImage, storyIndicator, videoCallIcon, withName);
    }
    // Turns the saved numeric id into a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
