/*
 * Binds the splash screen layout, a ConstraintLayout containing a dots container and a logo image,
 * to typed fields. inflate creates the tree and hands it to bind. bind resolves both children by
 * id and throws on the first one missing.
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

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root; bind finds it by cl_dots among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout clDots;

  @NonNull
  public final AppCompatImageView ivHolaLogo;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDots, @NonNull AppCompatImageView ivHolaLogo) {
    this.rootView = rootView;
    this.clDots = clDots;
    this.ivHolaLogo = ivHolaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_dots;
      ConstraintLayout clDots = ViewBindings.findChildViewById(rootView, id);
      if (clDots == null) {
        break missingId;
      }

      id = R.id.iv_hola_logo;
      // Reached only when cl_dots was found. If the logo is missing, id holds R.id.iv_hola_logo
      // and that name is reported.
      AppCompatImageView ivHolaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHolaLogo == null) {
        break missingId;
      }

      return new SplashFragmentBinding((ConstraintLayout) rootView, clDots, ivHolaLogo);
    }
    // If both lookups fail, only cl_dots is reported, since the first break already leaves the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
