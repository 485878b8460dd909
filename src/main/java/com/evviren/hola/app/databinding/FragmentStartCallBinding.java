/*
 * Binds the fragment_start_call layout to typed view references through the data binding library,
 * with no layout variables. Callers get an instance from one of the inflate or bind factories,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_start_call. The object returned is a subclass that fills the final fields
 * once, in its constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * work.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Holds one final reference per view with an id, and the fields never change after construction,
 * so a binding stays tied to the one view tree it was built from.
 */
public abstract class FragmentStartCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainBothText;

  @NonNull
  public final ProgressBar pbStartCall;

  @NonNull
  public final ImageButton selectBoth;

  @NonNull
  public final ImageButton selectFemale;

  @NonNull
  public final ImageButton selectMale;

  @NonNull
  public final AppCompatTextView switchedToBothGenders;

  @NonNull
  public final Button tapToStartButton;

  @NonNull
  public final Guideline whoCallGuideLine;

  @NonNull
  public final TextView whoCallText;

  @NonNull
  public final LinearLayout whoCallTextLayout;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, and each view
   * must already be cast to its field type and passed in parameter order, not layout order.
   */
  protected FragmentStartCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainBothText, ProgressBar pbStartCall, ImageButton selectBoth,
      ImageButton selectFemale, ImageButton selectMale, AppCompatTextView switchedToBothGenders,
      Button tapToStartButton, Guideline whoCallGuideLine, TextView whoCallText,
      LinearLayout whoCallTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBothText = mainBothText;
    this.pbStartCall = pbStartCall;
    this.selectBoth = selectBoth;
    this.selectFemale = selectFemale;
    this.selectMale = selectMale;
    this.switchedToBothGenders = switchedToBothGenders;
    this.tapToStartButton = tapToStartButton;
    this.whoCallGuideLine = whoCallGuideLine;
    this.whoCallText = whoCallText;
    this.whoCallTextLayout = whoCallTextLayout;
  }

  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached tree. A non-null root lends layout
    // parameters even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<FragmentStartCallBinding>inflateInternal(inflater, R.layout.fragment_start_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, DataBindingComponent)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentStartCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root gets no parent layout parameters, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentStartCallBinding>inflateInternal(inflater, R.layout.fragment_start_call, null, false, bindingComponent);
  }

  public static FragmentStartCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, DataBindingComponent)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentStartCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id, not the view, picks which binding is built, so the view must be the root of a
    // fragment_start_call tree.
    return (FragmentStartCallBinding)bind(bindingComponent, view, R.layout.fragment_start_call);
  }
}
