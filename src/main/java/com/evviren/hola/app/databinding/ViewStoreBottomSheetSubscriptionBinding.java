/*
 * Gives typed access to the views of the view_store_bottom_sheet_subscription layout: a background
 * image, two nested ConstraintLayouts, a plus icon and six text views. inflate always ends in
 * bind, which can also wrap a root inflated elsewhere. bind looks up the ten children one by one
 * and returns a binding only when every lookup succeeds. The first failure stops the sequence and
 * raises a NullPointerException naming that id. Fields are final and set once, so a binding
 * reflects the tree as it was when bound.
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

import com.evviren.hola.app.R;

/**
 * Instances come only from bind through the private constructor, so all ten public fields are
 * non-null.
 */
public final class ViewStoreBottomSheetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  /**
   * bottomContent and clCard are containers, yet bind resolves them by id from rootView just like
   * the leaf views. It never checks that the text views sit inside them.
   */
  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView getPlus;

  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final AppCompatTextView priceAndPeriod;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvInfoHeader;

  private ViewStoreBottomSheetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull ConstraintLayout bottomContent,
      @NonNull ConstraintLayout clCard, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView getPlus, @NonNull AppCompatImageView plus,
      @NonNull AppCompatTextView priceAndPeriod, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvInfoHeader) {
    this.rootView = rootView;
    this.background = background;
    this.bottomContent = bottomContent;
    this.clCard = clCard;
    this.contentText = contentText;
    this.getPlus = getPlus;
    this.plus = plus;
    this.priceAndPeriod = priceAndPeriod;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvInfoHeader = tvInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreBottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; getRoot must be added to a
    // container afterwards to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreBottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind needs
    // for its cast and its lookups.
    View root = inflater.inflate(R.layout.view_store_bottom_sheet_subscription, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreBottomSheetSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Falling out of this block is the only path to the throw below, and id then holds whichever
    // lookup failed. With the ten lookups in this order, a layout missing only tvInfoHeader still
    // runs the nine lookups before it.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.contentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.getPlus;
      AppCompatTextView getPlus = ViewBindings.findChildViewById(rootView, id);
      if (getPlus == null) {
        break missingId;
      }

      id = R.id.plus;
      AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.priceAndPeriod;
      AppCompatTextView priceAndPeriod = ViewBindings.findChildViewById(rootView, id);
      if (priceAndPeriod == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInfoHeader;
      AppCompatTextView tvInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeader == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast relies on the layout root being
      // a ConstraintLayout.
      return new ViewStoreBottomSheetSubscriptionBinding((ConstraintLayout) rootView, background,
          bottomContent, clCard, contentText, getPlus, plus, priceAndPeriod, tvBody, tvHeader,
          tvInfoHeader);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/priceAndPeriod rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
