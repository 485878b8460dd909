/*
 * Binds the credit animation layout. inflate builds the layout and hands its root to bind, which
 * finds four child views by id and wraps them together with the ConstraintLayout root. If any
 * child is absent, bind throws instead of returning a partial binding, so every public field is
 * non-null once an instance exists.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogCreditAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root. It is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout creditAnimationBox;

  @NonNull
  public final TextView creditChange;

  @NonNull
  public final ImageView creditIcon;

  @NonNull
  public final TextView currentCredit;

  private DialogCreditAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditAnimationBox, @NonNull TextView creditChange,
      @NonNull ImageView creditIcon, @NonNull TextView currentCredit) {
    this.rootView = rootView;
    this.creditAnimationBox = creditAnimationBox;
    this.creditChange = creditChange;
    this.creditIcon = creditIcon;
    this.currentCredit = currentCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, when given, only shapes the root's layout
    // params. Attaching happens below, so bind receives the layout root.
    View root = inflater.inflate(R.layout.dialog_credit_animation, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id keeps that view's id for the error
    // message.
    missingId: {
      id = R.id.credit_animation_box;
      ConstraintLayout creditAnimationBox = ViewBindings.findChildViewById(rootView, id);
      if (creditAnimationBox == null) {
        break missingId;
      }

      id = R.id.credit_change;
      TextView creditChange = ViewBindings.findChildViewById(rootView, id);
      if (creditChange == null) {
        break missingId;
      }

      id = R.id.credit_icon;
      ImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.current_credit;
      TextView currentCredit = ViewBindings.findChildViewById(rootView, id);
      if (currentCredit == null) {
        break missingId;
      }

      // rootView is cast only on success. A root of another type fails with ClassCastException.
      return new DialogCreditAnimationBinding((ConstraintLayout) rootView, creditAnimationBox,
          creditChange, creditIcon, currentCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
