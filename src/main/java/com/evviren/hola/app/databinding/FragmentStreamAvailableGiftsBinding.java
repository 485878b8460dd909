/*
 * Gives typed access to the fragment_stream_available_gifts layout: a credit text in a
 * total-credit row, an exit image, a separator and a gifts RecyclerView, all under a
 * ConstraintLayout root. inflate always inflates detached and hands the root to bind. bind
 * resolves the five ids in turn and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentStreamAvailableGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditText;

  @NonNull
  public final AppCompatImageView exitButton;

  @NonNull
  public final RecyclerView giftsRecyclerView;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout totalCreditLayout;

  private FragmentStreamAvailableGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditText, @NonNull AppCompatImageView exitButton,
      @NonNull RecyclerView giftsRecyclerView, @NonNull View separator,
      @NonNull LinearLayout totalCreditLayout) {
    this.rootView = rootView;
    this.creditText = creditText;
    this.exitButton = exitButton;
    this.giftsRecyclerView = giftsRecyclerView;
    this.separator = separator;
    this.totalCreditLayout = totalCreditLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamAvailableGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamAvailableGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the returned
    // view stays the layout root; addView then attaches it when asked. A true attachToParent with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_stream_available_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamAvailableGiftsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order matters only for the error: a layout missing both creditText and separator reports
      // creditText.
      id = R.id.creditText;
      AppCompatTextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.exitButton;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.giftsRecyclerView;
      RecyclerView giftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.totalCreditLayout;
      LinearLayout totalCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentStreamAvailableGiftsBinding((ConstraintLayout) rootView, creditText,
          exitButton, giftsRecyclerView, separator, totalCreditLayout);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
