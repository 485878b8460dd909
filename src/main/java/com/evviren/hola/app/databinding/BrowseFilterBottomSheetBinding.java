/*
 * Binds the browse-filter bottom sheet layout to typed references: an apply button, a close image,
 * a gender tab layout, three switches with their labels and a reset text. Callers either inflate
 * through one of the inflate methods or hand an existing view to bind. Both routes end in bind,
 * which finds every child by ID under the root and fails fast with a NullPointerException naming
 * the first ID it cannot find. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;

public final class BrowseFilterBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyFilter;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TabLayout genderTablayout;

  @NonNull
  public final SwitchCompat onlyPopularSwitch;

  @NonNull
  public final AppCompatTextView onlyPopularText;

  @NonNull
  public final SwitchCompat onlyVipSwitch;

  @NonNull
  public final AppCompatTextView onlyVipText;

  @NonNull
  public final AppCompatTextView resetText;

  @NonNull
  public final SwitchCompat saveForLaterSwitch;

  @NonNull
  public final AppCompatTextView saveForLaterText;

  private BrowseFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyFilter, @NonNull AppCompatImageView closeButton,
      @NonNull TabLayout genderTablayout, @NonNull SwitchCompat onlyPopularSwitch,
      @NonNull AppCompatTextView onlyPopularText, @NonNull SwitchCompat onlyVipSwitch,
      @NonNull AppCompatTextView onlyVipText, @NonNull AppCompatTextView resetText,
      @NonNull SwitchCompat saveForLaterSwitch, @NonNull AppCompatTextView saveForLaterText) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.closeButton = closeButton;
    this.genderTablayout = genderTablayout;
    this.onlyPopularSwitch = onlyPopularSwitch;
    this.onlyPopularText = onlyPopularText;
    this.onlyVipSwitch = onlyVipSwitch;
    this.onlyVipText = onlyVipText;
    this.resetText = resetText;
    this.saveForLaterSwitch = saveForLaterSwitch;
    this.saveForLaterText = saveForLaterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attaching is
    // then done explicitly below, which keeps the return value the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.browse_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing view's ID; for example, if closeButton and resetText are both absent, the check
    // stops at closeButton and the message names that one.
    missingId: {
      id = R.id.applyFilter;
      AppCompatButton applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.genderTablayout;
      TabLayout genderTablayout = ViewBindings.findChildViewById(rootView, id);
      if (genderTablayout == null) {
        break missingId;
      }

      id = R.id.onlyPopularSwitch;
      SwitchCompat onlyPopularSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyPopularSwitch == null) {
        break missingId;
      }

      id = R.id.onlyPopularText;
      AppCompatTextView onlyPopularText = ViewBindings.findChildViewById(rootView, id);
      if (onlyPopularText == null) {
        break missingId;
      }

      id = R.id.onlyVipSwitch;
      SwitchCompat onlyVipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyVipSwitch == null) {
        break missingId;
      }

      id = R.id.onlyVipText;
      AppCompatTextView onlyVipText = ViewBindings.findChildViewById(rootView, id);
      if (onlyVipText == null) {
        break missingId;
      }

      id = R.id.resetText;
      AppCompatTextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.saveForLaterSwitch;
      SwitchCompat saveForLaterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveForLaterSwitch == null) {
        break missingId;
      }

      id = R.id.saveForLaterText;
      AppCompatTextView saveForLaterText = ViewBindings.findChildViewById(rootView, id);
      if (saveForLaterText == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead.
      return new BrowseFilterBottomSheetBinding((ConstraintLayout) rootView, applyFilter,
          closeButton, genderTablayout, onlyPopularSwitch, onlyPopularText, onlyVipSwitch,
          onlyVipText, resetText, saveForLaterSwitch, saveForLaterText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
