/*
 * Exposes the gifts screen's views: the toolbar, the diamond points indicator and the progress bar
 * towards the cash-out threshold with its unfilled and excess parts, the cash-out row with its
 * action, description, diamond amount and pending-transfer texts, the list of received gifts with
 * its empty state, and the gift info popup with its close button, all inside foregroundLayout whose
 * foreground dims the screen behind the popup. It carries the GiftsViewModel whose observable
 * fields fill the diamond count and the popup texts. The inflate overloads inflate
 * R.layout.activity_gifts and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gifts.GiftsViewModel;
import com.evviren.hola.app.mvvm.gifts.SwagPoints;

public abstract class ActivityGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelGiftInfo;

  @NonNull
  public final ConstraintLayout cashOut;

  @NonNull
  public final TextView cashOutAction;

  @NonNull
  public final TextView cashOutDesc;

  @NonNull
  public final TextView cashOutDiamondAmount;

  @NonNull
  public final View excessBar;

  @NonNull
  public final FrameLayout foregroundLayout;

  @NonNull
  public final ConstraintLayout giftInfoPopup;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final LinearLayout noGifts;

  @NonNull
  public final TextView noGiftsLearnMore;

  /**
   * A progress bar with float max and progress, which the activity scales to 4/3 of the diamond
   * threshold.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * The app's SwagPoints arc indicator; the activity sets its indicatorIcon to the user's photo.
   */
  @NonNull
  public final SwagPoints seekbarPoint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transferDesc;

  @NonNull
  public final View unprogressBar;

  @Bindable
  protected GiftsViewModel mViewModel;

  protected ActivityGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelGiftInfo, ConstraintLayout cashOut, TextView cashOutAction,
      TextView cashOutDesc, TextView cashOutDiamondAmount, View excessBar,
      FrameLayout foregroundLayout, ConstraintLayout giftInfoPopup, RecyclerView giftsList,
      LinearLayout noGifts, TextView noGiftsLearnMore, RoundCornerProgressBar progressBar,
      SwagPoints seekbarPoint, Toolbar toolbar, TextView transferDesc, View unprogressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelGiftInfo = cancelGiftInfo;
    this.cashOut = cashOut;
    this.cashOutAction = cashOutAction;
    this.cashOutDesc = cashOutDesc;
    this.cashOutDiamondAmount = cashOutDiamondAmount;
    this.excessBar = excessBar;
    this.foregroundLayout = foregroundLayout;
    this.giftInfoPopup = giftInfoPopup;
    this.giftsList = giftsList;
    this.noGifts = noGifts;
    this.noGiftsLearnMore = noGiftsLearnMore;
    this.progressBar = progressBar;
    this.seekbarPoint = seekbarPoint;
    this.toolbar = toolbar;
    this.transferDesc = transferDesc;
    this.unprogressBar = unprogressBar;
  }

  /**
   * Implemented by ActivityGiftsBindingImpl, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GiftsViewModel viewModel);

  @Nullable
  public GiftsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftsBinding>inflateInternal(inflater, R.layout.activity_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftsBinding>inflateInternal(inflater, R.layout.activity_gifts, null, false, component);
  }

  public static ActivityGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftsBinding)bind(component, view, R.layout.activity_gifts);
  }
}
