/*
 * Declares the data-binding class for the chat screen shared by BaseChatFragment and its
 * subclasses: the ad banner, the message list in its load-more swipe layout, the chat placeholder
 * and send-gift tooltip, the game and gift pickers with their progress bars, the message input row,
 * and the audio recording controls, plus the ChatViewModel bound as viewModel. inflate and bind
 * work on R.layout.fragment_chat.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatViewModel;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract base for FragmentChatBindingImpl, which does the binding pass. The fields and
 * constructor parameters are in alphabetical order, which differs from the slot order, so the Impl
 * must pass each view from its own bindings slot.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Filled from bindings[26], the slot the Impl's id table gives R.id.cl_audio_container.
   */
  @NonNull
  public final ConstraintLayout clAudioContainer;

  @NonNull
  public final FrameLayout flChatPlaceholder;

  @NonNull
  public final FrameLayout fragmentCallChatGameSelectionFrameLayout;

  /**
   * Filled from bindings[14]; the game list at bindings[13] and its frame at bindings[12] take the
   * slots just before it.
   */
  @NonNull
  public final ProgressBar fragmentCallChatGameSelectionProgressBar;

  @NonNull
  public final RecyclerView fragmentCallChatGameSelectionRecyclerview;

  @NonNull
  public final FrameLayout fragmentCallChatGiftSelectionFrameLayout;

  /**
   * Filled from bindings[17], after the gift list at 16 and its frame at 15.
   */
  @NonNull
  public final ProgressBar fragmentCallChatGiftSelectionProgressBar;

  /**
   * The gift picker's credit row, total-credits text and buy-credits text have no public field
   * here; the Impl keeps them as mboundView1 to mboundView3 because layout expressions drive them.
   */
  @NonNull
  public final RecyclerView fragmentCallChatGiftSelectionRecyclerview;

  /**
   * Filled from bindings[24], with fragmentCallChatSendImageView at 25.
   */
  @NonNull
  public final TextInputEditText fragmentCallChatMessageInputEditText;

  @NonNull
  public final ConstraintLayout fragmentCallChatMessageInputLayout;

  @NonNull
  public final ImageView fragmentCallChatMultimediaImageView;

  @NonNull
  public final ProgressBar fragmentCallChatProgressForGame;

  @NonNull
  public final RecyclerView fragmentCallChatRecyclerview;

  @NonNull
  public final ImageView fragmentCallChatSendImageView;

  @NonNull
  public final FrameLayout fragmentChatChatFrameLayout;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final ImageView giftIconView;

  @NonNull
  public final ImageView ivAudioRecordSend;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final SeekBar ivSeekBar;

  @NonNull
  public final LinearLayout llMessageInputWrapper;

  @NonNull
  public final LinearLayout llRecordLeft;

  /**
   * Filled from bindings[4], the lowest id slot; slots 0 to 3 hold the root and the three
   * expression-bound views, which are found by tag.
   */
  @NonNull
  public final RelativeLayout rlChatBanner;

  @NonNull
  public final RelativeLayout rlRecordMain;

  @NonNull
  public final ConstraintLayout rlRecordPlay;

  @NonNull
  public final LinearLayout sendGiftTooltip;

  /**
   * Filled from bindings[10], right after sendGiftTooltip at 9.
   */
  @NonNull
  public final TextView sendGiftTooltipText;

  @NonNull
  public final SwipeRefreshLayout swipeToLoadMore;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvRecordMain;

  /**
   * Filled from bindings[30]. Like every field here it is final, so the same view object lasts for
   * the binding's life.
   */
  @NonNull
  public final TextView tvRecordTime;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Takes 34 views after the three framework arguments. The Impl passes 3 as _localFieldCount, one
   * slot for each ObservableField its expressions read: totalCredits, buyCreditsVisibility and
   * creditInformationVisibility.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioContainer, FrameLayout flChatPlaceholder,
      FrameLayout fragmentCallChatGameSelectionFrameLayout,
      ProgressBar fragmentCallChatGameSelectionProgressBar,
      RecyclerView fragmentCallChatGameSelectionRecyclerview,
      FrameLayout fragmentCallChatGiftSelectionFrameLayout,
      ProgressBar fragmentCallChatGiftSelectionProgressBar,
      RecyclerView fragmentCallChatGiftSelectionRecyclerview,
      TextInputEditText fragmentCallChatMessageInputEditText,
      ConstraintLayout fragmentCallChatMessageInputLayout,
      ImageView fragmentCallChatMultimediaImageView, ProgressBar fragmentCallChatProgressForGame,
      RecyclerView fragmentCallChatRecyclerview, ImageView fragmentCallChatSendImageView,
      FrameLayout fragmentChatChatFrameLayout, ImageView gameIconView, ImageView giftIconView,
      ImageView ivAudioRecordSend, ImageView ivCancel, ImageView ivFollow, ImageView ivMic,
      ImageView ivPlayPause, SeekBar ivSeekBar, LinearLayout llMessageInputWrapper,
      LinearLayout llRecordLeft, RelativeLayout rlChatBanner, RelativeLayout rlRecordMain,
      ConstraintLayout rlRecordPlay, LinearLayout sendGiftTooltip, TextView sendGiftTooltipText,
      SwipeRefreshLayout swipeToLoadMore, TextView tvPlayTime, TextView tvRecordMain,
      TextView tvRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioContainer = clAudioContainer;
    this.flChatPlaceholder = flChatPlaceholder;
    this.fragmentCallChatGameSelectionFrameLayout = fragmentCallChatGameSelectionFrameLayout;
    this.fragmentCallChatGameSelectionProgressBar = fragmentCallChatGameSelectionProgressBar;
    this.fragmentCallChatGameSelectionRecyclerview = fragmentCallChatGameSelectionRecyclerview;
    this.fragmentCallChatGiftSelectionFrameLayout = fragmentCallChatGiftSelectionFrameLayout;
    this.fragmentCallChatGiftSelectionProgressBar = fragmentCallChatGiftSelectionProgressBar;
    this.fragmentCallChatGiftSelectionRecyclerview = fragmentCallChatGiftSelectionRecyclerview;
    this.fragmentCallChatMessageInputEditText = fragmentCallChatMessageInputEditText;
    this.fragmentCallChatMessageInputLayout = fragmentCallChatMessageInputLayout;
    this.fragmentCallChatMultimediaImageView = fragmentCallChatMultimediaImageView;
    this.fragmentCallChatProgressForGame = fragmentCallChatProgressForGame;
    this.fragmentCallChatRecyclerview = fragmentCallChatRecyclerview;
    this.fragmentCallChatSendImageView = fragmentCallChatSendImageView;
    this.fragmentChatChatFrameLayout = fragmentChatChatFrameLayout;
    this.gameIconView = gameIconView;
    this.giftIconView = giftIconView;
    this.ivAudioRecordSend = ivAudioRecordSend;
    this.ivCancel = ivCancel;
    this.ivFollow = ivFollow;
    this.ivMic = ivMic;
    this.ivPlayPause = ivPlayPause;
    this.ivSeekBar = ivSeekBar;
    this.llMessageInputWrapper = llMessageInputWrapper;
    this.llRecordLeft = llRecordLeft;
    this.rlChatBanner = rlChatBanner;
    this.rlRecordMain = rlRecordMain;
    this.rlRecordPlay = rlRecordPlay;
    this.sendGiftTooltip = sendGiftTooltip;
    this.sendGiftTooltipText = sendGiftTooltipText;
    this.swipeToLoadMore = swipeToLoadMore;
    this.tvPlayTime = tvPlayTime;
    this.tvRecordMain = tvRecordMain;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Unlike the challenge binding, the Impl marks the view model dirty and requests a rebind, so
   * the credit views follow the new model.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  /**
   * Reads the field directly; it neither triggers nor waits for a binding pass.
   */
  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; with attachToRoot false the parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_chat through the given component and returns the
   * binding created for its root.
   */
  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_chat rather than inflating a new one.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_chat, tagged layout/fragment_chat_0.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
