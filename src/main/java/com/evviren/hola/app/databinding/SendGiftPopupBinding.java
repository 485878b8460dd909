/*
 * Binds the gift-sending popup layout, rooted at a ConstraintLayout, to typed references to its
 * children, such as the gift RecyclerView, the credit text and the action buttons. inflate builds
 * the view tree from send_gift_popup and passes it to bind; bind can also wrap a tree inflated
 * elsewhere. bind looks up each child in a fixed order and throws on the first one that is absent,
 * naming it, so a binding is never built with a null field.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class SendGiftPopupBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; the popup's children are found below
   * it and never include it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buyGiftButton;

  @NonNull
  public final RelativeLayout giftInfoPopup;

  @NonNull
  public final LinearLayout giftItemsLayout;

  @NonNull
  public final RelativeLayout giftPopupHeader;

  @NonNull
  public final RelativeLayout giftPurchase;

  /**
   * Declared as Button, so the view with id maybe_later must be a Button or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button maybeLater;

  @NonNull
  public final RecyclerView rlGifts;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView topHeader;

  @NonNull
  public final TextView tvUserCredit;

  @NonNull
  public final LinearLayout youHaveCredits;

  private SendGiftPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buyGiftButton, @NonNull RelativeLayout giftInfoPopup,
      @NonNull LinearLayout giftItemsLayout, @NonNull RelativeLayout giftPopupHeader,
      @NonNull RelativeLayout giftPurchase, @NonNull Button maybeLater,
      @NonNull RecyclerView rlGifts, @NonNull TextView subHeader, @NonNull TextView topHeader,
      @NonNull TextView tvUserCredit, @NonNull LinearLayout youHaveCredits) {
    this.rootView = rootView;
    this.buyGiftButton = buyGiftButton;
    this.giftInfoPopup = giftInfoPopup;
    this.giftItemsLayout = giftItemsLayout;
    this.giftPopupHeader = giftPopupHeader;
    this.giftPurchase = giftPurchase;
    this.maybeLater = maybeLater;
    this.rlGifts = rlGifts;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.tvUserCredit = tvUserCredit;
    this.youHaveCredits = youHaveCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGiftPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGiftPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, and addView runs separately below. This keeps the inflate
    // call from returning the parent instead of the inflated root, so bind always receives the
    // popup root.
    View root = inflater.inflate(R.layout.send_gift_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGiftPopupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the constructor call means every lookup returned non-null, so no field of a built
    // binding is ever null.
    missingId: {
      id = R.id.buy_gift_button;
      LinearLayout buyGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftButton == null) {
        break missingId;
      }

      id = R.id.gift_info_popup;
      RelativeLayout giftInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoPopup == null) {
        break missingId;
      }

      id = R.id.gift_items_layout;
      LinearLayout giftItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftItemsLayout == null) {
        break missingId;
      }

      id = R.id.gift_popup_header;
      RelativeLayout giftPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftPopupHeader == null) {
        break missingId;
      }

      id = R.id.gift_purchase;
      RelativeLayout giftPurchase = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchase == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      Button maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.rl_gifts;
      RecyclerView rlGifts = ViewBindings.findChildViewById(rootView, id);
      if (rlGifts == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.top_header;
      TextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_credit;
      TextView tvUserCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCredit == null) {
        break missingId;
      }

      id = R.id.you_have_credits;
      LinearLayout youHaveCredits = ViewBindings.findChildViewById(rootView, id);
      if (youHaveCredits == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is always
      // reported before a root type mismatch.
      return new SendGiftPopupBinding((ConstraintLayout) rootView, buyGiftButton, giftInfoPopup,
          giftItemsLayout, giftPopupHeader, giftPurchase, maybeLater, rlGifts, subHeader, topHeader,
          tvUserCredit, youHaveCredits);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable. For example, the name ends in id/tv_user_credit when only that
    // next-to-last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
