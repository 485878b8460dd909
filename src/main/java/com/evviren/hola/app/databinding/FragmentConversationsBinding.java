/*
 * Declares the data-binding class for the conversations tab: the toolbar, and the conversation list
 * inside its pull-to-refresh layout, plus the ConversationsViewModel bound as viewModel, whose
 * flags drive the empty, no-result and progress views. inflate and bind work on
 * R.layout.fragment_conversations.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.conversations.ConversationsViewModel;

/**
 * Abstract holder for the toolbar, the swipe layout and the conversation list. The layout's other
 * views are driven from the view model inside FragmentConversationsBindingImpl and are not exposed
 * here.
 */
public abstract class FragmentConversationsBinding extends ViewDataBinding {
  /**
   * This is also a bound view: the subclass sets its visibility from the view model's
   * listVisibilityObservableField.
   */
  @NonNull
  public final RecyclerView conversationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout conversationsSwipeLayout;

  @NonNull
  public final Toolbar conversationsToolbar;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected ConversationsViewModel mViewModel;

  /**
   * FragmentConversationsBindingImpl passes 4 as _localFieldCount, one slot per observed
   * ObservableField, along with the three views it found in the inflated tree.
   */
  protected FragmentConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView conversationsRecyclerView, SwipeRefreshLayout conversationsSwipeLayout,
      Toolbar conversationsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationsRecyclerView = conversationsRecyclerView;
    this.conversationsSwipeLayout = conversationsSwipeLayout;
    this.conversationsToolbar = conversationsToolbar;
  }

  /**
   * Unlike the chat bindings, the subclass's setter marks the binding dirty and schedules a
   * rebind, so swapping the model refreshes every visibility.
   */
  public abstract void setViewModel(@Nullable ConversationsViewModel viewModel);

  /**
   * Returns the last stored model or null; the subclass's click handlers read the same field and
   * do nothing while it is null.
   */
  @Nullable
  public ConversationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated tree is added to
   * root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationsBinding>inflateInternal(inflater, R.layout.fragment_conversations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationsBinding>inflateInternal(inflater, R.layout.fragment_conversations, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_conversations rather than inflating a new one.
   */
  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_conversations, tagged layout/fragment_conversations_0.
    return (FragmentConversationsBinding)bind(component, view, R.layout.fragment_conversations);
  }
}
