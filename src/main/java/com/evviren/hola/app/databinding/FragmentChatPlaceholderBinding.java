/*
 * Declares the data-binding class for the empty-chat placeholder: the suggestion text and the
 * horizontal list of gifts, plus the ChatPlaceholderViewModel that BaseFragment binds as viewModel.
 * inflate and bind work on R.layout.fragment_chat_placeholder.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatPlaceholderViewModel;

/**
 * Abstract holder for the suggestion text, the gift list and the view model; inflate and bind
 * return a concrete subclass, and the one shown is FragmentChatPlaceholderBindingImpl.
 */
public abstract class FragmentChatPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlaceholder;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected ChatPlaceholderViewModel mViewModel;

  /**
   * The subclass passes in the views it found; FragmentChatPlaceholderBindingImpl gives
   * _localFieldCount 0 because its layout observes nothing.
   */
  protected FragmentChatPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPlaceholder, TextView tvPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlaceholder = rvPlaceholder;
    this.tvPlaceholder = tvPlaceholder;
  }

  /**
   * Abstract so each subclass decides whether storing a model needs a rebind;
   * FragmentChatPlaceholderBindingImpl just assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable ChatPlaceholderViewModel viewModel);

  @Nullable
  public ChatPlaceholderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. With attachToRoot true the new tree joins root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for naming a binding component explicitly; the non-deprecated factories
   * route here with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_chat_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless form above, but with an explicit component passed straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_chat_placeholder, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat_placeholder instead of inflating a new one.
   */
  @NonNull
  public static FragmentChatPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_chat_placeholder, tagged layout/fragment_chat_placeholder_0.
    return (FragmentChatPlaceholderBinding)bind(component, view, R.layout.fragment_chat_placeholder);
  }
}
