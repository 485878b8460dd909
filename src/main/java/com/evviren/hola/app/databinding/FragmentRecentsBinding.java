/*
 * Exposes the views of the recent calls page: the app bar with the "all" / "missed" tab row, the
 * pull-to-refresh container, the list of calls, and the empty-state panel with its title, message
 * and row of popular users. The layout declares no variables, so there is no view model field,
 * setter or getter; the fragment switches between the list and the empty state itself. The inflate
 * overloads inflate R.layout.fragment_recents and the bind overloads wrap an existing root, with
 * the component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.evviren.hola.app.R;

public abstract class FragmentRecentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView callsRecyclerView;

  @NonNull
  public final LinearLayout noCallContainer;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final RecyclerView noDataPopularUsersList;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  protected FragmentRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView callsRecyclerView, LinearLayout noCallContainer,
      TextView noDataMessage, RecyclerView noDataPopularUsersList, TextView noDataTitle,
      SwipeRefreshLayout swipeContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.callsRecyclerView = callsRecyclerView;
    this.noCallContainer = noCallContainer;
    this.noDataMessage = noDataMessage;
    this.noDataPopularUsersList = noDataPopularUsersList;
    this.noDataTitle = noDataTitle;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentsBinding>inflateInternal(inflater, R.layout.fragment_recents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentsBinding>inflateInternal(inflater, R.layout.fragment_recents, null, false, component);
  }

  public static FragmentRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentsBinding)bind(component, view, R.layout.fragment_recents);
  }
}
