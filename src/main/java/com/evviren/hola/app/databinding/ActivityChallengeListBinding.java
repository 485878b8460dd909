/*
 * Binds the challenge list screen's layout, R.layout.activity_challenge_list, and exposes its
 * progress overlay, recycler, toolbar and two toolbar text views, plus an optional
 * ChallengeListViewModel. An instance comes from an inflate overload, which inflates the layout,
 * or from bind, which wraps a view that is already inflated. Both routes end in a concrete
 * subclass that supplies setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeListViewModel;

public abstract class ActivityChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fclProgressBar;

  @NonNull
  public final RecyclerView fclRecycler;

  @NonNull
  public final TextView fclToolbarSubtitle;

  @NonNull
  public final TextView fclToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ChallengeListViewModel mViewModel;

  protected ActivityChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fclProgressBar, RecyclerView fclRecycler, TextView fclToolbarSubtitle,
      TextView fclToolbarTitle, Toolbar toolbar) {
    // The base class records the binding component, the root view and the number of observed local
    // fields before the view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.fclProgressBar = fclProgressBar;
    this.fclRecycler = fclRecycler;
    this.fclToolbarSubtitle = fclToolbarSubtitle;
    this.fclToolbarTitle = fclToolbarTitle;
    this.toolbar = toolbar;
  }

  public static ActivityChallengeListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one; the deprecated overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChallengeListBinding>inflateInternal(inflater, R.layout.activity_challenge_list, root, attachToRoot, component);
  }

  public static ActivityChallengeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeListBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityChallengeListBinding>inflateInternal(inflater, R.layout.activity_challenge_list, null, false, component);
  }

  public static ActivityChallengeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeListBinding bind(View view, Object component) {
    // The view must be the root of activity_challenge_list, and the cast expects the library to
    // return this layout's binding type for it.
    return (ActivityChallengeListBinding)bind(component, view, R.layout.activity_challenge_list);
  }

  public abstract void setViewModel(@Nullable ChallengeListViewModel viewModel);

  @Nullable
  public ChallengeListViewModel getViewModel() {
    return mViewModel;
  }
}
