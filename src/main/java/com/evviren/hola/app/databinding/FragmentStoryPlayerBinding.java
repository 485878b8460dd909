/*
 * Exposes the views of the story player layout. The root FrameLayout stacks the story's photo and
 * video with a loading indicator, two animation layers, a top bar (progress seek bar and its
 * segment separators, the owner's photo, name and time, the follow button, up to three viewer
 * faces, more and exit buttons), a bottom bar (highlight and boost buttons, the reaction row, game
 * and gift pickers with their progress bars, credit notices and the message field with send,
 * multimedia, game and gift buttons), and a container for fragments opened on top. The layout
 * declares no variables, so there is no view model field, setter or getter; the fragment looks most
 * views up by id and drives them itself. The inflate overloads inflate
 * R.layout.fragment_story_player and the bind overloads wrap an existing root, with the component-
 * free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputEditText;
import de.hdodenhof.circleimageview.CircleImageView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.StoryReactionsView;

/**
 * Data binding base for the story player layout. FragmentStoryPlayerBindingImpl, the subclass
 * shown here, supplies the views by casting each slot of its mapped view array into the fields
 * below. Every field is final and set once, so a view can't be swapped after binding.
 */
public abstract class FragmentStoryPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout highlightAndBoostContainer;

  /**
   * Filled from slot 0 rather than an id slot. Its parameter comes after tvTotalCoinAmount,
   * outside the alphabetical run, so adding a field must keep the Impl's argument list in step
   * with this constructor.
   */
  @NonNull
  public final FrameLayout spfEntireFragment;

  /**
   * Slot 50. It and the highlight tooltip arrive as the last two constructor arguments, after the
   * root frame.
   */
  @NonNull
  public final ConstraintLayout clBoostStoryTooltip;

  /**
   * Slot 51, the highest slot in the table and the final constructor argument.
   */
  @NonNull
  public final ConstraintLayout clHighlightStoryTooltip;

  /**
   * Slot 13, read by the Impl as the second constructor argument.
   */
  @NonNull
  public final ImageView ivFollow;

  /**
   * Slot 39, just after the gift picker's slots 36 to 38.
   */
  @NonNull
  public final LinearLayout llInsufficientCoinField;

  /**
   * Slot 40. Its amount text, tvTotalCoinAmount, takes slot 41.
   */
  @NonNull
  public final LinearLayout llTotalCoinField;

  /**
   * Slot 5, right after the reaction animation layer in slot 4.
   */
  @NonNull
  public final FrameLayout spfBoostAnimationContainer;

  @NonNull
  public final LinearLayout spfBoostContainer;

  @NonNull
  public final ImageView spfBoostImage;

  /**
   * Slot 28, a ProgressBar between the boost image in slot 27 and the boost text in slot 29.
   */
  @NonNull
  public final ProgressBar spfBoostProgress;

  @NonNull
  public final TextView spfBoostText;

  @NonNull
  public final FrameLayout spfBottomFunctionalView;

  @NonNull
  public final LinearLayout spfBottomViewContainer;

  /**
   * Slot 20. It is typed as a FrameLayout, not an ImageView, like the more button in slot 18.
   */
  @NonNull
  public final FrameLayout spfExitButton;

  @NonNull
  public final ImageView spfGameButton;

  @NonNull
  public final ConstraintLayout spfGameIconAndEditText;

  @NonNull
  public final FrameLayout spfGameSelectionFrameLayout;

  @NonNull
  public final ProgressBar spfGameSelectionProgressBar;

  @NonNull
  public final RecyclerView spfGameSelectionRecyclerview;

  @NonNull
  public final ImageView spfGiftButton;

  @NonNull
  public final FrameLayout spfGiftSelectionFrameLayout;

  @NonNull
  public final ProgressBar spfGiftSelectionProgressBar;

  @NonNull
  public final RecyclerView spfGiftSelectionRecyclerview;

  @NonNull
  public final LinearLayout spfHighlightContainer;

  @NonNull
  public final ImageView spfHighlightImage;

  @NonNull
  public final TextView spfHighlightText;

  /**
   * Slot 3, after the photo in slot 1 and the PlayerView in slot 2.
   */
  @NonNull
  public final ProgressBar spfLoadingIndicator;

  @NonNull
  public final TextView spfMainDescriptionTextView;

  @NonNull
  public final LinearLayout spfMainTextContainer;

  @NonNull
  public final TextView spfMainTitleTextView;

  @NonNull
  public final TextInputEditText spfMessageInputEditText;

  @NonNull
  public final FrameLayout spfMoreButton;

  @NonNull
  public final ImageView spfMultimediaButton;

  @NonNull
  public final FrameLayout spfOtherFragmentsContainer;

  @NonNull
  public final ImageView spfPhotoStoryImageView;

  /**
   * Slot 9, a CircleImageView from the circleimageview library rather than a platform view.
   */
  @NonNull
  public final CircleImageView spfProfilePhotoImageView;

  @NonNull
  public final FrameLayout spfReactionAnimationContainer;

  /**
   * Slot 31, typed as the app's own StoryReactionsView. If the view with that id is of another
   * class, the Impl's cast throws ClassCastException during construction.
   */
  @NonNull
  public final StoryReactionsView spfReactionsView;

  @NonNull
  public final LinearLayout spfReactionsViewContainer;

  /**
   * Slot 7. The segment separator row that goes with it is slot 8.
   */
  @NonNull
  public final SeekBar spfSeekBar;

  @NonNull
  public final LinearLayout spfSeekbarSeperator;

  @NonNull
  public final ImageView spfSendMessageButton;

  @NonNull
  public final ImageView spfSeperatorView;

  /**
   * Slots 15, 16 and 17 hold the first, second and third faces, after spfTopViews in slot 14.
   */
  @NonNull
  public final CircleImageView spfTopFirstView;

  @NonNull
  public final FrameLayout spfTopFunctionalView;

  @NonNull
  public final CircleImageView spfTopSecondView;

  @NonNull
  public final CircleImageView spfTopThirdView;

  @NonNull
  public final FrameLayout spfTopViews;

  @NonNull
  public final LinearLayout spfUserInteractionsView;

  /**
   * Slot 2, an ExoPlayer PlayerView.
   */
  @NonNull
  public final PlayerView spfVideoView;

  /**
   * Slot 41, the last of the 49 parameters taken in alphabetical order.
   */
  @NonNull
  public final TextView tvTotalCoinAmount;

  /**
   * Takes the 49 views in alphabetical field order. Many share a type, such as the FrameLayout
   * containers and the ImageView buttons, so a misordered argument compiles and binds the wrong
   * view.
   */
  protected FragmentStoryPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout highlightAndBoostContainer, ImageView ivFollow,
      LinearLayout llInsufficientCoinField, LinearLayout llTotalCoinField,
      FrameLayout spfBoostAnimationContainer, LinearLayout spfBoostContainer,
      ImageView spfBoostImage, ProgressBar spfBoostProgress, TextView spfBoostText,
      FrameLayout spfBottomFunctionalView, LinearLayout spfBottomViewContainer,
      FrameLayout spfExitButton, ImageView spfGameButton, ConstraintLayout spfGameIconAndEditText,
      FrameLayout spfGameSelectionFrameLayout, ProgressBar spfGameSelectionProgressBar,
      RecyclerView spfGameSelectionRecyclerview, ImageView spfGiftButton,
      FrameLayout spfGiftSelectionFrameLayout, ProgressBar spfGiftSelectionProgressBar,
      RecyclerView spfGiftSelectionRecyclerview, LinearLayout spfHighlightContainer,
      ImageView spfHighlightImage, TextView spfHighlightText, ProgressBar spfLoadingIndicator,
      TextView spfMainDescriptionTextView, LinearLayout spfMainTextContainer,
      TextView spfMainTitleTextView, TextInputEditText spfMessageInputEditText,
      FrameLayout spfMoreButton, ImageView spfMultimediaButton,
      FrameLayout spfOtherFragmentsContainer, ImageView spfPhotoStoryImageView,
      CircleImageView spfProfilePhotoImageView, FrameLayout spfReactionAnimationContainer,
      StoryReactionsView spfReactionsView, LinearLayout spfReactionsViewContainer,
      SeekBar spfSeekBar, LinearLayout spfSeekbarSeperator, ImageView spfSendMessageButton,
      ImageView spfSeperatorView, CircleImageView spfTopFirstView, FrameLayout spfTopFunctionalView,
      CircleImageView spfTopSecondView, CircleImageView spfTopThirdView, FrameLayout spfTopViews,
      LinearLayout spfUserInteractionsView, PlayerView spfVideoView, TextView tvTotalCoinAmount,
      FrameLayout spfEntireFragment, ConstraintLayout clBoostStoryTooltip,
      ConstraintLayout clHighlightStoryTooltip) {
    // _localFieldCount is the number of observable slots the base class reserves. The Impl passes
    // 0, so nothing is ever registered for change notices.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order differs from the parameter order, but each field takes its own
    // same-named parameter, so only the parameter list's order matters to callers.
    this.highlightAndBoostContainer = highlightAndBoostContainer;
    this.spfEntireFragment = spfEntireFragment;
    this.clBoostStoryTooltip = clBoostStoryTooltip;
    this.clHighlightStoryTooltip = clHighlightStoryTooltip;
    this.ivFollow = ivFollow;
    this.llInsufficientCoinField = llInsufficientCoinField;
    this.llTotalCoinField = llTotalCoinField;
    this.spfBoostAnimationContainer = spfBoostAnimationContainer;
    this.spfBoostContainer = spfBoostContainer;
    this.spfBoostImage = spfBoostImage;
    this.spfBoostProgress = spfBoostProgress;
    this.spfBoostText = spfBoostText;
    this.spfBottomFunctionalView = spfBottomFunctionalView;
    this.spfBottomViewContainer = spfBottomViewContainer;
    this.spfExitButton = spfExitButton;
    this.spfGameButton = spfGameButton;
    this.spfGameIconAndEditText = spfGameIconAndEditText;
    this.spfGameSelectionFrameLayout = spfGameSelectionFrameLayout;
    this.spfGameSelectionProgressBar = spfGameSelectionProgressBar;
    this.spfGameSelectionRecyclerview = spfGameSelectionRecyclerview;
    this.spfGiftButton = spfGiftButton;
    this.spfGiftSelectionFrameLayout = spfGiftSelectionFrameLayout;
    this.spfGiftSelectionProgressBar = spfGiftSelectionProgressBar;
    this.spfGiftSelectionRecyclerview = spfGiftSelectionRecyclerview;
    this.spfHighlightContainer = spfHighlightContainer;
    this.spfHighlightImage = spfHighlightImage;
    this.spfHighlightText = spfHighlightText;
    this.spfLoadingIndicator = spfLoadingIndicator;
    this.spfMainDescriptionTextView = spfMainDescriptionTextView;
    this.spfMainTextContainer = spfMainTextContainer;
    this.spfMainTitleTextView = spfMainTitleTextView;
    this.spfMessageInputEditText = spfMessageInputEditText;
    this.spfMoreButton = spfMoreButton;
    this.spfMultimediaButton = spfMultimediaButton;
    this.spfOtherFragmentsContainer = spfOtherFragmentsContainer;
    this.spfPhotoStoryImageView = spfPhotoStoryImageView;
    this.spfProfilePhotoImageView = spfProfilePhotoImageView;
    this.spfReactionAnimationContainer = spfReactionAnimationContainer;
    this.spfReactionsView = spfReactionsView;
    this.spfReactionsViewContainer = spfReactionsViewContainer;
    this.spfSeekBar = spfSeekBar;
    this.spfSeekbarSeperator = spfSeekbarSeperator;
    this.spfSendMessageButton = spfSendMessageButton;
    this.spfSeperatorView = spfSeperatorView;
    this.spfTopFirstView = spfTopFirstView;
    this.spfTopFunctionalView = spfTopFunctionalView;
    this.spfTopSecondView = spfTopSecondView;
    this.spfTopThirdView = spfTopThirdView;
    this.spfTopViews = spfTopViews;
    this.spfUserInteractionsView = spfUserInteractionsView;
    this.spfVideoView = spfVideoView;
    this.tvTotalCoinAmount = tvTotalCoinAmount;
  }

  @NonNull
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a root but false, root
    // only supplies LayoutParams for the layout's top-level attributes.
    return ViewDataBinding.<FragmentStoryPlayerBinding>inflateInternal(inflater, R.layout.fragment_story_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the overload that passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root FrameLayout's layout_ attributes have no parent to build
    // params from. The caller must size the view when adding it.
    return ViewDataBinding.<FragmentStoryPlayerBinding>inflateInternal(inflater, R.layout.fragment_story_player, null, false, component);
  }

  public static FragmentStoryPlayerBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_story_player, since the Impl finds slot 0 by
    // the layout tag on that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding produced is the one for fragment_story_player. The
    // cast only narrows its static type.
    return (FragmentStoryPlayerBinding)bind(component, view, R.layout.fragment_story_player);
  }
}
