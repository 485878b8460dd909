/*
 * Holds typed references to the thirteen views of the fragment_new_subscription_bottom_sheet
 * layout. The inflate overloads build the view tree and always end in bind. bind looks up each
 * required child by ID, in alphabetical field order, and converts the included credit-info view
 * into its own binding. It calls the private constructor only after every lookup succeeds, so
 * every public field of a returned instance is non-null and never reassigned. If any child is
 * absent, bind stops at the first one and throws a NullPointerException that names it; the views
 * after it are never looked up.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public final class FragmentNewSubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final PlayerView backgroundVideo;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatImageView creditIcon;

  /**
   * This field is a binding object rather than a view, so the included layout's children are
   * reached through its own fields, and its root through getRoot().
   */
  @NonNull
  public final ViewCurrentCreditInfoBinding creditInfoLayout;

  @NonNull
  public final AppCompatTextView dailyFreeInfo;

  @NonNull
  public final View footerSeparator;

  /**
   * Despite the getter-like name, this is a plain field holding a LinearLayout.
   */
  @NonNull
  public final LinearLayout getSubscriptionButton;

  @NonNull
  public final AppCompatImageView gradientBg;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView removeAdsIcon;

  @NonNull
  public final AppCompatTextView tvInfoHeader;

  /**
   * Private, so bind is the only way to create an instance, and that path supplies only non-null
   * views.
   */
  private FragmentNewSubscriptionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull PlayerView backgroundVideo,
      @NonNull AppCompatImageView callIcon, @NonNull AppCompatImageView creditIcon,
      @NonNull ViewCurrentCreditInfoBinding creditInfoLayout,
      @NonNull AppCompatTextView dailyFreeInfo, @NonNull View footerSeparator,
      @NonNull LinearLayout getSubscriptionButton, @NonNull AppCompatImageView gradientBg,
      @NonNull AppCompatTextView price, @NonNull AppCompatImageView removeAdsIcon,
      @NonNull AppCompatTextView tvInfoHeader) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.backgroundVideo = backgroundVideo;
    this.callIcon = callIcon;
    this.creditIcon = creditIcon;
    this.creditInfoLayout = creditInfoLayout;
    this.dailyFreeInfo = dailyFreeInfo;
    this.footerSeparator = footerSeparator;
    this.getSubscriptionButton = getSubscriptionButton;
    this.gradientBg = gradientBg;
    this.price = price;
    this.removeAdsIcon = removeAdsIcon;
    this.tvInfoHeader = tvInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so that inflate returns the layout root itself;
    // attaching is done manually below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_new_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found. Only a full run through the block returns normally.
    missingId: {
      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.backgroundVideo;
      PlayerView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.creditIcon;
      AppCompatImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.creditInfoLayout;
      View creditInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoLayout == null) {
        break missingId;
      }
      // The include's root is found under creditInfoLayout's ID and then handed to its own binding
      // class. The field therefore holds that binding, not the raw view.
      ViewCurrentCreditInfoBinding binding_creditInfoLayout = ViewCurrentCreditInfoBinding.bind(creditInfoLayout);

      id = R.id.dailyFreeInfo;
      AppCompatTextView dailyFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (dailyFreeInfo == null) {
        break missingId;
      }

      id = R.id.footerSeparator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.getSubscriptionButton;
      LinearLayout getSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (getSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.gradientBg;
      AppCompatImageView gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.removeAdsIcon;
      AppCompatImageView removeAdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIcon == null) {
        break missingId;
      }

      id = R.id.tvInfoHeader;
      AppCompatTextView tvInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentNewSubscriptionBottomSheetBinding((ConstraintLayout) rootView, appIcon,
          backgroundVideo, callIcon, creditIcon, binding_creditInfoLayout, dailyFreeInfo,
          footerSeparator, getSubscriptionButton, gradientBg, price, removeAdsIcon, tvInfoHeader);
    }
    // This point is reached only through a break. id then names the first missing view, which
    // getResourceName turns into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
