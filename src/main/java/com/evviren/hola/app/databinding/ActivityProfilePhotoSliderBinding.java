/*
 * Binds the activity_profile_photo_slider layout to a ProfilePhotoSliderViewModel. It exposes
 * fourteen views as final fields: a ViewPager2 slider with a seek bar, back and more buttons, a
 * ReactionsView with a count text and three top-reaction images, and a boost group made of a
 * button frame, background image, progress bar and state button. The static inflate overloads
 * create the view tree from the layout resource, and bind wraps a tree already inflated. All of
 * them go through ViewDataBinding with the default component unless one is given. The view model
 * is attached afterwards through setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profile.ReactionsView;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel;

public abstract class ActivityProfilePhotoSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boostBottomBg;

  @NonNull
  public final FrameLayout boostButton;

  @NonNull
  public final ProgressBar boostProgressBar;

  @NonNull
  public final Button boostState;

  @NonNull
  public final FrameLayout ppsaBackButton;

  @NonNull
  public final FrameLayout ppsaMainHolder;

  @NonNull
  public final FrameLayout ppsaMoreButton;

  @NonNull
  public final ReactionsView ppsaReactionView;

  @NonNull
  public final SeekBar ppsaSeekBar;

  @NonNull
  public final ViewPager2 ppsaSliderView;

  @NonNull
  public final TextView reactionCountText;

  @NonNull
  public final ImageView topReaction1;

  @NonNull
  public final ImageView topReaction2;

  @NonNull
  public final ImageView topReaction3;

  /**
   * Stays null until setViewModel runs, so getViewModel returns null for a freshly inflated or
   * bound instance.
   */
  @Bindable
  protected ProfilePhotoSliderViewModel mViewModel;

  /**
   * Takes the views in the order the fields are declared. Swapping two arguments of the same type,
   * such as the four FrameLayouts or three ImageViews, still compiles but wires the wrong view to
   * a field.
   */
  protected ActivityProfilePhotoSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boostBottomBg, FrameLayout boostButton,
      ProgressBar boostProgressBar, Button boostState, FrameLayout ppsaBackButton,
      FrameLayout ppsaMainHolder, FrameLayout ppsaMoreButton, ReactionsView ppsaReactionView,
      SeekBar ppsaSeekBar, ViewPager2 ppsaSliderView, TextView reactionCountText,
      ImageView topReaction1, ImageView topReaction2, ImageView topReaction3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBottomBg = boostBottomBg;
    this.boostButton = boostButton;
    this.boostProgressBar = boostProgressBar;
    this.boostState = boostState;
    this.ppsaBackButton = ppsaBackButton;
    this.ppsaMainHolder = ppsaMainHolder;
    this.ppsaMoreButton = ppsaMoreButton;
    this.ppsaReactionView = ppsaReactionView;
    this.ppsaSeekBar = ppsaSeekBar;
    this.ppsaSliderView = ppsaSliderView;
    this.reactionCountText = reactionCountText;
    this.topReaction1 = topReaction1;
    this.topReaction2 = topReaction2;
    this.topReaction3 = topReaction3;
  }

  /**
   * Abstract, so how the model is stored and applied to the views is left to a concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProfilePhotoSliderViewModel viewModel);

  @Nullable
  public ProfilePhotoSliderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the slider layout under root. When attachToRoot is false, root only supplies layout
    // parameters and the view is returned unattached.
    return ViewDataBinding.<ActivityProfilePhotoSliderBinding>inflateInternal(inflater, R.layout.activity_profile_photo_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfilePhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityProfilePhotoSliderBinding>inflateInternal(inflater, R.layout.activity_profile_photo_slider, null, false, component);
  }

  public static ActivityProfilePhotoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePhotoSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id passed to the superclass bind, which returns a general
    // ViewDataBinding.
    return (ActivityProfilePhotoSliderBinding)bind(component, view, R.layout.activity_profile_photo_slider);
  }
}
