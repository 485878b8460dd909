/*
 * Declares the data-binding class for the challenge rankings tab: a pull-to-refresh layout around
 * the rankings list, plus the ChallengeViewModel that BaseFragment binds as viewModel. inflate and
 * bind work on R.layout.fragment_challenge.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeViewModel;

/**
 * Abstract base: FragmentChallengeBindingImpl supplies setViewModel and the binding pass. This
 * class holds the view references and the static inflate and bind entry points that create the
 * Impl.
 */
public abstract class FragmentChallengeBinding extends ViewDataBinding {
  /**
   * Filled from bindings[2], the slot the Impl's id table gives R.id.fchallenge_recycler.
   */
  @NonNull
  public final RecyclerView fchallengeRecycler;

  /**
   * Filled from bindings[1]. Slot 0 is the root FrameLayout, which the Impl keeps privately.
   */
  @NonNull
  public final SwipeRefreshLayout fchallengeSwipeLayout;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected ChallengeViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots the binding can register. The Impl passes 0
   * because no expression of this layout watches an observable.
   */
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fchallengeRecycler, SwipeRefreshLayout fchallengeSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fchallengeRecycler = fchallengeRecycler;
    this.fchallengeSwipeLayout = fchallengeSwipeLayout;
  }

  /**
   * The Impl only stores the value, so setting it refreshes no view.
   */
  public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

  @Nullable
  public ChallengeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; with
   * attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_challenge, tagged layout/fragment_challenge_0.
    return (FragmentChallengeBinding)bind(component, view, R.layout.fragment_challenge);
  }
}
