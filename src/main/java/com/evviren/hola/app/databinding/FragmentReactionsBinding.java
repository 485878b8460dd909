/*
 * Exposes the views of the photo reactions screen: the toolbar, the tab row with one tab per
 * reaction type and the ViewPager of reaction lists. The layout declares no variables, so there is
 * no view model field, setter or getter; the fragment builds the tabs and pages itself. The inflate
 * overloads inflate R.layout.fragment_reactions and the bind overloads wrap an existing root, with
 * the component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.evviren.hola.app.R;

public abstract class FragmentReactionsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout reactionsTabLayout;

  @NonNull
  public final Toolbar reactionsToolbar;

  @NonNull
  public final ViewPager reactionsViewPager;

  protected FragmentReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout reactionsTabLayout, Toolbar reactionsToolbar, ViewPager reactionsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionsTabLayout = reactionsTabLayout;
    this.reactionsToolbar = reactionsToolbar;
    this.reactionsViewPager = reactionsViewPager;
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionsBinding>inflateInternal(inflater, R.layout.fragment_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionsBinding>inflateInternal(inflater, R.layout.fragment_reactions, null, false, component);
  }

  public static FragmentReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReactionsBinding)bind(component, view, R.layout.fragment_reactions);
  }
}
