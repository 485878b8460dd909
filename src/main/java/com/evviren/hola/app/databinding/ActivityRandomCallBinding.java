/*
 * Holds typed references to every view of the random call screen layout, so callers reach those
 * views without searching by id, and carries the RandomCallViewModel that layout expressions read.
 * The static inflate overloads build the view tree from R.layout.activity_random_call, and bind
 * wraps a tree that is already inflated. Both paths end in the protected constructor, which stores
 * each view in a final field. After that, callers call setViewModel, and getViewModel returns
 * whatever was last stored. The abstract setter leaves the pushing of model values into the views
 * to a concrete subclass.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;

import org.webrtc.SurfaceViewRenderer;

/**
 * Abstract because setViewModel and the binding logic that reacts to model changes live in a
 * subclass, while this type fixes the public field set and the factory methods that callers use.
 */
public abstract class ActivityRandomCallBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and marked NonNull. Code may
   * therefore use any of them right after inflate or bind without a null check, as long as the
   * view exists in the layout.
   */
  @NonNull
  public final ConstraintLayout activityRandomCall;

  @NonNull
  public final FrameLayout activityRandomCallFrame;

  @NonNull
  public final FrameLayout activityRandomCallTranslationFrame;

  @NonNull
  public final Chronometer callTimer;

  @NonNull
  public final CardView cardViewPassLimit;

  @NonNull
  public final LinearLayout chronometerLayout;

  @NonNull
  public final ConstraintLayout clFaceDetectionFailRemote;

  @NonNull
  public final ConstraintLayout clLocalFaceDetectionFailPopup;

  @NonNull
  public final ConstraintLayout clLocalHarasserPopup;

  @NonNull
  public final ConstraintLayout clLocalVideo;

  @NonNull
  public final ConstraintLayout clRandomCall;

  @NonNull
  public final ConstraintLayout clRemoteHarasser;

  /**
   * This field, sendGiftPopup and tapGiftRequestNotification are bindings of included layouts
   * rather than plain views. Their own child views are reached through them, for example
   * continueConversationDialog followed by one of its fields.
   */
  @NonNull
  public final ViewContinueConversationBinding continueConversationDialog;

  @NonNull
  public final LinearLayout exitButtonField;

  @NonNull
  public final FrameLayout flCallSearch;

  @NonNull
  public final FrameLayout flChatClickArea;

  @NonNull
  public final FrameLayout flMissedMatch;

  @NonNull
  public final ImageView imageViewExit;

  @NonNull
  public final ImageView imageViewPass;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewRotate;

  @NonNull
  public final ImageView ivFaceDetectionFailCoverBottom;

  @NonNull
  public final ImageView ivFaceDetectionFailCoverTop;

  @NonNull
  public final ImageView ivLocalFaceDetectionBlur;

  @NonNull
  public final ImageView ivLocalFaceDetectionFailIcon;

  @NonNull
  public final ImageView ivLocalHarasserBg;

  @NonNull
  public final ImageView ivLocalHarasserInfo;

  @NonNull
  public final ImageView ivLocalHarasserWarning;

  @NonNull
  public final ImageView ivRemoteHarasserCoverBottom;

  @NonNull
  public final ImageView ivRemoteHarasserCoverTop;

  @NonNull
  public final ImageView ivRemoteHarasserWarning;

  /**
   * localSurfaceView and remoteSurfaceView are WebRTC SurfaceViewRenderer instances, the two
   * surfaces a video track can be drawn into. Which stream goes to which is decided by code that
   * holds this binding.
   */
  @NonNull
  public final SurfaceViewRenderer localSurfaceView;

  @NonNull
  public final LinearLayout passButtonField;

  @NonNull
  public final AppCompatTextView popularText;

  @NonNull
  public final ProgressBar progressPass;

  @NonNull
  public final SurfaceViewRenderer remoteSurfaceView;

  @NonNull
  public final LinearLayout reportButtonField;

  @NonNull
  public final RelativeLayout rlChatBanner;

  @NonNull
  public final SwitchCompat scFaceDetectProtection;

  @NonNull
  public final AppCompatImageView selfPopularIcon;

  @NonNull
  public final SendGiftPopupBinding sendGiftPopup;

  @NonNull
  public final ConstraintLayout sendGiftPopupBgLayer;

  @NonNull
  public final ConstraintLayout tapGiftRequestBgLayer;

  @NonNull
  public final GiftRequestingNotificationBinding tapGiftRequestNotification;

  @NonNull
  public final TextView textExitHint;

  @NonNull
  public final TextView textPassHint;

  @NonNull
  public final TextView textPassLimitProgressTime;

  @NonNull
  public final TextView textReportHint;

  @NonNull
  public final TextView tvCreditsCall;

  @NonNull
  public final TextView tvCreditsSearch;

  @NonNull
  public final TextView tvFaceDetectProtector;

  @NonNull
  public final TextView tvFaceDetectionContinue;

  @NonNull
  public final TextView tvFaceDetectionFailed;

  @NonNull
  public final TextView tvHarasserPassToNext;

  @NonNull
  public final TextView tvLocalHarasserPermissionInfo;

  @NonNull
  public final TextView tvRemoteHarasserDesc;

  @NonNull
  public final TextView tvRemoteHarasserTitle;

  @NonNull
  public final TextView tvRevealVideo;

  @NonNull
  public final TextView tvViolatingFaceDetectionRule;

  @NonNull
  public final View viewFaceDetectionBottomSettingsArea;

  @NonNull
  public final View viewFaceDetectionSeparator;

  /**
   * Backing field for getViewModel. It is protected so the subclass setter can write it, and it is
   * annotated Bindable so data binding can treat it as an observable property.
   */
  @Bindable
  protected RandomCallViewModel mViewModel;

  /**
   * Receives every view already looked up by the base class machinery, in the same order as the
   * fields. Swapping two arguments of the same type, such as two TextViews, would compile but wire
   * the wrong views.
   */
  protected ActivityRandomCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityRandomCall, FrameLayout activityRandomCallFrame,
      FrameLayout activityRandomCallTranslationFrame, Chronometer callTimer,
      CardView cardViewPassLimit, LinearLayout chronometerLayout,
      ConstraintLayout clFaceDetectionFailRemote, ConstraintLayout clLocalFaceDetectionFailPopup,
      ConstraintLayout clLocalHarasserPopup, ConstraintLayout clLocalVideo,
      ConstraintLayout clRandomCall, ConstraintLayout clRemoteHarasser,
      ViewContinueConversationBinding continueConversationDialog, LinearLayout exitButtonField,
      FrameLayout flCallSearch, FrameLayout flChatClickArea, FrameLayout flMissedMatch,
      ImageView imageViewExit, ImageView imageViewPass, ImageView imageViewReport,
      ImageView imageViewRotate, ImageView ivFaceDetectionFailCoverBottom,
      ImageView ivFaceDetectionFailCoverTop, ImageView ivLocalFaceDetectionBlur,
      ImageView ivLocalFaceDetectionFailIcon, ImageView ivLocalHarasserBg,
      ImageView ivLocalHarasserInfo, ImageView ivLocalHarasserWarning,
      ImageView ivRemoteHarasserCoverBottom, ImageView ivRemoteHarasserCoverTop,
      ImageView ivRemoteHarasserWarning, SurfaceViewRenderer localSurfaceView,
      LinearLayout passButtonField, AppCompatTextView popularText, ProgressBar progressPass,
      SurfaceViewRenderer remoteSurfaceView, LinearLayout reportButtonField,
      RelativeLayout rlChatBanner, SwitchCompat scFaceDetectProtection,
      AppCompatImageView selfPopularIcon, SendGiftPopupBinding sendGiftPopup,
      ConstraintLayout sendGiftPopupBgLayer, ConstraintLayout tapGiftRequestBgLayer,
      GiftRequestingNotificationBinding tapGiftRequestNotification, TextView textExitHint,
      TextView textPassHint, TextView textPassLimitProgressTime, TextView textReportHint,
      TextView tvCreditsCall, TextView tvCreditsSearch, TextView tvFaceDetectProtector,
      TextView tvFaceDetectionContinue, TextView tvFaceDetectionFailed,
      TextView tvHarasserPassToNext, TextView tvLocalHarasserPermissionInfo,
      TextView tvRemoteHarasserDesc, TextView tvRemoteHarasserTitle, TextView tvRevealVideo,
      TextView tvViolatingFaceDetectionRule, View viewFaceDetectionBottomSettingsArea,
      View viewFaceDetectionSeparator) {
    // The base constructor must run first. It links the binding to the root view and reserves
    // listener slots for as many observed values as _localFieldCount gives.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below only copy references. No view is created or changed here, so the views
    // keep whatever state inflation gave them.
    this.activityRandomCall = activityRandomCall;
    this.activityRandomCallFrame = activityRandomCallFrame;
    this.activityRandomCallTranslationFrame = activityRandomCallTranslationFrame;
    this.callTimer = callTimer;
    this.cardViewPassLimit = cardViewPassLimit;
    this.chronometerLayout = chronometerLayout;
    this.clFaceDetectionFailRemote = clFaceDetectionFailRemote;
    this.clLocalFaceDetectionFailPopup = clLocalFaceDetectionFailPopup;
    this.clLocalHarasserPopup = clLocalHarasserPopup;
    this.clLocalVideo = clLocalVideo;
    this.clRandomCall = clRandomCall;
    this.clRemoteHarasser = clRemoteHarasser;
    this.continueConversationDialog = continueConversationDialog;
    this.exitButtonField = exitButtonField;
    this.flCallSearch = flCallSearch;
    this.flChatClickArea = flChatClickArea;
    this.flMissedMatch = flMissedMatch;
    this.imageViewExit = imageViewExit;
    this.imageViewPass = imageViewPass;
    this.imageViewReport = imageViewReport;
    this.imageViewRotate = imageViewRotate;
    this.ivFaceDetectionFailCoverBottom = ivFaceDetectionFailCoverBottom;
    this.ivFaceDetectionFailCoverTop = ivFaceDetectionFailCoverTop;
    this.ivLocalFaceDetectionBlur = ivLocalFaceDetectionBlur;
    this.ivLocalFaceDetectionFailIcon = ivLocalFaceDetectionFailIcon;
    this.ivLocalHarasserBg = ivLocalHarasserBg;
    this.ivLocalHarasserInfo = ivLocalHarasserInfo;
    this.ivLocalHarasserWarning = ivLocalHarasserWarning;
    this.ivRemoteHarasserCoverBottom = ivRemoteHarasserCoverBottom;
    this.ivRemoteHarasserCoverTop = ivRemoteHarasserCoverTop;
    this.ivRemoteHarasserWarning = ivRemoteHarasserWarning;
    this.localSurfaceView = localSurfaceView;
    this.passButtonField = passButtonField;
    this.popularText = popularText;
    this.progressPass = progressPass;
    this.remoteSurfaceView = remoteSurfaceView;
    this.reportButtonField = reportButtonField;
    this.rlChatBanner = rlChatBanner;
    this.scFaceDetectProtection = scFaceDetectProtection;
    this.selfPopularIcon = selfPopularIcon;
    this.sendGiftPopup = sendGiftPopup;
    this.sendGiftPopupBgLayer = sendGiftPopupBgLayer;
    this.tapGiftRequestBgLayer = tapGiftRequestBgLayer;
    this.tapGiftRequestNotification = tapGiftRequestNotification;
    this.textExitHint = textExitHint;
    this.textPassHint = textPassHint;
    this.textPassLimitProgressTime = textPassLimitProgressTime;
    this.textReportHint = textReportHint;
    this.tvCreditsCall = tvCreditsCall;
    this.tvCreditsSearch = tvCreditsSearch;
    this.tvFaceDetectProtector = tvFaceDetectProtector;
    this.tvFaceDetectionContinue = tvFaceDetectionContinue;
    this.tvFaceDetectionFailed = tvFaceDetectionFailed;
    this.tvHarasserPassToNext = tvHarasserPassToNext;
    this.tvLocalHarasserPermissionInfo = tvLocalHarasserPermissionInfo;
    this.tvRemoteHarasserDesc = tvRemoteHarasserDesc;
    this.tvRemoteHarasserTitle = tvRemoteHarasserTitle;
    this.tvRevealVideo = tvRevealVideo;
    this.tvViolatingFaceDetectionRule = tvViolatingFaceDetectionRule;
    this.viewFaceDetectionBottomSettingsArea = viewFaceDetectionBottomSettingsArea;
    this.viewFaceDetectionSeparator = viewFaceDetectionSeparator;
  }

  /**
   * A subclass implements this to store the model and schedule a rebind. Passing null is allowed
   * by the annotation, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable RandomCallViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, and afterwards the last value passed to it.
   */
  @Nullable
  public RandomCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Main entry point for inflation. With attachToRoot false, root only supplies layout parameters
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component, so
    // both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. It is deprecated, so new code should use
   * the three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_random_call through the data binding utilities
    // and casts the result to this type. The layout id fixed here ties this class to that one
    // layout resource.
    return ViewDataBinding.<ActivityRandomCallBinding>inflateInternal(inflater, R.layout.activity_random_call, root, attachToRoot, component);
  }

  /**
   * Convenience form for inflating without a parent. The result has no layout parameters from a
   * container, which suits use as an activity content view.
   */
  @NonNull
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned tree is detached and
    // sized only by its own layout attributes.
    return ViewDataBinding.<ActivityRandomCallBinding>inflateInternal(inflater, R.layout.activity_random_call, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the same layout, for example one set through
   * the activity's content view, instead of inflating a new one.
   */
  public static ActivityRandomCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRandomCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given R.layout.activity_random_call so the resulting binding matches
    // this layout. Its result is cast to this type because the base method returns the general
    // binding type.
    return (ActivityRandomCallBinding)bind(component, view, R.layout.activity_random_call);
  }
}
