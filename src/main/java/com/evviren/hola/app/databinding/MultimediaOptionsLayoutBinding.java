/*
 * Builds one object that holds typed, final references to the root LinearLayout of the
 * multimedia_options_layout resource and to fourteen views inside it: eight LinearLayout category
 * rows, three ImageView buttons and three TextView labels. Callers can inflate the layout through
 * either inflate overload, or wrap a tree they already inflated by calling bind. Both routes end
 * in bind, which looks up every view by its ID and calls the private constructor only when all of
 * them are found. A finished instance therefore never holds a null field, and no reference changes
 * after construction.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class MultimediaOptionsLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind that has already
   * passed. The field is therefore non-null for as long as the binding exists.
   */
  @NonNull
  public final LinearLayout audioCategoryLayout;

  @NonNull
  public final LinearLayout cameraCategoryLayout;

  @NonNull
  public final LinearLayout gameCategoryLayout;

  @NonNull
  public final LinearLayout gifCategoryLayout;

  @NonNull
  public final LinearLayout giftCategoryLayout;

  @NonNull
  public final ImageView ivAudioCallButton;

  @NonNull
  public final ImageView ivGiftButton;

  @NonNull
  public final ImageView ivVideoCallButton;

  @NonNull
  public final LinearLayout libraryCategoryLayout;

  @NonNull
  public final TextView tvAudioCall;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final LinearLayout videoCategoryLayout;

  @NonNull
  public final LinearLayout voiceCategoryLayout;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument against null.
   */
  private MultimediaOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioCategoryLayout, @NonNull LinearLayout cameraCategoryLayout,
      @NonNull LinearLayout gameCategoryLayout, @NonNull LinearLayout gifCategoryLayout,
      @NonNull LinearLayout giftCategoryLayout, @NonNull ImageView ivAudioCallButton,
      @NonNull ImageView ivGiftButton, @NonNull ImageView ivVideoCallButton,
      @NonNull LinearLayout libraryCategoryLayout, @NonNull TextView tvAudioCall,
      @NonNull TextView tvGift, @NonNull TextView tvVideoCall,
      @NonNull LinearLayout videoCategoryLayout, @NonNull LinearLayout voiceCategoryLayout) {
    this.rootView = rootView;
    this.audioCategoryLayout = audioCategoryLayout;
    this.cameraCategoryLayout = cameraCategoryLayout;
    this.gameCategoryLayout = gameCategoryLayout;
    this.gifCategoryLayout = gifCategoryLayout;
    this.giftCategoryLayout = giftCategoryLayout;
    this.ivAudioCallButton = ivAudioCallButton;
    this.ivGiftButton = ivGiftButton;
    this.ivVideoCallButton = ivVideoCallButton;
    this.libraryCategoryLayout = libraryCategoryLayout;
    this.tvAudioCall = tvAudioCall;
    this.tvGift = tvGift;
    this.tvVideoCall = tvVideoCall;
    this.videoCategoryLayout = videoCategoryLayout;
    this.voiceCategoryLayout = voiceCategoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToParent. The root gets no layout parameters from a
    // container, and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so that the root's layout
    // parameters are generated for it, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.multimedia_options_layout, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly. A null
    // parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaOptionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it, and id
    // still holds the ID that was not found. Only a full success returns from inside the block.
    missingId: {
      id = R.id.audio_category_layout;
      // ViewBindings.findChildViewById looks for the ID among the views under rootView. A null
      // result means the inflated tree has no view with that ID.
      LinearLayout audioCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCategoryLayout == null) {
        break missingId;
      }

      id = R.id.camera_category_layout;
      LinearLayout cameraCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraCategoryLayout == null) {
        break missingId;
      }

      id = R.id.game_category_layout;
      LinearLayout gameCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameCategoryLayout == null) {
        break missingId;
      }

      id = R.id.gif_category_layout;
      LinearLayout gifCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifCategoryLayout == null) {
        break missingId;
      }

      id = R.id.gift_category_layout;
      LinearLayout giftCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCategoryLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_call_button;
      ImageView ivAudioCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCallButton == null) {
        break missingId;
      }

      id = R.id.iv_gift_button;
      ImageView ivGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftButton == null) {
        break missingId;
      }

      id = R.id.iv_video_call_button;
      ImageView ivVideoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallButton == null) {
        break missingId;
      }

      id = R.id.library_category_layout;
      LinearLayout libraryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryCategoryLayout == null) {
        break missingId;
      }

      id = R.id.tv_audio_call;
      TextView tvAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCall == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.video_category_layout;
      LinearLayout videoCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryLayout == null) {
        break missingId;
      }

      id = R.id.voice_category_layout;
      LinearLayout voiceCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceCategoryLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast assumes the layout's
      // root is a LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new MultimediaOptionsLayoutBinding((LinearLayout) rootView, audioCategoryLayout,
          cameraCategoryLayout, gameCategoryLayout, gifCategoryLayout, giftCategoryLayout,
          ivAudioCallButton, ivGiftButton, ivVideoCallButton, libraryCategoryLayout, tvAudioCall,
          tvGift, tvVideoCall, videoCategoryLayout, voiceCategoryLayout);
    }
    // Example: audio_category_layout is found but camera_category_layout is not. The second check
    // breaks out, id equals R.id.camera_category_layout, and the message carries that ID's full
    // resource name. Only the first missing ID in check order is reported, even if later ones are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
