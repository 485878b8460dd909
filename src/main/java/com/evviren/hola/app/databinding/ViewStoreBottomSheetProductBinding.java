/*
 * Gives typed access to the views of the view_store_bottom_sheet_product layout: a buy button, two
 * price texts, a feature text, a value text, an image and a progress bar. Either inflate method
 * builds the view tree and then hands its root to bind. bind can also be called directly on a root
 * inflated elsewhere. bind resolves every child by id and constructs the object only when all
 * seven are present, so a binding never holds a null field. Nothing else is stored; the views
 * themselves stay owned by the view hierarchy.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

/**
 * The constructor is private, so bind is the only way an instance comes into being.
 */
public final class ViewStoreBottomSheetProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyButton;

  @NonNull
  public final AppCompatTextView limitProductOldPrice;

  @NonNull
  public final AppCompatTextView productFeature;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productValue;

  @NonNull
  public final ProgressBar progressBar;

  private ViewStoreBottomSheetProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyButton, @NonNull AppCompatTextView limitProductOldPrice,
      @NonNull AppCompatTextView productFeature, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productValue,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.limitProductOldPrice = limitProductOldPrice;
    this.productFeature = productFeature;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productValue = productValue;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreBottomSheetProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreBottomSheetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_store_bottom_sheet_product, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreBottomSheetProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buyButton;
      // Lookups run in field order and stop at the first miss. If both buyButton and progressBar
      // are absent, only buyButton is reported.
      AppCompatTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.limitProductOldPrice;
      AppCompatTextView limitProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (limitProductOldPrice == null) {
        break missingId;
      }

      id = R.id.productFeature;
      AppCompatTextView productFeature = ViewBindings.findChildViewById(rootView, id);
      if (productFeature == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productPrice;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productValue;
      AppCompatTextView productValue = ViewBindings.findChildViewById(rootView, id);
      if (productValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewStoreBottomSheetProductBinding((ConstraintLayout) rootView, buyButton,
          limitProductOldPrice, productFeature, productImage, productPrice, productValue,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
