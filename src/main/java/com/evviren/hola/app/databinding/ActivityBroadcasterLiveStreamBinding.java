/*
 * Holds typed references to 43 children of the activity_broadcaster_live_stream layout, plus its
 * root ConstraintLayout. inflate inflates the layout without attaching it, adds the root to the
 * parent by hand when asked, and then hands the root to bind. bind looks up every child by id in a
 * fixed order, each with ViewBindings.findChildViewById. If all are found, it builds the object
 * through the private constructor. If any is missing, it throws a NullPointerException naming the
 * resource of the first id that failed. Every field is final and set once, so one instance always
 * points at one inflated view tree.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.TopFadingEdgeRecyclerView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityBroadcasterLiveStreamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionClap;

  @NonNull
  public final AppCompatImageView actionCool;

  @NonNull
  public final AppCompatImageView actionFire;

  @NonNull
  public final AppCompatImageView actionLove;

  @NonNull
  public final LottieAnimationView boostBackgroundAnimation;

  @NonNull
  public final AppCompatImageView boostButton;

  @NonNull
  public final CircularProgressIndicator boostProgress;

  @NonNull
  public final ConstraintLayout boostWrapper;

  @NonNull
  public final AppCompatImageView boostedIcon;

  @NonNull
  public final AppCompatImageView cameraFlip;

  /**
   * WebRTC's renderer view. The binding only stores the reference and does nothing to initialise
   * it.
   */
  @NonNull
  public final SurfaceViewRenderer cameraRenderer;

  @NonNull
  public final LottieAnimationView centeredGiftAnimation;

  @NonNull
  public final ConstraintLayout centeredGiftAnimationHolder;

  @NonNull
  public final ShapeableImageView centeredGiftAnimationIcon;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final AppCompatTextView exitText;

  @NonNull
  public final AppCompatTextView flipText;

  @NonNull
  public final AppCompatTextView followerCount;

  @NonNull
  public final AppCompatImageView footerBg;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout giftBottom;

  @NonNull
  public final ShapeableImageView giftIcon;

  @NonNull
  public final CircularProgressIndicator giftProgress;

  @NonNull
  public final ConstraintLayout giftProgressContent;

  @NonNull
  public final AppCompatImageView giftTop;

  /**
   * A ConstraintLayout helper view. It is still looked up and required like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideMessageListTop;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatTextView liveIndicator;

  @NonNull
  public final AppCompatEditText messageBox;

  @NonNull
  public final TopFadingEdgeRecyclerView messageListRecyclerview;

  @NonNull
  public final ConstraintLayout onPauseContent;

  /**
   * A ConstraintLayout Group, which is itself a view. It is found by id and required like the
   * rest.
   */
  @NonNull
  public final Group onPublishingButtons;

  @NonNull
  public final AppCompatTextView pauseContinueButton;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView playText;

  @NonNull
  public final AppCompatTextView receivedDiamond;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView streamExit;

  @NonNull
  public final LinearLayout tapToConvert;

  @NonNull
  public final AppCompatTextView tapToConvertText;

  @NonNull
  public final AppCompatTextView totalDiamond;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Private, so instances come only from bind, directly or through inflate. The arguments are not
   * null-checked here; bind guarantees non-null values by checking each lookup first.
   */
  private ActivityBroadcasterLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionClap, @NonNull AppCompatImageView actionCool,
      @NonNull AppCompatImageView actionFire, @NonNull AppCompatImageView actionLove,
      @NonNull LottieAnimationView boostBackgroundAnimation, @NonNull AppCompatImageView boostButton,
      @NonNull CircularProgressIndicator boostProgress,
      @NonNull ConstraintLayout boostWrapper, @NonNull AppCompatImageView boostedIcon,
      @NonNull AppCompatImageView cameraFlip, @NonNull SurfaceViewRenderer cameraRenderer,
      @NonNull LottieAnimationView centeredGiftAnimation,
      @NonNull ConstraintLayout centeredGiftAnimationHolder,
      @NonNull ShapeableImageView centeredGiftAnimationIcon,
      @NonNull AppCompatTextView durationValue, @NonNull AppCompatTextView exitText,
      @NonNull AppCompatTextView flipText, @NonNull AppCompatTextView followerCount,
      @NonNull AppCompatImageView footerBg, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout giftBottom, @NonNull ShapeableImageView giftIcon,
      @NonNull CircularProgressIndicator giftProgress,
      @NonNull ConstraintLayout giftProgressContent, @NonNull AppCompatImageView giftTop,
      @NonNull Guideline guideMessageListTop, @NonNull AppCompatTextView language,
      @NonNull AppCompatTextView liveIndicator, @NonNull AppCompatEditText messageBox,
      @NonNull TopFadingEdgeRecyclerView messageListRecyclerview,
      @NonNull ConstraintLayout onPauseContent, @NonNull Group onPublishingButtons,
      @NonNull AppCompatTextView pauseContinueButton, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatTextView playText, @NonNull AppCompatTextView receivedDiamond,
      @NonNull AppCompatImageView sendMessageButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageView streamExit, @NonNull LinearLayout tapToConvert,
      @NonNull AppCompatTextView tapToConvertText, @NonNull AppCompatTextView totalDiamond,
      @NonNull AppCompatTextView viewCount) {
    // Plain field assignments. The argument order must match the call in bind position for
    // position, because many arguments share a type (for example AppCompatImageView) and a swap
    // would compile but wire the wrong view.
    this.rootView = rootView;
    this.actionClap = actionClap;
    this.actionCool = actionCool;
    this.actionFire = actionFire;
    this.actionLove = actionLove;
    this.boostBackgroundAnimation = boostBackgroundAnimation;
    this.boostButton = boostButton;
    this.boostProgress = boostProgress;
    this.boostWrapper = boostWrapper;
    this.boostedIcon = boostedIcon;
    this.cameraFlip = cameraFlip;
    this.cameraRenderer = cameraRenderer;
    this.centeredGiftAnimation = centeredGiftAnimation;
    this.centeredGiftAnimationHolder = centeredGiftAnimationHolder;
    this.centeredGiftAnimationIcon = centeredGiftAnimationIcon;
    this.durationValue = durationValue;
    this.exitText = exitText;
    this.flipText = flipText;
    this.followerCount = followerCount;
    this.footerBg = footerBg;
    this.footerLayout = footerLayout;
    this.giftBottom = giftBottom;
    this.giftIcon = giftIcon;
    this.giftProgress = giftProgress;
    this.giftProgressContent = giftProgressContent;
    this.giftTop = giftTop;
    this.guideMessageListTop = guideMessageListTop;
    this.language = language;
    this.liveIndicator = liveIndicator;
    this.messageBox = messageBox;
    this.messageListRecyclerview = messageListRecyclerview;
    this.onPauseContent = onPauseContent;
    this.onPublishingButtons = onPublishingButtons;
    this.pauseContinueButton = pauseContinueButton;
    this.playIcon = playIcon;
    this.playText = playText;
    this.receivedDiamond = receivedDiamond;
    this.sendMessageButton = sendMessageButton;
    this.shareButton = shareButton;
    this.streamExit = streamExit;
    this.tapToConvert = tapToConvert;
    this.tapToConvertText = tapToConvertText;
    this.totalDiamond = totalDiamond;
    this.viewCount = viewCount;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type. It returns the same
   * root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcasterLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent and no layout params resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcasterLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still given to the inflater, so the root's layout params are built for it, but the view is
    // added separately below.
    View root = inflater.inflate(R.layout.activity_broadcaster_live_stream, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. If a required child is missing, the root stays in
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 43 ids. Success also needs the view itself to be a
   * ConstraintLayout, or the cast in the final constructor call fails.
   */
  @NonNull
  public static ActivityBroadcasterLiveStreamBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id held in "id".
    int id;
    // The labeled block lets every failed lookup jump to the one error path below with a single
    // break, instead of repeating the throw 43 times. Reaching the end of the block means every
    // lookup succeeded, and the method returns from inside it.
    missingId: {
      id = R.id.actionClap;
      // findChildViewById searches the views below rootView, so the id must belong to a
      // descendant. It returns null when nothing matches, and that null is what triggers the
      // break.
      AppCompatImageView actionClap = ViewBindings.findChildViewById(rootView, id);
      if (actionClap == null) {
        break missingId;
      }

      id = R.id.actionCool;
      AppCompatImageView actionCool = ViewBindings.findChildViewById(rootView, id);
      if (actionCool == null) {
        // Lookups stop at the first miss. For example, if actionClap is found but actionCool is
        // not, id still holds R.id.actionCool when the block is left, and the later lookups are
        // never run.
        break missingId;
      }

      id = R.id.actionFire;
      AppCompatImageView actionFire = ViewBindings.findChildViewById(rootView, id);
      if (actionFire == null) {
        break missingId;
      }

      id = R.id.actionLove;
      AppCompatImageView actionLove = ViewBindings.findChildViewById(rootView, id);
      if (actionLove == null) {
        break missingId;
      }

      id = R.id.boostBackgroundAnimation;
      LottieAnimationView boostBackgroundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boostBackgroundAnimation == null) {
        break missingId;
      }

      id = R.id.boostButton;
      AppCompatImageView boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.boostProgress;
      // Each lookup's declared type must match the view class in the layout. The generic
      // findChildViewById casts to the variable's type, so a mismatch shows up as a
      // ClassCastException rather than as a missing id.
      CircularProgressIndicator boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      id = R.id.boostWrapper;
      ConstraintLayout boostWrapper = ViewBindings.findChildViewById(rootView, id);
      if (boostWrapper == null) {
        break missingId;
      }

      id = R.id.boostedIcon;
      AppCompatImageView boostedIcon = ViewBindings.findChildViewById(rootView, id);
      if (boostedIcon == null) {
        break missingId;
      }

      id = R.id.cameraFlip;
      AppCompatImageView cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }

      id = R.id.cameraRenderer;
      // Only the presence of the renderer is checked here; no WebRTC setup happens in bind.
      SurfaceViewRenderer cameraRenderer = ViewBindings.findChildViewById(rootView, id);
      if (cameraRenderer == null) {
        break missingId;
      }

      id = R.id.centeredGiftAnimation;
      LottieAnimationView centeredGiftAnimation = ViewBindings.findChildViewById(rootView, id);
      if (centeredGiftAnimation == null) {
        break missingId;
      }

      id = R.id.centeredGiftAnimationHolder;
      ConstraintLayout centeredGiftAnimationHolder = ViewBindings.findChildViewById(rootView, id);
      if (centeredGiftAnimationHolder == null) {
        break missingId;
      }

      id = R.id.centeredGiftAnimationIcon;
      ShapeableImageView centeredGiftAnimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (centeredGiftAnimationIcon == null) {
        break missingId;
      }

      id = R.id.durationValue;
      AppCompatTextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.exitText;
      AppCompatTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.flipText;
      AppCompatTextView flipText = ViewBindings.findChildViewById(rootView, id);
      if (flipText == null) {
        break missingId;
      }

      id = R.id.followerCount;
      AppCompatTextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = R.id.footerBg;
      AppCompatImageView footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.giftBottom;
      ConstraintLayout giftBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftBottom == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ShapeableImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftProgress;
      CircularProgressIndicator giftProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftProgress == null) {
        break missingId;
      }

      id = R.id.giftProgressContent;
      ConstraintLayout giftProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (giftProgressContent == null) {
        break missingId;
      }

      id = R.id.giftTop;
      AppCompatImageView giftTop = ViewBindings.findChildViewById(rootView, id);
      if (giftTop == null) {
        break missingId;
      }

      id = R.id.guideMessageListTop;
      Guideline guideMessageListTop = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageListTop == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      AppCompatTextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.messageBox;
      AppCompatEditText messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messageListRecyclerview;
      // The custom TopFadingEdgeRecyclerView type must match the class used in the layout, or the
      // implicit cast in the lookup fails.
      TopFadingEdgeRecyclerView messageListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageListRecyclerview == null) {
        break missingId;
      }

      id = R.id.onPauseContent;
      ConstraintLayout onPauseContent = ViewBindings.findChildViewById(rootView, id);
      if (onPauseContent == null) {
        break missingId;
      }

      id = R.id.onPublishingButtons;
      // The Group is checked like an ordinary view. Its presence matters only for binding; which
      // views it controls is not examined here.
      Group onPublishingButtons = ViewBindings.findChildViewById(rootView, id);
      if (onPublishingButtons == null) {
        break missingId;
      }

      id = R.id.pauseContinueButton;
      AppCompatTextView pauseContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueButton == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playText;
      AppCompatTextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.receivedDiamond;
      AppCompatTextView receivedDiamond = ViewBindings.findChildViewById(rootView, id);
      if (receivedDiamond == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      AppCompatImageView sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.streamExit;
      AppCompatImageView streamExit = ViewBindings.findChildViewById(rootView, id);
      if (streamExit == null) {
        break missingId;
      }

      id = R.id.tapToConvert;
      LinearLayout tapToConvert = ViewBindings.findChildViewById(rootView, id);
      if (tapToConvert == null) {
        break missingId;
      }

      id = R.id.tapToConvertText;
      AppCompatTextView tapToConvertText = ViewBindings.findChildViewById(rootView, id);
      if (tapToConvertText == null) {
        break missingId;
      }

      id = R.id.totalDiamond;
      AppCompatTextView totalDiamond = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamond == null) {
        break missingId;
      }

      id = R.id.viewCount;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        // The last check. Past this point all 43 locals are non-null, which is what the
        // constructor's @NonNull parameters rely on.
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child has been found. A root of another
      // type therefore fails with a ClassCastException here, not with the missing-view exception.
      return new ActivityBroadcasterLiveStreamBinding((ConstraintLayout) rootView, actionClap,
          actionCool, actionFire, actionLove, boostBackgroundAnimation, boostButton, boostProgress,
          boostWrapper, boostedIcon, cameraFlip, cameraRenderer, centeredGiftAnimation,
          centeredGiftAnimationHolder, centeredGiftAnimationIcon, durationValue, exitText, flipText,
          followerCount, footerBg, footerLayout, giftBottom, giftIcon, giftProgress,
          giftProgressContent, giftTop, guideMessageListTop, language, liveIndicator, messageBox,
          messageListRecyclerview, onPauseContent, onPublishingButtons, pauseContinueButton,
          playIcon, playText, receivedDiamond, sendMessageButton, shareButton, streamExit,
          tapToConvert, tapToConvertText, totalDiamond, viewCount);
    }
    // Only reached by a break. It turns the int id into its full resource name, so the message
    // reads as a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers catching
    // other exception types will not intercept it, and the message carries the resource name found
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
