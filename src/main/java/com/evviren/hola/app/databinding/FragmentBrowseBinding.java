/*
 * Declares the data-binding class for the browse screen: eight typed views plus a bindable
 * BrowseViewModel slot. It is abstract, so the setViewModel behaviour comes from a concrete
 * subclass. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * fragment_browse layout, and both bind overloads go through ViewDataBinding.bind. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent(); the deprecated ones let the
 * caller choose the component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout noDataView;

  @NonNull
  public final AppCompatImageView noResultImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton resetFilterButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Starts as null, and getViewModel returns it unchanged, so readers must handle null until a
   * model has been assigned.
   */
  @Bindable
  protected BrowseViewModel mViewModel;

  /**
   * The views arrive already resolved. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields this binding tracks.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton filterButton, AppCompatTextView message, ConstraintLayout noDataView,
      AppCompatImageView noResultImage, RecyclerView recyclerView, AppCompatButton resetFilterButton,
      SwipeRefreshLayout swipeContainer, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.message = message;
    this.noDataView = noDataView;
    this.noResultImage = noResultImage;
    this.recyclerView = recyclerView;
    this.resetFilterButton = resetFilterButton;
    this.swipeContainer = swipeContainer;
    this.title = title;
  }

  /**
   * Declared without a body; the concrete subclass decides how the model is stored and how views
   * react.
   */
  public abstract void setViewModel(@Nullable BrowseViewModel viewModel);

  @Nullable
  public BrowseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to inflateInternal, unlike the view-binding classes, which
    // inflate detached and call addView themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast assumes the view came from
    // fragment_browse; the layout id is passed so the matching binding class is chosen.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
