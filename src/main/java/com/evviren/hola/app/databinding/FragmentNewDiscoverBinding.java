/*
 * Exposes the views of the new discover page: the pull-to-refresh container with the feed list and
 * the progress bar shown while the feed loads. The layout declares no variables, so there is no
 * view model field, setter or getter. The inflate overloads inflate R.layout.fragment_new_discover
 * and the bind overloads wrap an existing root, with the component-free overloads forwarding the
 * default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;

public abstract class FragmentNewDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbNewDiscover;

  @NonNull
  public final RecyclerView rvNewDiscover;

  @NonNull
  public final SwipeRefreshLayout srlNewDiscover;

  protected FragmentNewDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbNewDiscover, RecyclerView rvNewDiscover, SwipeRefreshLayout srlNewDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNewDiscover = pbNewDiscover;
    this.rvNewDiscover = rvNewDiscover;
    this.srlNewDiscover = srlNewDiscover;
  }

  @NonNull
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDiscoverBinding>inflateInternal(inflater, R.layout.fragment_new_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDiscoverBinding>inflateInternal(inflater, R.layout.fragment_new_discover, null, false, component);
  }

  public static FragmentNewDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewDiscoverBinding)bind(component, view, R.layout.fragment_new_discover);
  }
}
