/*
 * Binds R.layout.activity_game_holder, which exposes a single FrameLayout, flGame, and an optional
 * GameHolderViewModel. The inflate and bind overloads produce an instance either by inflating the
 * layout or by wrapping an existing root. A concrete subclass implements setViewModel, which fills
 * the field that getViewModel returns.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.gameholder.GameHolderViewModel;

public abstract class ActivityGameHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGame;

  @Bindable
  protected GameHolderViewModel mViewModel;

  protected ActivityGameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGame = flGame;
  }

  public static ActivityGameHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, returning the
    // binding rather than the view.
    return ViewDataBinding.<ActivityGameHolderBinding>inflateInternal(inflater, R.layout.activity_game_holder, root, attachToRoot, component);
  }

  public static ActivityGameHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHolderBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false flag return a root that the caller must attach itself.
    return ViewDataBinding.<ActivityGameHolderBinding>inflateInternal(inflater, R.layout.activity_game_holder, null, false, component);
  }

  public static ActivityGameHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHolderBinding bind(View view, Object component) {
    // The view must be the root of activity_game_holder; the cast expects the library to return
    // this binding type for it.
    return (ActivityGameHolderBinding)bind(component, view, R.layout.activity_game_holder);
  }

  public abstract void setViewModel(@Nullable GameHolderViewModel viewModel);

  @Nullable
  public GameHolderViewModel getViewModel() {
    // Returns the last model set, or null if none was set.
    return mViewModel;
  }
}
