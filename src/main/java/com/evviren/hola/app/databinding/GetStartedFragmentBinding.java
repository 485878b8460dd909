/*
 * Binds the get-started layout, whose ConstraintLayout root holds a video PlayerView, a logo with
 * its guideline, holders for Facebook and Google login, a login ProgressBar, an anonymous-entry
 * text, a privacy text and option rows. The inflate overloads inflate the layout and hand its root
 * to bind. bind checks the eleven ids in a fixed order and stops at the first one that is missing.
 * The resulting object only exposes these views; showing, hiding or filling them is left to
 * whoever holds it.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evviren.hola.app.R;

/**
 * Instances exist only after a complete lookup, so fields such as pbLogin or pvGetStarted can be
 * used without null checks.
 */
public final class GetStartedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout facebookLoginHolder;

  @NonNull
  public final FrameLayout getStartedProgress;

  @NonNull
  public final FrameLayout googleLoginHolder;

  /**
   * A Guideline takes part only in constraint positioning. It is bound like any other view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llExternalLogin;

  @NonNull
  public final LinearLayout llMoreOptions;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * The PlayerView comes from the ExoPlayer UI library. The layout must therefore declare that
   * class for this id, or the typed lookup result does not match.
   */
  @NonNull
  public final PlayerView pvGetStarted;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvGetStartedPrivacy;

  private GetStartedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout facebookLoginHolder, @NonNull FrameLayout getStartedProgress,
      @NonNull FrameLayout googleLoginHolder, @NonNull Guideline guidelineLogo,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llExternalLogin,
      @NonNull LinearLayout llMoreOptions, @NonNull ProgressBar pbLogin,
      @NonNull PlayerView pvGetStarted, @NonNull TextView tvAnonymous,
      @NonNull TextView tvGetStartedPrivacy) {
    this.rootView = rootView;
    this.facebookLoginHolder = facebookLoginHolder;
    this.getStartedProgress = getStartedProgress;
    this.googleLoginHolder = googleLoginHolder;
    this.guidelineLogo = guidelineLogo;
    this.ivLogo = ivLogo;
    this.llExternalLogin = llExternalLogin;
    this.llMoreOptions = llMoreOptions;
    this.pbLogin = pbLogin;
    this.pvGetStarted = pvGetStarted;
    this.tvAnonymous = tvAnonymous;
    this.tvGetStartedPrivacy = tvGetStartedPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. This suits callers that add the root themselves, for
    // example by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent-specific layout
    // params. The explicit addView then makes attaching optional. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.get_started_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetStartedFragmentBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so after a break it names the first missing view in
    // this order. With both google_login_holder and pb_login absent, only google_login_holder is
    // reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.facebook_login_holder;
      FrameLayout facebookLoginHolder = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginHolder == null) {
        break missingId;
      }

      id = R.id.get_started_progress;
      FrameLayout getStartedProgress = ViewBindings.findChildViewById(rootView, id);
      if (getStartedProgress == null) {
        break missingId;
      }

      id = R.id.google_login_holder;
      FrameLayout googleLoginHolder = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginHolder == null) {
        break missingId;
      }

      id = R.id.guideline_logo;
      Guideline guidelineLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_external_login;
      LinearLayout llExternalLogin = ViewBindings.findChildViewById(rootView, id);
      if (llExternalLogin == null) {
        break missingId;
      }

      id = R.id.ll_more_options;
      LinearLayout llMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptions == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.pv_get_started;
      PlayerView pvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (pvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_get_started_privacy;
      TextView tvGetStartedPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStartedPrivacy == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null. The cast requires the given
      // root to be the ConstraintLayout itself.
      return new GetStartedFragmentBinding((ConstraintLayout) rootView, facebookLoginHolder,
          getStartedProgress, googleLoginHolder, guidelineLogo, ivLogo, llExternalLogin,
          llMoreOptions, pbLogin, pvGetStarted, tvAnonymous, tvGetStartedPrivacy);
    }
    // getResourceName gives a readable name such as package:id/entry for the message. Because an
    // exception is thrown, callers never get an instance with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
