/*
 * Holds typed references to every view of the remix game layout: the background video, the toolbar,
 * the player's and the rival's camera tiles with their surfaces, scores and "no face" overlays, the
 * large face warning, the get-ready panel with its titles, short countdown and progress bar, the
 * question panel with its two option views and the long countdown, and the floating score bubble.
 * It also carries the RemixFragmentViewModel the fragment assigns as the layout's viewModel
 * variable. The static inflate overloads build the tree from R.layout.fragment_remix and bind wraps
 * a tree that is already inflated; setViewModel is left to the subclass, and getViewModel returns
 * whatever was last stored.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.RoundedSurfaceView;
import com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel;
import com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView;

/**
 * Every field is final and set once in the constructor, so the views are fixed for the binding's
 * life. A new view in the layout needs a field here, a constructor parameter in the matching
 * position, and a slot in the Impl's table.
 */
public abstract class FragmentRemixBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFaceDetectionFailBig;

  @NonNull
  public final ConstraintLayout clLocal;

  @NonNull
  public final ConstraintLayout clRemixPrep;

  @NonNull
  public final ConstraintLayout clRemixQuestion;

  @NonNull
  public final ConstraintLayout clRemote;

  @NonNull
  public final CircularProgressIndicator cpiRemixLongCountdown;

  @NonNull
  public final ImageView ivLocalBlur;

  @NonNull
  public final ImageView ivLocalScoreNoFace;

  @NonNull
  public final ImageView ivRemixLocalWarning;

  @NonNull
  public final ImageView ivRemixRemoteFaceIdFailed;

  @NonNull
  public final ImageView ivRemixRemoteWarning;

  @NonNull
  public final ImageView ivRemoteBlur;

  @NonNull
  public final LinearLayout llRemixPlayers;

  @NonNull
  public final ProgressBar pbRemix;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundedSurfaceView rsvLocal;

  @NonNull
  public final RoundedSurfaceView rsvRemote;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLocalScore;

  /**
   * tvRemixLeftOption and tvRemixRightOption share the RemixOptionTextView type. Like the two
   * surfaces, they are told apart only by argument position: the Impl passes slot 27 to the left
   * option and slot 28 to the right.
   */
  @NonNull
  public final RemixOptionTextView tvRemixLeftOption;

  @NonNull
  public final TextView tvRemixLocalFaceIdFailed;

  @NonNull
  public final TextView tvRemixLongCountdown;

  @NonNull
  public final TextView tvRemixQuestion;

  @NonNull
  public final TextView tvRemixRemoteFaceIdFailed;

  @NonNull
  public final RemixOptionTextView tvRemixRightOption;

  @NonNull
  public final TextView tvRemoteScore;

  @NonNull
  public final TextView tvScoreBubble;

  @NonNull
  public final TextView tvShortCountdown;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vLocalSurfaceContainerNoFace;

  /**
   * This is written only through the subclass's setViewModel and read through getViewModel. It
   * stays null until the fragment assigns a model.
   */
  @Bindable
  protected RemixFragmentViewModel mViewModel;

  /**
   * Takes the views in alphabetical field order. rsvLocal and rsvRemote share a type and are told
   * apart only by position, so swapping them compiles and puts each stream on the other tile.
   */
  protected FragmentRemixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFaceDetectionFailBig, ConstraintLayout clLocal,
      ConstraintLayout clRemixPrep, ConstraintLayout clRemixQuestion, ConstraintLayout clRemote,
      CircularProgressIndicator cpiRemixLongCountdown, ImageView ivLocalBlur,
      ImageView ivLocalScoreNoFace, ImageView ivRemixLocalWarning,
      ImageView ivRemixRemoteFaceIdFailed, ImageView ivRemixRemoteWarning, ImageView ivRemoteBlur,
      LinearLayout llRemixPlayers, ProgressBar pbRemix, PlayerView playerView,
      RoundedSurfaceView rsvLocal, RoundedSurfaceView rsvRemote, Toolbar toolBar,
      TextView tvLocalScore, RemixOptionTextView tvRemixLeftOption,
      TextView tvRemixLocalFaceIdFailed, TextView tvRemixLongCountdown, TextView tvRemixQuestion,
      TextView tvRemixRemoteFaceIdFailed, RemixOptionTextView tvRemixRightOption,
      TextView tvRemoteScore, TextView tvScoreBubble, TextView tvShortCountdown, TextView tvTitle1,
      TextView tvTitle2, View vLocalSurfaceContainerNoFace) {
    // The Impl passes 0 as _localFieldCount because the layout observes no fields, so there is
    // nothing to register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into the field of the same name. Which view a field ends up
    // holding is decided entirely by the caller's argument order, not by these assignments.
    this.clFaceDetectionFailBig = clFaceDetectionFailBig;
    this.clLocal = clLocal;
    this.clRemixPrep = clRemixPrep;
    this.clRemixQuestion = clRemixQuestion;
    this.clRemote = clRemote;
    this.cpiRemixLongCountdown = cpiRemixLongCountdown;
    this.ivLocalBlur = ivLocalBlur;
    this.ivLocalScoreNoFace = ivLocalScoreNoFace;
    this.ivRemixLocalWarning = ivRemixLocalWarning;
    this.ivRemixRemoteFaceIdFailed = ivRemixRemoteFaceIdFailed;
    this.ivRemixRemoteWarning = ivRemixRemoteWarning;
    this.ivRemoteBlur = ivRemoteBlur;
    this.llRemixPlayers = llRemixPlayers;
    this.pbRemix = pbRemix;
    this.playerView = playerView;
    this.rsvLocal = rsvLocal;
    this.rsvRemote = rsvRemote;
    this.toolBar = toolBar;
    this.tvLocalScore = tvLocalScore;
    this.tvRemixLeftOption = tvRemixLeftOption;
    this.tvRemixLocalFaceIdFailed = tvRemixLocalFaceIdFailed;
    this.tvRemixLongCountdown = tvRemixLongCountdown;
    this.tvRemixQuestion = tvRemixQuestion;
    this.tvRemixRemoteFaceIdFailed = tvRemixRemoteFaceIdFailed;
    this.tvRemixRightOption = tvRemixRightOption;
    this.tvRemoteScore = tvRemoteScore;
    this.tvScoreBubble = tvScoreBubble;
    this.tvShortCountdown = tvShortCountdown;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vLocalSurfaceContainerNoFace = vLocalSurfaceContainerNoFace;
  }

  /**
   * The Impl stores the value without requesting a rebind. setVariable with id 6 also routes here,
   * so both the typed and the generic paths end in the same field.
   */
  public abstract void setViewModel(@Nullable RemixFragmentViewModel viewModel);

  /**
   * This returns null before any setViewModel call, or after null was passed. Callers must check
   * before use.
   */
  @Nullable
  public RemixFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only shapes the layout
   * params of the tree's top view.
   */
  @NonNull
  public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call. Callers that need a specific component
    // must use the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_remix and returns the binding created for its
    // root. The generic parameter types the result, so no cast is needed here.
    return ViewDataBinding.<FragmentRemixBinding>inflateInternal(inflater, R.layout.fragment_remix, root, attachToRoot, component);
  }

  /**
   * This passes no parent, so the returned tree is detached and its root carries no parent-derived
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means nothing is attached. The caller must place
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentRemixBinding>inflateInternal(inflater, R.layout.fragment_remix, null, false, component);
  }

  /**
   * This wraps a view that is already inflated instead of building a new one. The view is expected
   * to be the root of a fragment_remix tree.
   */
  public static FragmentRemixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.fragment_remix, so the binding created
    // for that id is a FragmentRemixBinding subclass.
    return (FragmentRemixBinding)bind(component, view, R.layout.fragment_remix);
  }
}
