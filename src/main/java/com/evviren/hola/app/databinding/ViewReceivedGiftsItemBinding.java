/*
 * Binds the received-gifts item layout to typed fields: two ShapeableImageView images, one
 * AppCompatImageView and four text views. Both inflate overloads end in bind, which checks
 * children in a fixed order. On success it wraps them with the ConstraintLayout root; otherwise it
 * throws for the first missing one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ViewReceivedGiftsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView convert;

  @NonNull
  public final AppCompatImageView convertedIcon;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final ShapeableImageView giftImage;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private; instances come only from bind, after every view has been found non-null.
   */
  private ViewReceivedGiftsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView convert, @NonNull AppCompatImageView convertedIcon,
      @NonNull AppCompatTextView fromText, @NonNull ShapeableImageView giftImage,
      @NonNull AppCompatTextView giftName, @NonNull ShapeableImageView profile,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.convert = convert;
    this.convertedIcon = convertedIcon;
    this.fromText = fromText;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.profile = profile;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Because no parent is given, the root's
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ViewReceivedGiftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceivedGiftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under attachToParent, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_received_gifts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceivedGiftsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so a break carries the missing view's id. For
    // example, if profile is absent, userName is never searched and the message names profile.
    missingId: {
      id = R.id.convert;
      AppCompatTextView convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.convertedIcon;
      AppCompatImageView convertedIcon = ViewBindings.findChildViewById(rootView, id);
      if (convertedIcon == null) {
        break missingId;
      }

      id = R.id.fromText;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ShapeableImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftName;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ViewReceivedGiftsItemBinding((ConstraintLayout) rootView, convert, convertedIcon,
          fromText, giftImage, giftName, profile, userName);
    }
    // getResourceName resolves the int id to its name; it throws Resources.NotFoundException for
    // an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
