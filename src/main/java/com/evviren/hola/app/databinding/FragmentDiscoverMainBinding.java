/*
 * Declares the data-binding class for the discover main screen: a tab layout above a container for
 * the selected page. The layout declares no variables. inflate and bind work on
 * R.layout.fragment_discover_main.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the two views with ids; FragmentDiscoverMainBindingImpl builds it from the
 * slots that mapBindings fills, so the constructor's parameter order must match the casts there.
 */
public abstract class FragmentDiscoverMainBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 2, the slot the Impl assigns to discover_main_container.
   */
  @NonNull
  public final FrameLayout discoverMainContainer;

  /**
   * Filled from bindings slot 1, the slot the Impl assigns to discover_main_tab_layout.
   */
  @NonNull
  public final TabLayout discoverMainTabLayout;

  /**
   * The Impl passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected FragmentDiscoverMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout discoverMainContainer, TabLayout discoverMainTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverMainContainer = discoverMainContainer;
    this.discoverMainTabLayout = discoverMainTabLayout;
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, so a component set there is used without the
    // caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal; root still supplies layout params
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentDiscoverMainBinding>inflateInternal(inflater, R.layout.fragment_discover_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add getRoot() to a parent
    // itself, and the root's layout params are not applied.
    return ViewDataBinding.<FragmentDiscoverMainBinding>inflateInternal(inflater, R.layout.fragment_discover_main, null, false, component);
  }

  @NonNull
  public static FragmentDiscoverMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_discover_main, tagged layout/fragment_discover_main_0.
    return (FragmentDiscoverMainBinding)bind(component, view, R.layout.fragment_discover_main);
  }
}
