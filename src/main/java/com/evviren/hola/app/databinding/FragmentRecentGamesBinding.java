/*
 * Exposes the views of the recent games page: the selector that slides behind the chosen filter,
 * the "my turn" and "all" filter labels, and the ViewPager of the two game lists. The layout
 * declares no variables, so there is no view model field, setter or getter; the fragment moves the
 * selector and the pager itself. The inflate overloads inflate R.layout.fragment_recent_games and
 * the bind overloads wrap an existing root, with the component-free overloads forwarding the
 * default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evviren.hola.app.R;

public abstract class FragmentRecentGamesBinding extends ViewDataBinding {
  @NonNull
  public final View recentGamesFilter;

  @NonNull
  public final ViewPager recentGamesViewPager;

  @NonNull
  public final TextView rgFilterAll;

  @NonNull
  public final TextView rgFilterMyTurn;

  protected FragmentRecentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recentGamesFilter, ViewPager recentGamesViewPager, TextView rgFilterAll,
      TextView rgFilterMyTurn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentGamesFilter = recentGamesFilter;
    this.recentGamesViewPager = recentGamesViewPager;
    this.rgFilterAll = rgFilterAll;
    this.rgFilterMyTurn = rgFilterMyTurn;
  }

  @NonNull
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentGamesBinding>inflateInternal(inflater, R.layout.fragment_recent_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentGamesBinding>inflateInternal(inflater, R.layout.fragment_recent_games, null, false, component);
  }

  public static FragmentRecentGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentGamesBinding)bind(component, view, R.layout.fragment_recent_games);
  }
}
