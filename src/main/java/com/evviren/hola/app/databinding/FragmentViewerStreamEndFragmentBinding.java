/*
 * Wraps the fragment_viewer_stream_end_fragment layout in a ViewBinding with a ConstraintLayout
 * root. The layout holds two rating bars with their labels, a header, and cancel, profile and
 * share texts. Both inflate overloads funnel into bind. bind looks up all eight children by id and
 * either returns a fully populated instance or throws. There is no data variable or observation,
 * and fields are fixed once the private constructor runs.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentViewerStreamEndFragmentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, so binding a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView profileButton;

  @NonNull
  public final AppCompatRatingBar rbCelebration;

  @NonNull
  public final AppCompatRatingBar rbStream;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView tvCelebration;

  @NonNull
  public final AppCompatTextView tvStream;

  private FragmentViewerStreamEndFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView headerText1,
      @NonNull AppCompatTextView profileButton, @NonNull AppCompatRatingBar rbCelebration,
      @NonNull AppCompatRatingBar rbStream, @NonNull AppCompatTextView shareButton,
      @NonNull AppCompatTextView tvCelebration, @NonNull AppCompatTextView tvStream) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.headerText1 = headerText1;
    this.profileButton = profileButton;
    this.rbCelebration = rbCelebration;
    this.rbStream = rbStream;
    this.shareButton = shareButton;
    this.tvCelebration = tvCelebration;
    this.tvStream = tvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewerStreamEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewerStreamEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attach false lets the parent supply layout params
    // while attachment is decided separately. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_viewer_stream_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewerStreamEndFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id. So
    // if several views are absent, the first one in lookup order is the one reported.
    missingId: {
      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.headerText1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.profileButton;
      AppCompatTextView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.rb_celebration;
      AppCompatRatingBar rbCelebration = ViewBindings.findChildViewById(rootView, id);
      if (rbCelebration == null) {
        break missingId;
      }

      id = R.id.rb_stream;
      AppCompatRatingBar rbStream = ViewBindings.findChildViewById(rootView, id);
      if (rbStream == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_celebration;
      AppCompatTextView tvCelebration = ViewBindings.findChildViewById(rootView, id);
      if (tvCelebration == null) {
        break missingId;
      }

      id = R.id.tv_stream;
      AppCompatTextView tvStream = ViewBindings.findChildViewById(rootView, id);
      if (tvStream == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every public field is non-null.
      return new FragmentViewerStreamEndFragmentBinding((ConstraintLayout) rootView, cancelText,
          headerText1, profileButton, rbCelebration, rbStream, shareButton, tvCelebration, tvStream);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing stream rating
    // bar yields com.evviren.hola.app:id/rb_stream.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
