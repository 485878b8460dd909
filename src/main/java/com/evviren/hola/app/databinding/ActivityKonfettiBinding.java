/*
 * Exposes the confetti overlay's single KonfettiView, which covers the screen and shows falling
 * confetti. The layout declares no variables, so callers only read that reference. The inflate
 * overloads inflate R.layout.activity_konfetti and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract holder. ActivityKonfettiBindingImpl supplies the concrete instance: it casts the
 * KonfettiView it finds in mapped slot 1 and passes it to the constructor below.
 */
public abstract class ActivityKonfettiBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView konfettiView;

  /**
   * _localFieldCount tells the base class how many observables it may watch. The Impl passes 0
   * because the layout observes nothing.
   */
  protected ActivityKonfettiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KonfettiView konfettiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.konfettiView = konfettiView;
  }

  @NonNull
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and hands off to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. A null root means no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityKonfettiBinding>inflateInternal(inflater, R.layout.activity_konfetti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKonfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityKonfettiBinding>inflateInternal(inflater, R.layout.activity_konfetti, null, false, component);
  }

  public static ActivityKonfettiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKonfettiBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is built for this layout from an already inflated view.
    // The cast holds because ActivityKonfettiBindingImpl extends this class.
    return (ActivityKonfettiBinding)bind(component, view, R.layout.activity_konfetti);
  }
}
