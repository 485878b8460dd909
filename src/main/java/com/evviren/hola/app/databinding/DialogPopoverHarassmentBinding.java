/*
 * Holds direct references to the views of the dialog_popover_harassment layout: a FrameLayout root
 * with an agree button, two warning images and five text views. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which resolves every child id and returns an instance only when all eight are present. The
 * fields are final and set once in the private constructor, so an instance always reflects the
 * view tree it was bound to.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogPopoverHarassmentBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; it is the same object that was given to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind refuses to build an
   * instance while any lookup has failed.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivHarassmentWarning;

  @NonNull
  public final ImageView ivNudityWarning;

  @NonNull
  public final TextView tvFriendlyReminder;

  @NonNull
  public final TextView tvHarassmentDesc;

  @NonNull
  public final TextView tvHarassmentHeader;

  @NonNull
  public final TextView tvNudityDesc;

  @NonNull
  public final TextView tvNudityHeader;

  private DialogPopoverHarassmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgree,
      @NonNull ImageView ivHarassmentWarning, @NonNull ImageView ivNudityWarning,
      @NonNull TextView tvFriendlyReminder, @NonNull TextView tvHarassmentDesc,
      @NonNull TextView tvHarassmentHeader, @NonNull TextView tvNudityDesc,
      @NonNull TextView tvNudityHeader) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivHarassmentWarning = ivHarassmentWarning;
    this.ivNudityWarning = ivNudityWarning;
    this.tvFriendlyReminder = tvFriendlyReminder;
    this.tvHarassmentDesc = tvHarassmentDesc;
    this.tvHarassmentHeader = tvHarassmentHeader;
    this.tvNudityDesc = tvNudityDesc;
    this.tvNudityHeader = tvNudityHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopoverHarassmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopoverHarassmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so parent can supply layout params while
    // the returned view is the layout root itself and not parent; attaching happens separately
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_popover_harassment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopoverHarassmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found, and the later lookups are skipped. For example, if iv_nudity_warning is
    // absent, the first two lookups succeed, id is R.id.iv_nudity_warning at the break, and the
    // exception names that entry.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_harassment_warning;
      ImageView ivHarassmentWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivHarassmentWarning == null) {
        break missingId;
      }

      id = R.id.iv_nudity_warning;
      ImageView ivNudityWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNudityWarning == null) {
        break missingId;
      }

      id = R.id.tv_friendly_reminder;
      TextView tvFriendlyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendlyReminder == null) {
        break missingId;
      }

      id = R.id.tv_harassment_desc;
      TextView tvHarassmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHarassmentDesc == null) {
        break missingId;
      }

      id = R.id.tv_harassment_header;
      TextView tvHarassmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHarassmentHeader == null) {
        break missingId;
      }

      id = R.id.tv_nudity_desc;
      TextView tvNudityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNudityDesc == null) {
        break missingId;
      }

      id = R.id.tv_nudity_header;
      TextView tvNudityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNudityHeader == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root type throws
      // ClassCastException here even when all the children were found.
      return new DialogPopoverHarassmentBinding((FrameLayout) rootView, btnAgree,
          ivHarassmentWarning, ivNudityWarning, tvFriendlyReminder, tvHarassmentDesc,
          tvHarassmentHeader, tvNudityDesc, tvNudityHeader);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message identifies
    // the missing view by its layout name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
