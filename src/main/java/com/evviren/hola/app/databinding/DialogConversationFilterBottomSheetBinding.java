/*
 * Holds typed references to the twelve views of the conversation filter bottom sheet, so callers
 * can reach them without repeated lookups. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind called directly on a root that is already inflated.
 * bind looks up every child by id and either returns a complete binding or throws. No binding ever
 * holds a partial set of views. Every field is final and set once in the private constructor, and
 * getRoot returns the same LinearLayout the children were found under.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogConversationFilterBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filterApplyButton;

  @NonNull
  public final TextView filterCountryEverywhere;

  @NonNull
  public final TextView filterCountryLocal;

  @NonNull
  public final ImageView filterCountrySelection;

  @NonNull
  public final ImageView filterDeleteButton;

  @NonNull
  public final Switch filterFollowingSwitch;

  @NonNull
  public final TextView filterGenderBoth;

  @NonNull
  public final TextView filterGenderGirls;

  @NonNull
  public final TextView filterGenderGuys;

  @NonNull
  public final ImageView filterGenderSelection;

  @NonNull
  public final Button filterResetButton;

  @NonNull
  public final Switch filterSaveSwitch;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor itself checks nothing.
   */
  private DialogConversationFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button filterApplyButton, @NonNull TextView filterCountryEverywhere,
      @NonNull TextView filterCountryLocal, @NonNull ImageView filterCountrySelection,
      @NonNull ImageView filterDeleteButton, @NonNull Switch filterFollowingSwitch,
      @NonNull TextView filterGenderBoth, @NonNull TextView filterGenderGirls,
      @NonNull TextView filterGenderGuys, @NonNull ImageView filterGenderSelection,
      @NonNull Button filterResetButton, @NonNull Switch filterSaveSwitch) {
    this.rootView = rootView;
    this.filterApplyButton = filterApplyButton;
    this.filterCountryEverywhere = filterCountryEverywhere;
    this.filterCountryLocal = filterCountryLocal;
    this.filterCountrySelection = filterCountrySelection;
    this.filterDeleteButton = filterDeleteButton;
    this.filterFollowingSwitch = filterFollowingSwitch;
    this.filterGenderBoth = filterGenderBoth;
    this.filterGenderGirls = filterGenderGirls;
    this.filterGenderGuys = filterGenderGuys;
    this.filterGenderSelection = filterGenderSelection;
    this.filterResetButton = filterResetButton;
    this.filterSaveSwitch = filterSaveSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are built for it. Attaching is done by hand below, so bind receives the layout root
    // and not the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_conversation_filter_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationFilterBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when the labelled block is left early it still holds
    // the id of the view that was not found.
    int id;
    // A break is the only way out of this block other than the return at its end, so reaching the
    // code after it always means a lookup failed.
    missingId: {
      id = R.id.filter_apply_button;
      // findChildViewById searches below rootView and skips the root itself, so a root carrying
      // this id would not count.
      Button filterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (filterApplyButton == null) {
        break missingId;
      }

      id = R.id.filter_country_everywhere;
      TextView filterCountryEverywhere = ViewBindings.findChildViewById(rootView, id);
      if (filterCountryEverywhere == null) {
        break missingId;
      }

      id = R.id.filter_country_local;
      TextView filterCountryLocal = ViewBindings.findChildViewById(rootView, id);
      if (filterCountryLocal == null) {
        break missingId;
      }

      id = R.id.filter_country_selection;
      ImageView filterCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (filterCountrySelection == null) {
        break missingId;
      }

      id = R.id.filter_delete_button;
      ImageView filterDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (filterDeleteButton == null) {
        break missingId;
      }

      id = R.id.filter_following_switch;
      Switch filterFollowingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterFollowingSwitch == null) {
        break missingId;
      }

      id = R.id.filter_gender_both;
      TextView filterGenderBoth = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderBoth == null) {
        break missingId;
      }

      id = R.id.filter_gender_girls;
      TextView filterGenderGirls = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderGirls == null) {
        break missingId;
      }

      id = R.id.filter_gender_guys;
      TextView filterGenderGuys = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderGuys == null) {
        break missingId;
      }

      id = R.id.filter_gender_selection;
      ImageView filterGenderSelection = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderSelection == null) {
        break missingId;
      }

      id = R.id.filter_reset_button;
      Button filterResetButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResetButton == null) {
        break missingId;
      }

      id = R.id.filter_save_switch;
      Switch filterSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSaveSwitch == null) {
        break missingId;
      }

      // The cast runs only after all twelve children were found. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new DialogConversationFilterBottomSheetBinding((LinearLayout) rootView,
          filterApplyButton, filterCountryEverywhere, filterCountryLocal, filterCountrySelection,
          filterDeleteButton, filterFollowingSwitch, filterGenderBoth, filterGenderGirls,
          filterGenderGuys, filterGenderSelection, filterResetButton, filterSaveSwitch);
    }
    // Only the first missing id in lookup order is reported. For example, if both the apply and
    // reset buttons are absent, the message names filter_apply_button, because the block stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
