/*
 * Holds typed references to the views of the activity_viewer_live_stream layout, so callers can
 * reach each child without their own findViewById calls. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind looks up every expected child by ID
 * under that root and fails on the first one that is absent. Only bind calls the private
 * constructor, and only after all forty lookups succeed, so a returned instance never holds a null
 * view. All fields are final, so binding a different tree means calling bind again for a new
 * instance.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.TopFadingEdgeRecyclerView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Every public field points into the tree returned by getRoot, so an instance is useful only while
 * that tree is; holding the instance also keeps every one of those views reachable.
 */
public final class ActivityViewerLiveStreamBinding implements ViewBinding {
  /**
   * bind casts the root it was given to ConstraintLayout, so this is that same view and never the
   * parent that inflate may have added it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A WebRTC renderer surface; like every field below it is assigned once in the constructor and
   * never replaced.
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
  public final AppCompatTextView exitText;

  @NonNull
  public final AppCompatImageView followButton;

  @NonNull
  public final AppCompatImageView footerBg;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ShapeableImageView giftSenderFirst;

  @NonNull
  public final ShapeableImageView giftSenderSecond;

  @NonNull
  public final ShapeableImageView giftSenderThird;

  @NonNull
  public final Guideline guideMessageListTop;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatTextView lastGiftsToolTipText;

  @NonNull
  public final AppCompatTextView liveIndicator;

  @NonNull
  public final ConstraintLayout loadingContent;

  @NonNull
  public final ShapeableImageView loadingPhoto;

  @NonNull
  public final AppCompatEditText messageBox;

  /**
   * A RecyclerView subtype from the app's own ui package; bind needs the view with this ID to be
   * exactly assignable to it, or the lookup throws ClassCastException rather than returning null.
   */
  @NonNull
  public final TopFadingEdgeRecyclerView messageListRecyclerview;

  @NonNull
  public final ConstraintLayout onPauseContent;

  /**
   * onPlayingButtons and onReplayItems are ConstraintLayout Group helpers; a visibility change on
   * a Group is applied to every view it references, so each set can be shown or hidden with one
   * call.
   */
  @NonNull
  public final Group onPlayingButtons;

  @NonNull
  public final Group onReplayItems;

  @NonNull
  public final AppCompatTextView pausedText;

  @NonNull
  public final ShapeableImageView profilePhoto;

  @NonNull
  public final AppCompatTextView replayIndicator;

  /**
   * The media player view and cameraRenderer both live in this one tree, so both exist on every
   * bound instance whichever one a screen state uses.
   */
  @NonNull
  public final PlayerView replayPlayer;

  @NonNull
  public final AppCompatImageView reportButton;

  @NonNull
  public final AppCompatTextView reportText;

  @NonNull
  public final AppCompatImageView sendGift;

  @NonNull
  public final AppCompatImageView sendMessageButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final AppCompatImageView streamExit;

  @NonNull
  public final AppCompatImageView streamSource;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ConstraintLayout topGiftsToolTip;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Private, so instances come only from bind, which passes views already found under rootView and
   * all non-null; the parameter order must match the argument list at that single call site.
   */
  private ActivityViewerLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceViewRenderer cameraRenderer,
      @NonNull LottieAnimationView centeredGiftAnimation,
      @NonNull ConstraintLayout centeredGiftAnimationHolder,
      @NonNull ShapeableImageView centeredGiftAnimationIcon,
      @NonNull AppCompatTextView exitText, @NonNull AppCompatImageView followButton,
      @NonNull AppCompatImageView footerBg, @NonNull LinearLayout footerLayout,
      @NonNull ShapeableImageView giftSenderFirst, @NonNull ShapeableImageView giftSenderSecond,
      @NonNull ShapeableImageView giftSenderThird, @NonNull Guideline guideMessageListTop,
      @NonNull AppCompatTextView language, @NonNull AppCompatTextView lastGiftsToolTipText,
      @NonNull AppCompatTextView liveIndicator, @NonNull ConstraintLayout loadingContent,
      @NonNull ShapeableImageView loadingPhoto, @NonNull AppCompatEditText messageBox,
      @NonNull TopFadingEdgeRecyclerView messageListRecyclerview,
      @NonNull ConstraintLayout onPauseContent, @NonNull Group onPlayingButtons,
      @NonNull Group onReplayItems, @NonNull AppCompatTextView pausedText,
      @NonNull ShapeableImageView profilePhoto, @NonNull AppCompatTextView replayIndicator,
      @NonNull PlayerView replayPlayer, @NonNull AppCompatImageView reportButton,
      @NonNull AppCompatTextView reportText, @NonNull AppCompatImageView sendGift,
      @NonNull AppCompatImageView sendMessageButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatTextView sourceText, @NonNull LinearLayout statusContainer,
      @NonNull AppCompatImageView streamExit, @NonNull AppCompatImageView streamSource,
      @NonNull AppCompatImageView topBg, @NonNull ConstraintLayout topGiftsToolTip,
      @NonNull AppCompatImageView triangle, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView viewCount) {
    // Plain assignments in parameter order; no view is configured or changed here.
    this.rootView = rootView;
    this.cameraRenderer = cameraRenderer;
    this.centeredGiftAnimation = centeredGiftAnimation;
    this.centeredGiftAnimationHolder = centeredGiftAnimationHolder;
    this.centeredGiftAnimationIcon = centeredGiftAnimationIcon;
    this.exitText = exitText;
    this.followButton = followButton;
    this.footerBg = footerBg;
    this.footerLayout = footerLayout;
    this.giftSenderFirst = giftSenderFirst;
    this.giftSenderSecond = giftSenderSecond;
    this.giftSenderThird = giftSenderThird;
    this.guideMessageListTop = guideMessageListTop;
    this.language = language;
    this.lastGiftsToolTipText = lastGiftsToolTipText;
    this.liveIndicator = liveIndicator;
    this.loadingContent = loadingContent;
    this.loadingPhoto = loadingPhoto;
    this.messageBox = messageBox;
    this.messageListRecyclerview = messageListRecyclerview;
    this.onPauseContent = onPauseContent;
    this.onPlayingButtons = onPlayingButtons;
    this.onReplayItems = onReplayItems;
    this.pausedText = pausedText;
    this.profilePhoto = profilePhoto;
    this.replayIndicator = replayIndicator;
    this.replayPlayer = replayPlayer;
    this.reportButton = reportButton;
    this.reportText = reportText;
    this.sendGift = sendGift;
    this.sendMessageButton = sendMessageButton;
    this.shareButton = shareButton;
    this.sourceText = sourceText;
    this.statusContainer = statusContainer;
    this.streamExit = streamExit;
    this.streamSource = streamSource;
    this.topBg = topBg;
    this.topGiftsToolTip = topGiftsToolTip;
    this.triangle = triangle;
    this.userName = userName;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Still the layout's own root when inflate has attached it to a parent, because inflate
    // returns bind(root) and not the parent.
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays unattached; the
   * caller places it.
   */
  @NonNull
  public static ActivityViewerLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityViewerLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the inflater build layout params for the root from the
    // parent's type, while false keeps inflate returning the root itself instead of the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_viewer_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown even
    // though the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up all forty child views in a fixed order, stopping at the first that is absent and
   * reporting its resource name. If rootView is not a ViewGroup, every lookup returns null, so the
   * error names cameraRenderer. If it is a ViewGroup but not a ConstraintLayout, the cast before
   * construction throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static ActivityViewerLiveStreamBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be used
    // for the error message.
    int id;
    // A break out of this labeled block is the only way to reach the exception below, because the
    // block ends in a return.
    missingId: {
      // id is set before each lookup so that it names the view being searched for; for example, if
      // cameraRenderer is found but centeredGiftAnimation is not, id holds
      // R.id.centeredGiftAnimation at the break.
      id = R.id.cameraRenderer;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared type on assignment, so a view with this ID but
      // of another class fails with ClassCastException here.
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

      id = R.id.exitText;
      AppCompatTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.followButton;
      AppCompatImageView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.footerBg;
      AppCompatImageView footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.giftSenderFirst;
      ShapeableImageView giftSenderFirst = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderFirst == null) {
        break missingId;
      }

      id = R.id.giftSenderSecond;
      ShapeableImageView giftSenderSecond = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderSecond == null) {
        break missingId;
      }

      id = R.id.giftSenderThird;
      ShapeableImageView giftSenderThird = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderThird == null) {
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

      id = R.id.lastGiftsToolTipText;
      AppCompatTextView lastGiftsToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (lastGiftsToolTipText == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      AppCompatTextView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      ConstraintLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingPhoto;
      ShapeableImageView loadingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (loadingPhoto == null) {
        break missingId;
      }

      id = R.id.messageBox;
      AppCompatEditText messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messageListRecyclerview;
      TopFadingEdgeRecyclerView messageListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageListRecyclerview == null) {
        break missingId;
      }

      id = R.id.onPauseContent;
      ConstraintLayout onPauseContent = ViewBindings.findChildViewById(rootView, id);
      if (onPauseContent == null) {
        break missingId;
      }

      id = R.id.onPlayingButtons;
      Group onPlayingButtons = ViewBindings.findChildViewById(rootView, id);
      if (onPlayingButtons == null) {
        break missingId;
      }

      id = R.id.onReplayItems;
      Group onReplayItems = ViewBindings.findChildViewById(rootView, id);
      if (onReplayItems == null) {
        break missingId;
      }

      id = R.id.pausedText;
      AppCompatTextView pausedText = ViewBindings.findChildViewById(rootView, id);
      if (pausedText == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.replayIndicator;
      AppCompatTextView replayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (replayIndicator == null) {
        break missingId;
      }

      id = R.id.replayPlayer;
      PlayerView replayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (replayPlayer == null) {
        break missingId;
      }

      id = R.id.reportButton;
      AppCompatImageView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.reportText;
      AppCompatTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.sendGift;
      AppCompatImageView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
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

      id = R.id.sourceText;
      AppCompatTextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.streamExit;
      AppCompatImageView streamExit = ViewBindings.findChildViewById(rootView, id);
      if (streamExit == null) {
        break missingId;
      }

      id = R.id.streamSource;
      AppCompatImageView streamSource = ViewBindings.findChildViewById(rootView, id);
      if (streamSource == null) {
        break missingId;
      }

      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topGiftsToolTip;
      ConstraintLayout topGiftsToolTip = ViewBindings.findChildViewById(rootView, id);
      if (topGiftsToolTip == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewCount;
      AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // Every local is non-null by this point; constructing the binding only requires the root to
      // be a ConstraintLayout.
      return new ActivityViewerLiveStreamBinding((ConstraintLayout) rootView, cameraRenderer,
          centeredGiftAnimation, centeredGiftAnimationHolder, centeredGiftAnimationIcon, exitText,
          followButton, footerBg, footerLayout, giftSenderFirst, giftSenderSecond, giftSenderThird,
          guideMessageListTop, language, lastGiftsToolTipText, liveIndicator, loadingContent,
          loadingPhoto, messageBox, messageListRecyclerview, onPauseContent, onPlayingButtons,
          onReplayItems, pausedText, profilePhoto, replayIndicator, replayPlayer, reportButton,
          reportText, sendGift, sendMessageButton, shareButton, sourceText, statusContainer,
          streamExit, streamSource, topBg, topGiftsToolTip, triangle, userName, viewCount);
    }
    // getResourceName returns the full package:type/entry form, so if only the last lookup failed
    // the name ends in id/viewCount.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails at bind time with this NullPointerException, with the
    // view's resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
