/*
 * Declares the views of the app review dialog: the logo, which the fragment fills and shows, and
 * the two answers, tvLikedIt, which starts the Play review flow, and tvCanBeBetter, which closes
 * the dialog. The layout declares no variables. The inflate and bind overloads resolve to
 * R.layout.dialog_fragment_app_review.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogFragmentAppReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppReviewLogo;

  @NonNull
  public final TextView tvCanBeBetter;

  @NonNull
  public final TextView tvLikedIt;

  protected DialogFragmentAppReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAppReviewLogo, TextView tvCanBeBetter, TextView tvLikedIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppReviewLogo = ivAppReviewLogo;
    this.tvCanBeBetter = tvCanBeBetter;
    this.tvLikedIt = tvLikedIt;
  }

  @NonNull
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAppReviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_app_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<DialogFragmentAppReviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_app_review, null, false, component);
  }

  public static DialogFragmentAppReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAppReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fragment_app_review tree for the cast to hold.
    return (DialogFragmentAppReviewBinding)bind(component, view, R.layout.dialog_fragment_app_review);
  }
}
