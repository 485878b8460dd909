/*
 * Binds the dialog_profile_sort_type layout: a ConstraintLayout root containing two
 * ConstraintLayout rows for date and popularity, their two icons, and a close icon. inflate
 * creates the view tree and hands its root to bind. bind resolves the five child ids in order and
 * builds the binding only if each one is found, so all public fields are non-null once an instance
 * exists.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogProfileSortTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDate and clPopularity are nested ConstraintLayouts found by id; they are distinct from
   * rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clPopularity;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivPopularity;

  private DialogProfileSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clPopularity,
      @NonNull AppCompatImageView ivCloseButton, @NonNull AppCompatImageView ivDate,
      @NonNull AppCompatImageView ivPopularity) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clPopularity = clPopularity;
    this.ivCloseButton = ivCloseButton;
    this.ivDate = ivDate;
    this.ivPopularity = ivPopularity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root. The optional
    // addView below attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileSortTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the declared order: cl_date, cl_popularity, iv_close_button, iv_date,
    // iv_popularity. The first null result breaks out with id still holding that view's id. For
    // example, a layout lacking iv_date fails on the fourth lookup, and the message names iv_date
    // even if iv_popularity is also missing.
    missingId: {
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_popularity;
      ConstraintLayout clPopularity = ViewBindings.findChildViewById(rootView, id);
      if (clPopularity == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      AppCompatImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      AppCompatImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      return new DialogProfileSortTypeBinding((ConstraintLayout) rootView, clDate, clPopularity,
          ivCloseButton, ivDate, ivPopularity);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
