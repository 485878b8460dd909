/*
 * Binds the item_pricing layout to typed fields: a RelativeLayout root holding a cost container
 * and two text views for an amount and a title. inflate creates the tree without attaching it
 * through the inflater and passes the root to bind. bind fails on the first absent child before
 * any instance is built.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ItemPricingBinding implements ViewBinding {
  /**
   * Unlike most items here, the root is a RelativeLayout. bind's cast therefore requires that root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCostContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, once all three children are known to be non-null.
   */
  private ItemPricingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCostContainer, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCostContainer = llCostContainer;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item itself. Attaching through attachToRoot
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_pricing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this block lands on the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.ll_cost_container;
      LinearLayout llCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCostContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException here.
      return new ItemPricingBinding((RelativeLayout) rootView, llCostContainer, tvAmount, tvTitle);
    }
    // Example: if ll_cost_container and tv_amount are present but tv_title is absent, id is
    // R.id.tv_title and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
