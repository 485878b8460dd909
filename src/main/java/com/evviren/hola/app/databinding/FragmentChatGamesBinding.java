/*
 * Declares the data-binding class for the chat games picker: the toolbar, the remote user's photo,
 * the subtitle and the grid of games, plus the ChatGamesViewModel that BaseFragment binds as
 * viewModel. inflate and bind work on R.layout.fragment_chat_games.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatGamesViewModel;

/**
 * Abstract holder for the four views and the view model; the inflate and bind factories below
 * return a concrete subclass, and the one shown is FragmentChatGamesBindingImpl, which finds the
 * views and supplies setViewModel.
 */
public abstract class FragmentChatGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final Toolbar toolbarChatGames;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected ChatGamesViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount is how many
   * observable slots it registers, and FragmentChatGamesBindingImpl passes 0 because nothing in
   * this layout is observed.
   */
  protected FragmentChatGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserPhoto, RecyclerView rvGames, Toolbar toolbarChatGames, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPhoto = ivUserPhoto;
    this.rvGames = rvGames;
    this.toolbarChatGames = toolbarChatGames;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Left abstract so the subclass decides whether storing a model triggers a rebind;
   * FragmentChatGamesBindingImpl only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable ChatGamesViewModel viewModel);

  /**
   * Returns whatever was last stored, possibly null; the binding never creates a view model
   * itself.
   */
  @Nullable
  public ChatGamesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root, if given, only supplies layout parameters for the new root view.
   */
  @NonNull
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGamesBinding>inflateInternal(inflater, R.layout.fragment_chat_games, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGamesBinding>inflateInternal(inflater, R.layout.fragment_chat_games, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat_games instead of inflating a new one.
   */
  @NonNull
  public static FragmentChatGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_chat_games, tagged layout/fragment_chat_games_0.
    return (FragmentChatGamesBinding)bind(component, view, R.layout.fragment_chat_games);
  }
}
