/*
 * Base type for the data-bound game holder layout, exposing its toolbar, title texts, mode
 * indicator, progress bar and frame containers, plus a bindable GameHolderViewModel slot. All the
 * static inflate and bind overloads route to the library's inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given. The class is abstract:
 * a concrete binding returned by those calls supplies setViewModel, while this class only stores
 * the views and the current model.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gameholder.GameHolderViewModel;

public abstract class FragmentGameHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGameHolder;

  @NonNull
  public final FrameLayout gameChatContainer;

  @NonNull
  public final ProgressBar gameDetailProgressBar;

  @NonNull
  public final FrameLayout gameHolderFrameLayout;

  @NonNull
  public final Toolbar gameToolbar;

  @NonNull
  public final AppCompatImageView ivGameModeIndicator;

  @NonNull
  public final FrameLayout otherFragmentsContainer;

  @NonNull
  public final TextView tvGameToolbarSubtitle;

  @NonNull
  public final TextView tvGameToolbarTitle;

  /**
   * Starts null and is returned as-is by getViewModel; it changes only when a concrete
   * setViewModel stores a model in it.
   */
  @Bindable
  protected GameHolderViewModel mViewModel;

  protected FragmentGameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGameHolder, FrameLayout gameChatContainer,
      ProgressBar gameDetailProgressBar, FrameLayout gameHolderFrameLayout, Toolbar gameToolbar,
      AppCompatImageView ivGameModeIndicator, FrameLayout otherFragmentsContainer,
      TextView tvGameToolbarSubtitle, TextView tvGameToolbarTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks, which sizes its per-field registration slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameHolder = clGameHolder;
    this.gameChatContainer = gameChatContainer;
    this.gameDetailProgressBar = gameDetailProgressBar;
    this.gameHolderFrameLayout = gameHolderFrameLayout;
    this.gameToolbar = gameToolbar;
    this.ivGameModeIndicator = ivGameModeIndicator;
    this.otherFragmentsContainer = otherFragmentsContainer;
    this.tvGameToolbarSubtitle = tvGameToolbarSubtitle;
    this.tvGameToolbarTitle = tvGameToolbarTitle;
  }

  public abstract void setViewModel(@Nullable GameHolderViewModel viewModel);

  @Nullable
  public GameHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one; the deprecated overloads
    // below take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_game_holder and binds it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGameHolderBinding>inflateInternal(inflater, R.layout.fragment_game_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload above with no parent and no attaching, so the returned root stays
    // detached.
    return ViewDataBinding.<FragmentGameHolderBinding>inflateInternal(inflater, R.layout.fragment_game_holder, null, false, component);
  }

  @NonNull
  public static FragmentGameHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_game_holder; the layout id lets the
    // library choose the binding class that matches it.
    return (FragmentGameHolderBinding)bind(component, view, R.layout.fragment_game_holder);
  }
}
