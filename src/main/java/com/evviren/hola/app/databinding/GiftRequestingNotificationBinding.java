/*
 * Binds the gift-request notification layout, a RelativeLayout root holding a top field, a
 * circular user photo inside a framed circle, a gift detail image, a description, a close button
 * and a tap-to-request text. Callers either inflate the layout or pass an existing root to bind;
 * both routes validate all eight child ids before an object is created. The instance only stores
 * the references and never modifies the views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and checked non-null in bind, so holders can wire listeners, for
 * example on closeGiftRequestingTap, without null checks.
 */
public final class GiftRequestingNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circularImages;

  @NonNull
  public final ImageButton closeGiftRequestingTap;

  @NonNull
  public final ImageView giftDetailImage;

  /**
   * CircleImageView comes from the hdodenhof library. The layout must use that class at this id
   * for the typed lookup to match.
   */
  @NonNull
  public final CircleImageView giftRequestUserPhoto;

  @NonNull
  public final TextView giftRequestingDesc;

  @NonNull
  public final RelativeLayout giftRequestingTopField;

  @NonNull
  public final FrameLayout imageCircle;

  @NonNull
  public final TextView tapToRequestButton;

  private GiftRequestingNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circularImages, @NonNull ImageButton closeGiftRequestingTap,
      @NonNull ImageView giftDetailImage, @NonNull CircleImageView giftRequestUserPhoto,
      @NonNull TextView giftRequestingDesc, @NonNull RelativeLayout giftRequestingTopField,
      @NonNull FrameLayout imageCircle, @NonNull TextView tapToRequestButton) {
    this.rootView = rootView;
    this.circularImages = circularImages;
    this.closeGiftRequestingTap = closeGiftRequestingTap;
    this.giftDetailImage = giftDetailImage;
    this.giftRequestUserPhoto = giftRequestUserPhoto;
    this.giftRequestingDesc = giftRequestingDesc;
    this.giftRequestingTopField = giftRequestingTopField;
    this.imageCircle = imageCircle;
    this.tapToRequestButton = tapToRequestButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRequestingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent layout params. Use the three-argument form when
    // the view must size itself against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRequestingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params, since attaching is forced off.
    // addView attaches the view when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gift_requesting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRequestingNotificationBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and each one first stores its id. A break therefore leaves id
    // pointing at the first absent view, which the message after the block reports.
    int id;
    missingId: {
      id = R.id.circular_images;
      RelativeLayout circularImages = ViewBindings.findChildViewById(rootView, id);
      if (circularImages == null) {
        break missingId;
      }

      id = R.id.close_gift_requesting_tap;
      ImageButton closeGiftRequestingTap = ViewBindings.findChildViewById(rootView, id);
      if (closeGiftRequestingTap == null) {
        break missingId;
      }

      id = R.id.gift_detail_image;
      ImageView giftDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailImage == null) {
        break missingId;
      }

      id = R.id.gift_request_user_photo;
      CircleImageView giftRequestUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestUserPhoto == null) {
        break missingId;
      }

      id = R.id.gift_requesting_desc;
      TextView giftRequestingDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestingDesc == null) {
        break missingId;
      }

      id = R.id.gift_requesting_top_field;
      RelativeLayout giftRequestingTopField = ViewBindings.findChildViewById(rootView, id);
      if (giftRequestingTopField == null) {
        break missingId;
      }

      id = R.id.image_circle;
      FrameLayout imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.tap_to_request_button;
      TextView tapToRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (tapToRequestButton == null) {
        break missingId;
      }

      // Creation happens only after all eight lookups succeeded. The cast fails with
      // ClassCastException if the given root is not a RelativeLayout.
      return new GiftRequestingNotificationBinding((RelativeLayout) rootView, circularImages,
          closeGiftRequestingTap, giftDetailImage, giftRequestUserPhoto, giftRequestingDesc,
          giftRequestingTopField, imageCircle, tapToRequestButton);
    }
    // The numeric id is turned into a resource name for a readable error. No partly filled binding
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
