/*
 * Binds the video call view layout: local and remote rounded surface views, camera-flip, close and
 * maximize images, and a send-gift tooltip built from a container, rectangle, arrow and text. Both
 * inflate methods route to bind, which resolves nine children by ID under the ConstraintLayout
 * root. It throws a NullPointerException naming the first ID not found, so a layout change that
 * drops any of them fails at bind time rather than later.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.RoundedSurfaceView;

public final class CallViewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrow;

  @NonNull
  public final ConstraintLayout clVideoTooltip;

  @NonNull
  public final ImageView ivCamFlip;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final ImageView ivMaximizeCall;

  /**
   * rsvLocal and rsvRemote are both RoundedSurfaceView and are told apart only by their IDs,
   * rsv_local and rsv_remote.
   */
  @NonNull
  public final RoundedSurfaceView rsvLocal;

  @NonNull
  public final RoundedSurfaceView rsvRemote;

  @NonNull
  public final TextView sendGiftTooltipText;

  @NonNull
  public final FrameLayout tooltipRectangle;

  private CallViewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout arrow,
      @NonNull ConstraintLayout clVideoTooltip, @NonNull ImageView ivCamFlip,
      @NonNull ImageView ivCloseCall, @NonNull ImageView ivMaximizeCall,
      @NonNull RoundedSurfaceView rsvLocal, @NonNull RoundedSurfaceView rsvRemote,
      @NonNull TextView sendGiftTooltipText, @NonNull FrameLayout tooltipRectangle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clVideoTooltip = clVideoTooltip;
    this.ivCamFlip = ivCamFlip;
    this.ivCloseCall = ivCloseCall;
    this.ivMaximizeCall = ivMaximizeCall;
    this.rsvLocal = rsvLocal;
    this.rsvRemote = rsvRemote;
    this.sendGiftTooltipText = sendGiftTooltipText;
    this.tooltipRectangle = tooltipRectangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the new root, not the parent; attaching,
    // when asked, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.call_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallViewVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order the constructor takes its views; id is assigned before each one, so
    // when a break exits the block id is the ID of the first missing child, e.g. with iv_cam_flip
    // and rsv_remote both gone the message names iv_cam_flip.
    missingId: {
      id = R.id.arrow;
      FrameLayout arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cl_video_tooltip;
      ConstraintLayout clVideoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (clVideoTooltip == null) {
        break missingId;
      }

      id = R.id.iv_cam_flip;
      ImageView ivCamFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivCamFlip == null) {
        break missingId;
      }

      id = R.id.iv_close_call;
      ImageView ivCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCall == null) {
        break missingId;
      }

      id = R.id.iv_maximize_call;
      ImageView ivMaximizeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximizeCall == null) {
        break missingId;
      }

      id = R.id.rsv_local;
      RoundedSurfaceView rsvLocal = ViewBindings.findChildViewById(rootView, id);
      if (rsvLocal == null) {
        break missingId;
      }

      id = R.id.rsv_remote;
      RoundedSurfaceView rsvRemote = ViewBindings.findChildViewById(rootView, id);
      if (rsvRemote == null) {
        break missingId;
      }

      id = R.id.send_gift_tooltip_text;
      TextView sendGiftTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTooltipText == null) {
        break missingId;
      }

      id = R.id.tooltip_rectangle;
      FrameLayout tooltipRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRectangle == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new CallViewVideoBinding((ConstraintLayout) rootView, arrow, clVideoTooltip, ivCamFlip,
          ivCloseCall, ivMaximizeCall, rsvLocal, rsvRemote, sendGiftTooltipText, tooltipRectangle);
    }
    // The ID is converted to its resource name so the exception reports a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
