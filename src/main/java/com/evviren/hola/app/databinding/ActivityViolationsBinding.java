/*
 * Binds activity_violations through the data binding library, giving typed access to its root
 * layout, list and toolbar and holding a bindable ViolationsViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding with this layout's ID, using the default binding component
 * unless one is passed in. Because the class is abstract, the object returned is always a subclass
 * that implements setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.violations.ViolationsViewModel;

/**
 * Instances come only from the static inflate and bind methods, since the class is abstract and
 * its constructor is protected.
 */
public abstract class ActivityViolationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityViolations;

  @NonNull
  public final RecyclerView rvViolations;

  @NonNull
  public final Toolbar toolbarViolations;

  /**
   * Nothing in this class assigns it, so it keeps Java's default of null until setViewModel or a
   * subclass sets it.
   */
  @Bindable
  protected ViolationsViewModel mViewModel;

  protected ActivityViolationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clActivityViolations, RecyclerView rvViolations,
      Toolbar toolbarViolations) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the three views are stored after
    // the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityViolations = clActivityViolations;
    this.rvViolations = rvViolations;
    this.toolbarViolations = toolbarViolations;
  }

  public abstract void setViewModel(@Nullable ViolationsViewModel viewModel);

  @Nullable
  public ViolationsViewModel getViewModel() {
    // Can return null, both before any model is set and after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a plain view binding, attachToRoot is not handled here but passed straight to the
    // inflater through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationsBinding>inflateInternal(inflater, R.layout.activity_violations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is left unattached and gets no
    // container layout params.
    return ViewDataBinding.<ActivityViolationsBinding>inflateInternal(inflater, R.layout.activity_violations, null, false, component);
  }

  public static ActivityViolationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's ID, and its result is cast to this type, so the
    // view should be the root of an activity_violations tree.
    return (ActivityViolationsBinding)bind(component, view, R.layout.activity_violations);
  }
}
