/*
 * Declares the data-binding class for the chat gifts panel: a title and the RecyclerView of gifts.
 * The layout declares no variables. inflate and bind work on R.layout.fragment_chat_gifts.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

/**
 * Exposes only the gift list: the layout declares no variables, so unlike the other chat bindings
 * there is no view-model field, setter or getter.
 */
public abstract class FragmentChatGiftsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatGifts;

  /**
   * FragmentChatGiftsBindingImpl passes 0 as _localFieldCount, since nothing is observed, together
   * with the RecyclerView it found by id.
   */
  protected FragmentChatGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatGifts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatGifts = rvChatGifts;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true the inflated tree is
   * added to root; otherwise root only lends its layout parameters.
   */
  @NonNull
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller name a binding component; the other factories pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGiftsBinding>inflateInternal(inflater, R.layout.fragment_chat_gifts, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, leaving the caller to add binding.getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGiftsBinding>inflateInternal(inflater, R.layout.fragment_chat_gifts, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat_gifts rather than inflating one.
   */
  @NonNull
  public static FragmentChatGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_chat_gifts, tagged layout/fragment_chat_gifts_0.
    return (FragmentChatGiftsBinding)bind(component, view, R.layout.fragment_chat_gifts);
  }
}
