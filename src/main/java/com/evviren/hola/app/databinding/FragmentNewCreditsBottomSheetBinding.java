/*
 * Holds typed references to the views of the fragment_new_credits_bottom_sheet layout so callers
 * skip repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID in a fixed order, wraps the nested credit-info layout in
 * its own binding, and builds the object only when every child is found. The first missing child
 * stops the lookup with a NullPointerException naming that ID.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

public final class FragmentNewCreditsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView backgroundVideo;

  @NonNull
  public final ViewCurrentCreditInfoBinding creditInfoLayout;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewCreditsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView backgroundVideo, @NonNull ViewCurrentCreditInfoBinding creditInfoLayout,
      @NonNull View footerSeparator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backgroundVideo = backgroundVideo;
    this.creditInfoLayout = creditInfoLayout;
    this.footerSeparator = footerSeparator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCreditsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root and it is left detached,
    // so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCreditsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the call returns the layout's own root and not
    // the parent. Attaching happens below only on request, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_new_credits_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCreditsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view that was
    // not found, for the message below.
    missingId: {
      id = R.id.backgroundVideo;
      PlayerView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.creditInfoLayout;
      View creditInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoLayout == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, so its children are reached
      // through creditInfoLayout's fields rather than through this class.
      ViewCurrentCreditInfoBinding binding_creditInfoLayout = ViewCurrentCreditInfoBinding.bind(creditInfoLayout);

      id = R.id.footerSeparator;
      View footerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewCreditsBottomSheetBinding((ConstraintLayout) rootView, backgroundVideo,
          binding_creditInfoLayout, footerSeparator, recyclerView);
    }
    // getResourceName turns the numeric id into package:type/name form; for example, a missing
    // recyclerView gives a message ending in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
