/*
 * Holds typed references to the tab strip, the non-swipeable pager and the toolbar of the games
 * fragment layout, together with the GamesViewModel bound to it. Callers get an instance in one of
 * two ways: by inflating R.layout.fragment_games through an inflate overload, or by wrapping an
 * already inflated view with bind. Every overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin, so all paths end in the same
 * library call. The view model lives in mViewModel and is written only through the abstract
 * setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.GamesViewModel;
import com.evviren.hola.app.ui.NonSwipeableViewPager;

public abstract class FragmentGamesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout gamesTabLayout;

  @NonNull
  public final NonSwipeableViewPager gamesViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected GamesViewModel mViewModel;

  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout gamesTabLayout, NonSwipeableViewPager gamesViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesTabLayout = gamesTabLayout;
    this.gamesViewPager = gamesViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here, and attachToRoot decides whether the inflated layout is added to it
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the cast
    // relies on that mapping.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }

  public abstract void setViewModel(@Nullable GamesViewModel viewModel);

  @Nullable
  public GamesViewModel getViewModel() {
    return mViewModel;
  }
}
