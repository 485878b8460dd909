/*
 * Holds the list of one reactions page and carries the ReactionsListingViewModel that the layout's
 * expression reads: the model's progress flag shows or hides the page's progress bar, which has no
 * id and so no field here. The static inflate overloads build the tree from
 * R.layout.fragment_reactions_listing and bind wraps a tree that is already inflated. setViewModel
 * is left to the subclass, and getViewModel returns whatever was last stored.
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

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.reactions.ReactionsListingViewModel;

public abstract class FragmentReactionsListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reactionListingRecyclerView;

  @Bindable
  protected ReactionsListingViewModel mViewModel;

  protected FragmentReactionsListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reactionListingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionListingRecyclerView = reactionListingRecyclerView;
  }

  public abstract void setViewModel(@Nullable ReactionsListingViewModel viewModel);

  @Nullable
  public ReactionsListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionsListingBinding>inflateInternal(inflater, R.layout.fragment_reactions_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionsListingBinding>inflateInternal(inflater, R.layout.fragment_reactions_listing, null, false, component);
  }

  public static FragmentReactionsListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactionsListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReactionsListingBinding)bind(component, view, R.layout.fragment_reactions_listing);
  }
}
