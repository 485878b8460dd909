/*
 * Exposes the match and play page's views: the gender filter's selector and its guys, girls and
 * both labels, the waiting players row, the grid of available games, the random game button and the
 * progress bar. The layout declares no variables, so there is no view model field, setter or
 * getter; the fragment drives everything through these references. The inflate overloads inflate
 * R.layout.fragment_match_and_play and the bind overloads wrap an existing root, with the
 * component-free overloads forwarding the default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class FragmentMatchAndPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView macFilterGenderBoth;

  @NonNull
  public final TextView macFilterGenderGirls;

  @NonNull
  public final TextView macFilterGenderGuys;

  @NonNull
  public final FrameLayout macFilterGenderSelection;

  @NonNull
  public final AppCompatTextView mapAvailableGamesRandomGame;

  @NonNull
  public final RecyclerView mapAvailableGamesRecyclerView;

  @NonNull
  public final ProgressBar mapProgressBar;

  @NonNull
  public final RecyclerView mapWplRecycler;

  /**
   * Takes the eight views in alphabetical field order; the four filter views share the mac prefix
   * and the rest the map prefix.
   */
  protected FragmentMatchAndPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView macFilterGenderBoth, TextView macFilterGenderGirls, TextView macFilterGenderGuys,
      FrameLayout macFilterGenderSelection, AppCompatTextView mapAvailableGamesRandomGame,
      RecyclerView mapAvailableGamesRecyclerView, ProgressBar mapProgressBar,
      RecyclerView mapWplRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macFilterGenderBoth = macFilterGenderBoth;
    this.macFilterGenderGirls = macFilterGenderGirls;
    this.macFilterGenderGuys = macFilterGenderGuys;
    this.macFilterGenderSelection = macFilterGenderSelection;
    this.mapAvailableGamesRandomGame = mapAvailableGamesRandomGame;
    this.mapAvailableGamesRecyclerView = mapAvailableGamesRecyclerView;
    this.mapProgressBar = mapProgressBar;
    this.mapWplRecycler = mapWplRecycler;
  }

  @NonNull
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchAndPlayBinding>inflateInternal(inflater, R.layout.fragment_match_and_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchAndPlayBinding>inflateInternal(inflater, R.layout.fragment_match_and_play, null, false, component);
  }

  public static FragmentMatchAndPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchAndPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchAndPlayBinding)bind(component, view, R.layout.fragment_match_and_play);
  }
}
