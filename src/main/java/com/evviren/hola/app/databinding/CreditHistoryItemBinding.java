/*
 * Holds typed references to the twelve views of a credit_history_item row: text and images for a
 * credit change, the balance after a transaction, its reason and photo, and a RelativeTimeTextView
 * for its time. inflate creates the row detached, adds it to a parent only on request, then calls
 * bind, which fetches every child by id in declaration order. The holder is built only once all
 * twelve are present, so every public field is non-null. The first absent id aborts with an
 * exception naming it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.evviren.hola.app.R;

public final class CreditHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceAfterTransaction;

  @NonNull
  public final ConstraintLayout balanceAfterTransactionLayout;

  @NonNull
  public final TextView balanceAfterTransactionText;

  @NonNull
  public final TextView creditChange;

  @NonNull
  public final ImageView creditChangeImage;

  @NonNull
  public final LinearLayout creditChangeLayout;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView transactionPhoto;

  @NonNull
  public final TextView transactionReason;

  @NonNull
  public final RelativeTimeTextView transactionTime;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null.
   */
  private CreditHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceAfterTransaction,
      @NonNull ConstraintLayout balanceAfterTransactionLayout,
      @NonNull TextView balanceAfterTransactionText, @NonNull TextView creditChange,
      @NonNull ImageView creditChangeImage, @NonNull LinearLayout creditChangeLayout,
      @NonNull ImageView creditImage, @NonNull LinearLayout photoLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView transactionPhoto,
      @NonNull TextView transactionReason, @NonNull RelativeTimeTextView transactionTime) {
    this.rootView = rootView;
    this.balanceAfterTransaction = balanceAfterTransaction;
    this.balanceAfterTransactionLayout = balanceAfterTransactionLayout;
    this.balanceAfterTransactionText = balanceAfterTransactionText;
    this.creditChange = creditChange;
    this.creditChangeImage = creditChangeImage;
    this.creditChangeLayout = creditChangeLayout;
    this.creditImage = creditImage;
    this.photoLayout = photoLayout;
    this.topLayout = topLayout;
    this.transactionPhoto = transactionPhoto;
    this.transactionReason = transactionReason;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes are not applied;
    // prefer the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached so bind sees a standalone tree; parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.credit_history_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the id before searching, so the message after the block names the view
      // that stopped the chain.
      id = R.id.balance_after_transaction;
      TextView balanceAfterTransaction = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterTransaction == null) {
        break missingId;
      }

      id = R.id.balance_after_transaction_layout;
      // Nested layouts are found the same way as leaf views; the search covers descendants of the
      // root, not just its direct children.
      ConstraintLayout balanceAfterTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterTransactionLayout == null) {
        break missingId;
      }

      id = R.id.balance_after_transaction_text;
      TextView balanceAfterTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (balanceAfterTransactionText == null) {
        break missingId;
      }

      id = R.id.credit_change;
      TextView creditChange = ViewBindings.findChildViewById(rootView, id);
      if (creditChange == null) {
        break missingId;
      }

      id = R.id.credit_change_image;
      ImageView creditChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (creditChangeImage == null) {
        break missingId;
      }

      id = R.id.credit_change_layout;
      LinearLayout creditChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditChangeLayout == null) {
        break missingId;
      }

      id = R.id.credit_image;
      ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.transaction_photo;
      ImageView transactionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transactionPhoto == null) {
        break missingId;
      }

      id = R.id.transaction_reason;
      TextView transactionReason = ViewBindings.findChildViewById(rootView, id);
      if (transactionReason == null) {
        break missingId;
      }

      id = R.id.transaction_time;
      // A plain TextView under this id would pass the null check but fail on assignment with
      // ClassCastException, because the lookup's type is inferred from this variable.
      RelativeTimeTextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // All twelve references are known non-null here; the root is cast to LinearLayout to match
      // getRoot's return type.
      return new CreditHistoryItemBinding((LinearLayout) rootView, balanceAfterTransaction,
          balanceAfterTransactionLayout, balanceAfterTransactionText, creditChange,
          creditChangeImage, creditChangeLayout, creditImage, photoLayout, topLayout,
          transactionPhoto, transactionReason, transactionTime);
    }
    // For example, a layout lacking transaction_photo passes nine checks, breaks at the tenth, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
