/*
 * Declares the data-binding class of one in-app notification row (item_notification): the card
 * ConstraintLayout, the sender's circular photo, the unseen dot, the message and the time, plus the
 * bound InAppNotifications item. The static factories inflate or bind the layout through
 * ViewDataBinding; the concrete subclass stores the item and shows the dot while it is unseen.
 * InAppNotificationAdapter fills the photo, texts and background itself.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.data.network.response.InAppNotifications;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNotification;

  /**
   * The card inside the root; its background switches between the seen and unseen drawables.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final TextView tvNotificationExplanation;

  @NonNull
  public final TextView tvNotificationTime;

  @Bindable
  protected InAppNotifications mItemInAppNotification;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civNotification, ConstraintLayout clItem, ImageView ivSeen,
      TextView tvNotificationExplanation, TextView tvNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNotification = civNotification;
    this.clItem = clItem;
    this.ivSeen = ivSeen;
    this.tvNotificationExplanation = tvNotificationExplanation;
    this.tvNotificationTime = tvNotificationTime;
  }

  public abstract void setItemInAppNotification(
      @Nullable InAppNotifications itemInAppNotification);

  @Nullable
  public InAppNotifications getItemInAppNotification() {
    return mItemInAppNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
