/*
 * Keeps typed references to the views of the fragment_settings layout so that callers reach them
 * through fields instead of repeated lookups. Every instance is created through bind: both inflate
 * overloads inflate R.layout.fragment_settings, optionally attach it to a parent, and hand the
 * inflated root to bind. bind looks up each required child by id, then either builds the object
 * through the private constructor or throws. Once built, an instance does not change, since every
 * field is final and refers to a view inside the single tree that getRoot returns. Holding the
 * binding keeps every listed view reachable for as long as the binding itself is held.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field matches one id in the layout. The field's declared class must be the class the
 * layout uses at that id, or a superclass of it, or bind fails when it assigns the lookup result.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's top element
   * must be a ConstraintLayout. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appSettingsLayout;

  @NonNull
  public final Button btnUserid;

  @NonNull
  public final ConstraintLayout clDevicePermissions;

  @NonNull
  public final ConstraintLayout clGifts;

  @NonNull
  public final ConstraintLayout clStatistics;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ConstraintLayout clTeamManagement;

  @NonNull
  public final ConstraintLayout clUserid;

  @NonNull
  public final ConstraintLayout clViolationContainer;

  @NonNull
  public final LinearLayout coinAmount;

  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final FrameLayout flPromo;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final Button giveFeedback;

  @NonNull
  public final ImageView holaSubscriptionIcon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAppSettingsArrow;

  @NonNull
  public final ImageView ivEditProfileArrow;

  @NonNull
  public final ImageView ivGifts;

  @NonNull
  public final ImageView ivGiftsArrow;

  @NonNull
  public final ImageView ivMyStoriesArrow;

  @NonNull
  public final ImageView ivProfileViewsArrow;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ImageView ivStatisticsArrow;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivTeamArrow;

  @NonNull
  public final ImageView myStoriesImageView;

  @NonNull
  public final ConstraintLayout myStoriesLayout;

  @NonNull
  public final Button privacy;

  @NonNull
  public final ImageView privacyImageView;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final FrameLayout profilePhotoContainer;

  /**
   * The layout must declare the CircleImageView class at profile_photo_image_view. A plain
   * ImageView there would pass the null check but fail the assignment inside bind.
   */
  @NonNull
  public final CircleImageView profilePhotoImageView;

  @NonNull
  public final TextView profileViewCount;

  @NonNull
  public final ImageView profileViewsImage;

  @NonNull
  public final ConstraintLayout profileViewsLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button rate;

  @NonNull
  public final ConstraintLayout settingsGoToStore;

  @NonNull
  public final ImageView storyProfileAddButton;

  /**
   * This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar placed at
   * R.id.toolbar would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCredits;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvPermissionCount;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvViolations;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView version;

  /**
   * Typed as plain View, so bind accepts any view class at view_follower_container and callers get
   * only View methods. The same holds for viewFollowingContainer and viewViolationsEmpty, and
   * changing their class in the layout never breaks bind.
   */
  @NonNull
  public final View viewFollowerContainer;

  @NonNull
  public final View viewFollowingContainer;

  @NonNull
  public final TextView viewProfile;

  @NonNull
  public final View viewViolationsEmpty;

  /**
   * Private, so only bind can construct an instance, and bind checks every argument for null
   * first. The argument order must match the assignments exactly: many neighbours share a type,
   * such as the runs of ImageView and ConstraintLayout, so a swap would still compile but point
   * fields at the wrong views.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appSettingsLayout, @NonNull Button btnUserid,
      @NonNull ConstraintLayout clDevicePermissions, @NonNull ConstraintLayout clGifts,
      @NonNull ConstraintLayout clStatistics, @NonNull ConstraintLayout clStore,
      @NonNull ConstraintLayout clTeamManagement, @NonNull ConstraintLayout clUserid,
      @NonNull ConstraintLayout clViolationContainer, @NonNull LinearLayout coinAmount,
      @NonNull ConstraintLayout editProfileLayout, @NonNull FrameLayout flPromo,
      @NonNull TextView giftCount, @NonNull Button giveFeedback,
      @NonNull ImageView holaSubscriptionIcon, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivAppSettingsArrow, @NonNull ImageView ivEditProfileArrow,
      @NonNull ImageView ivGifts, @NonNull ImageView ivGiftsArrow,
      @NonNull ImageView ivMyStoriesArrow, @NonNull ImageView ivProfileViewsArrow,
      @NonNull ImageView ivStatistics, @NonNull ImageView ivStatisticsArrow,
      @NonNull ImageView ivStore, @NonNull ImageView ivStoreArrow, @NonNull ImageView ivTeam,
      @NonNull ImageView ivTeamArrow, @NonNull ImageView myStoriesImageView,
      @NonNull ConstraintLayout myStoriesLayout, @NonNull Button privacy,
      @NonNull ImageView privacyImageView, @NonNull ConstraintLayout privacyLayout,
      @NonNull ConstraintLayout profileLayout, @NonNull FrameLayout profilePhotoContainer,
      @NonNull CircleImageView profilePhotoImageView, @NonNull TextView profileViewCount,
      @NonNull ImageView profileViewsImage, @NonNull ConstraintLayout profileViewsLayout,
      @NonNull ProgressBar progress, @NonNull Button rate,
      @NonNull ConstraintLayout settingsGoToStore, @NonNull ImageView storyProfileAddButton,
      @NonNull Toolbar toolbar, @NonNull TextView totalCredits, @NonNull TextView tvFollowerCount,
      @NonNull TextView tvFollowingCount, @NonNull TextView tvPermissionCount,
      @NonNull TextView tvUserid, @NonNull TextView tvViolations, @NonNull TextView username,
      @NonNull TextView version, @NonNull View viewFollowerContainer,
      @NonNull View viewFollowingContainer, @NonNull TextView viewProfile,
      @NonNull View viewViolationsEmpty) {
    this.rootView = rootView;
    this.appSettingsLayout = appSettingsLayout;
    this.btnUserid = btnUserid;
    this.clDevicePermissions = clDevicePermissions;
    this.clGifts = clGifts;
    this.clStatistics = clStatistics;
    this.clStore = clStore;
    this.clTeamManagement = clTeamManagement;
    this.clUserid = clUserid;
    this.clViolationContainer = clViolationContainer;
    this.coinAmount = coinAmount;
    this.editProfileLayout = editProfileLayout;
    this.flPromo = flPromo;
    this.giftCount = giftCount;
    this.giveFeedback = giveFeedback;
    this.holaSubscriptionIcon = holaSubscriptionIcon;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivAppSettingsArrow = ivAppSettingsArrow;
    this.ivEditProfileArrow = ivEditProfileArrow;
    this.ivGifts = ivGifts;
    this.ivGiftsArrow = ivGiftsArrow;
    this.ivMyStoriesArrow = ivMyStoriesArrow;
    this.ivProfileViewsArrow = ivProfileViewsArrow;
    this.ivStatistics = ivStatistics;
    this.ivStatisticsArrow = ivStatisticsArrow;
    this.ivStore = ivStore;
    this.ivStoreArrow = ivStoreArrow;
    this.ivTeam = ivTeam;
    this.ivTeamArrow = ivTeamArrow;
    this.myStoriesImageView = myStoriesImageView;
    this.myStoriesLayout = myStoriesLayout;
    this.privacy = privacy;
    this.privacyImageView = privacyImageView;
    this.privacyLayout = privacyLayout;
    this.profileLayout = profileLayout;
    this.profilePhotoContainer = profilePhotoContainer;
    this.profilePhotoImageView = profilePhotoImageView;
    this.profileViewCount = profileViewCount;
    this.profileViewsImage = profileViewsImage;
    this.profileViewsLayout = profileViewsLayout;
    this.progress = progress;
    this.rate = rate;
    this.settingsGoToStore = settingsGoToStore;
    this.storyProfileAddButton = storyProfileAddButton;
    this.toolbar = toolbar;
    this.totalCredits = totalCredits;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvPermissionCount = tvPermissionCount;
    this.tvUserid = tvUserid;
    this.tvViolations = tvViolations;
    this.username = username;
    this.version = version;
    this.viewFollowerContainer = viewFollowerContainer;
    this.viewFollowingContainer = viewFollowingContainer;
    this.viewProfile = viewProfile;
    this.viewViolationsEmpty = viewViolationsEmpty;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a fresh lookup. After inflate,
   * this is the newly inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container from
   * which to build LayoutParams, so the root's layout_width and layout_height attributes are not
   * applied until whoever adds the view supplies params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the addView call below would
   * otherwise throw a NullPointerException. Passing a parent with false still lets the inflater
   * build LayoutParams suited to that parent without adding the view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater.inflate with attachToRoot true returns the
    // parent rather than the inflated view, and bind needs the layout's own root. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, using the LayoutParams the inflater derived from
      // parent.
      parent.addView(root);
    }
    // Runs after any attachment, so if bind throws for a missing id, the inflated view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains every required id,
   * not only one produced by inflate. Lookups run in the order the fields are declared, and the
   * first id that is not found ends the search. For example, if cl_gifts is absent, the lookups
   * for app_settings_layout, btn_userid and clDevicePermissions succeed, the fourth returns null,
   * and control jumps to the throw with id still holding R.id.cl_gifts. Absent views after that
   * one are never checked, so only one missing id is ever reported.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and lands on the throw that follows the
    // block. Reaching the return therefore means every local is non-null, which is the guarantee
    // the constructor's NonNull parameters rely on. id is reassigned before each lookup so that,
    // after a break, it names the view that was not found.
    missingId: {
      id = R.id.app_settings_layout;
      // findChildViewById returns null when no view with that id exists under rootView, and that
      // null triggers the break. Its result takes the type of the local it is assigned to, so a
      // view of an incompatible class at this id raises a ClassCastException here instead of the
      // NullPointerException below.
      ConstraintLayout appSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsLayout == null) {
        break missingId;
      }

      id = R.id.btn_userid;
      Button btnUserid = ViewBindings.findChildViewById(rootView, id);
      if (btnUserid == null) {
        break missingId;
      }

      id = R.id.clDevicePermissions;
      ConstraintLayout clDevicePermissions = ViewBindings.findChildViewById(rootView, id);
      if (clDevicePermissions == null) {
        break missingId;
      }

      id = R.id.cl_gifts;
      ConstraintLayout clGifts = ViewBindings.findChildViewById(rootView, id);
      if (clGifts == null) {
        break missingId;
      }

      id = R.id.cl_statistics;
      ConstraintLayout clStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clStatistics == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cl_team_management;
      ConstraintLayout clTeamManagement = ViewBindings.findChildViewById(rootView, id);
      if (clTeamManagement == null) {
        break missingId;
      }

      id = R.id.cl_userid;
      ConstraintLayout clUserid = ViewBindings.findChildViewById(rootView, id);
      if (clUserid == null) {
        break missingId;
      }

      id = R.id.cl_violation_container;
      ConstraintLayout clViolationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clViolationContainer == null) {
        break missingId;
      }

      id = R.id.coin_amount;
      LinearLayout coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.edit_profile_layout;
      ConstraintLayout editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.fl_promo;
      FrameLayout flPromo = ViewBindings.findChildViewById(rootView, id);
      if (flPromo == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giveFeedback;
      Button giveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedback == null) {
        break missingId;
      }

      id = R.id.hola_subscription_icon;
      ImageView holaSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (holaSubscriptionIcon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_app_settings_arrow;
      ImageView ivAppSettingsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSettingsArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile_arrow;
      ImageView ivEditProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfileArrow == null) {
        break missingId;
      }

      id = R.id.iv_gifts;
      ImageView ivGifts = ViewBindings.findChildViewById(rootView, id);
      if (ivGifts == null) {
        break missingId;
      }

      id = R.id.iv_gifts_arrow;
      ImageView ivGiftsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftsArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_stories_arrow;
      ImageView ivMyStoriesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStoriesArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_views_arrow;
      ImageView ivProfileViewsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileViewsArrow == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.iv_statistics_arrow;
      ImageView ivStatisticsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStatisticsArrow == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_team_arrow;
      ImageView ivTeamArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamArrow == null) {
        break missingId;
      }

      id = R.id.my_stories_imageView;
      ImageView myStoriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (myStoriesImageView == null) {
        break missingId;
      }

      id = R.id.my_stories_layout;
      ConstraintLayout myStoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myStoriesLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_imageView;
      ImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_photo_container;
      FrameLayout profilePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoContainer == null) {
        break missingId;
      }

      id = R.id.profile_photo_image_view;
      // Same lookup pattern as the rest; the declared local type is CircleImageView, so the
      // layout's class at this id matters as much as its presence.
      CircleImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.profile_view_count;
      TextView profileViewCount = ViewBindings.findChildViewById(rootView, id);
      if (profileViewCount == null) {
        break missingId;
      }

      id = R.id.profile_views_image;
      ImageView profileViewsImage = ViewBindings.findChildViewById(rootView, id);
      if (profileViewsImage == null) {
        break missingId;
      }

      id = R.id.profile_views_layout;
      ConstraintLayout profileViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileViewsLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.settings_go_to_store;
      ConstraintLayout settingsGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (settingsGoToStore == null) {
        break missingId;
      }

      id = R.id.story_profile_add_button;
      ImageView storyProfileAddButton = ViewBindings.findChildViewById(rootView, id);
      if (storyProfileAddButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // As with every lookup, only presence and class are checked here; nothing about the
      // toolbar's configuration in the layout is validated.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_credits;
      TextView totalCredits = ViewBindings.findChildViewById(rootView, id);
      if (totalCredits == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tvPermissionCount;
      TextView tvPermissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCount == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_violations;
      TextView tvViolations = ViewBindings.findChildViewById(rootView, id);
      if (tvViolations == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view_follower_container;
      // With the local typed as View, any view class at view_follower_container satisfies this
      // lookup, so only a missing id can make it fail.
      View viewFollowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowerContainer == null) {
        break missingId;
      }

      id = R.id.view_following_container;
      View viewFollowingContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowingContainer == null) {
        break missingId;
      }

      id = R.id.view_profile;
      TextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.view_violations_empty;
      View viewViolationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewViolationsEmpty == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A tree whose root is, say, a
      // LinearLayout holding every id would pass every check and still fail here with a
      // ClassCastException.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appSettingsLayout, btnUserid,
          clDevicePermissions, clGifts, clStatistics, clStore, clTeamManagement, clUserid,
          clViolationContainer, coinAmount, editProfileLayout, flPromo, giftCount, giveFeedback,
          holaSubscriptionIcon, imageView3, imageView4, imageView5, ivAppSettingsArrow,
          ivEditProfileArrow, ivGifts, ivGiftsArrow, ivMyStoriesArrow, ivProfileViewsArrow,
          ivStatistics, ivStatisticsArrow, ivStore, ivStoreArrow, ivTeam, ivTeamArrow,
          myStoriesImageView, myStoriesLayout, privacy, privacyImageView, privacyLayout,
          profileLayout, profilePhotoContainer, profilePhotoImageView, profileViewCount,
          profileViewsImage, profileViewsLayout, progress, rate, settingsGoToStore,
          storyProfileAddButton, toolbar, totalCredits, tvFollowerCount, tvFollowingCount,
          tvPermissionCount, tvUserid, tvViolations, username, version, viewFollowerContainer,
          viewFollowingContainer, viewProfile, viewViolationsEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the package:type/entry form, so the error names the view by its layout id rather
    // than by a number. In the cl_gifts example, the name ends in id/cl_gifts.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception thrown for a missing view, not a checked exception.
    // Callers of bind and inflate therefore get no compile-time prompt to handle a layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
