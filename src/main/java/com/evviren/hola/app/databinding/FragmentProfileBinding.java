/*
 * Declares the data-binding base class for the fragment_profile layout. It holds one final field
 * for every view with an ID, plus a bindable ProfileViewModel slot. The class is abstract and
 * leaves setProfileViewModel to a subclass. The static inflate and bind overloads all go through
 * ViewDataBinding's inflateInternal or bind with this layout resource. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). In the usual order, a caller
 * inflates or binds, sets the view model, and then works with the view fields, which cannot be
 * reassigned after construction.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gifts.CircularSeekBar;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.profile.ReactionsView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View bgPhoto;

  @NonNull
  public final Button boostButton;

  @NonNull
  public final FrameLayout boostPhotoTooltipRectangle;

  @NonNull
  public final TextView boostYourPhotoTooltipText;

  @NonNull
  public final ImageView boostedBottom;

  @NonNull
  public final RelativeLayout boostedIcon;

  @NonNull
  public final ProgressBar boostedProgressIcon;

  @NonNull
  public final CircularSeekBar boostedRemainTime;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clNoPhoto;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Named constraintLayout2 but typed as LinearLayout; go by the declared type when using it.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView conversationDetailImageView;

  @NonNull
  public final TextView conversationTitleTextView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView countryFlagTextField;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final ImageView detailsButton;

  /**
   * Although the name ends in Fab, this field holds a TextView, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView editProfileFab;

  @NonNull
  public final LinearLayout fabMenu;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final RecyclerView highlightedStoriesRecyclerView;

  @NonNull
  public final WebView igWebView;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ViewPager2 imageSlider;

  @NonNull
  public final ConstraintLayout imageSliderField;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivLiveTag;

  @NonNull
  public final AppCompatImageView ivNoPhoto;

  @NonNull
  public final AppCompatImageView ivSortIcon;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final ImageView messageButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ReactionsView reactionsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHighlightedStories;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ImageView storyProfileAddButton;

  @NonNull
  public final FrameLayout storyProfileContainer;

  @NonNull
  public final CircleImageView storyProfilePreview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoPhoto;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvSortTypePhoto;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView videoCallButton;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * _localFieldCount is passed to the ViewDataBinding base, which uses it when setting up
   * observable fields. Each view argument is assigned to its field unchanged, so the non-null
   * promise on the fields depends on what the caller supplies.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backButton, View bgPhoto, Button boostButton,
      FrameLayout boostPhotoTooltipRectangle, TextView boostYourPhotoTooltipText,
      ImageView boostedBottom, RelativeLayout boostedIcon, ProgressBar boostedProgressIcon,
      CircularSeekBar boostedRemainTime, ConstraintLayout clMedia, ConstraintLayout clNoPhoto,
      ConstraintLayout clPhotos, ConstraintLayout constraintLayout, LinearLayout constraintLayout2,
      ImageView conversationDetailImageView, TextView conversationTitleTextView,
      CoordinatorLayout coordinator, TextView countryFlagTextField, TextView countryTextView,
      ImageView detailsButton, TextView editProfileFab, LinearLayout fabMenu, ImageView genderIcon,
      ImageView giftButton, RecyclerView highlightedStoriesRecyclerView, WebView igWebView,
      ProgressBar imageProgress, ViewPager2 imageSlider, ConstraintLayout imageSliderField,
      ImageView ivFollow, AppCompatImageView ivLiveTag, AppCompatImageView ivNoPhoto,
      AppCompatImageView ivSortIcon, LinearLayout llSortType, ImageView messageButton,
      NestedScrollView nestedScrollView, ConstraintLayout photoLayout, ImageView playButton,
      ReactionsView reactionsView, RecyclerView recyclerView, RelativeLayout rlHighlightedStories,
      RecyclerView rvPhotos, ImageView storyProfileAddButton, FrameLayout storyProfileContainer,
      CircleImageView storyProfilePreview, TabLayout tabLayout, Toolbar toolbar,
      AppCompatTextView tvNoPhoto, AppCompatTextView tvSeeMore, AppCompatTextView tvSortTypePhoto,
      TextView username, ImageView videoCallButton) {
    // The base constructor has to run first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.bgPhoto = bgPhoto;
    this.boostButton = boostButton;
    this.boostPhotoTooltipRectangle = boostPhotoTooltipRectangle;
    this.boostYourPhotoTooltipText = boostYourPhotoTooltipText;
    this.boostedBottom = boostedBottom;
    this.boostedIcon = boostedIcon;
    this.boostedProgressIcon = boostedProgressIcon;
    this.boostedRemainTime = boostedRemainTime;
    this.clMedia = clMedia;
    this.clNoPhoto = clNoPhoto;
    this.clPhotos = clPhotos;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.conversationDetailImageView = conversationDetailImageView;
    this.conversationTitleTextView = conversationTitleTextView;
    this.coordinator = coordinator;
    this.countryFlagTextField = countryFlagTextField;
    this.countryTextView = countryTextView;
    this.detailsButton = detailsButton;
    this.editProfileFab = editProfileFab;
    this.fabMenu = fabMenu;
    this.genderIcon = genderIcon;
    this.giftButton = giftButton;
    this.highlightedStoriesRecyclerView = highlightedStoriesRecyclerView;
    this.igWebView = igWebView;
    this.imageProgress = imageProgress;
    this.imageSlider = imageSlider;
    this.imageSliderField = imageSliderField;
    this.ivFollow = ivFollow;
    this.ivLiveTag = ivLiveTag;
    this.ivNoPhoto = ivNoPhoto;
    this.ivSortIcon = ivSortIcon;
    this.llSortType = llSortType;
    this.messageButton = messageButton;
    this.nestedScrollView = nestedScrollView;
    this.photoLayout = photoLayout;
    this.playButton = playButton;
    this.reactionsView = reactionsView;
    this.recyclerView = recyclerView;
    this.rlHighlightedStories = rlHighlightedStories;
    this.rvPhotos = rvPhotos;
    this.storyProfileAddButton = storyProfileAddButton;
    this.storyProfileContainer = storyProfileContainer;
    this.storyProfilePreview = storyProfilePreview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNoPhoto = tvNoPhoto;
    this.tvSeeMore = tvSeeMore;
    this.tvSortTypePhoto = tvSortTypePhoto;
    this.username = username;
    this.videoCallButton = videoCallButton;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  /**
   * Returns whatever mProfileViewModel currently holds. Nothing in this class assigns it, so it
   * stays null until a subclass stores a model.
   */
  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile and attaches it to root only when
    // attachToRoot is true. The explicit type argument lets it return FragmentProfileBinding
    // without a cast.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root detached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_profile view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout ID, so the cast narrows it. A
    // view inflated from a different layout would not yield this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
