/*
 * Declares the data-binding class of one game in the chat's game list (item_chat_games): the
 * row's root LinearLayout, the game's icon, its name and the play/continue subtitle, plus the bound
 * GameSelectionItemViewModel. The static factories inflate or bind the layout through
 * ViewDataBinding; the concrete subclass stores the view model and fills the views. Clicks are not
 * bound here: the adapter sets its own listener on the root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel;

public abstract class ItemChatGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameIcon;

  /**
   * The layout's root, which ChatGamesRVAdapter also finds by R.id.ll_chat_game_item.
   */
  @NonNull
  public final LinearLayout llChatGameItem;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSubtitle;

  @Bindable
  protected GameSelectionItemViewModel mViewModel;

  protected ItemChatGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameIcon, LinearLayout llChatGameItem, TextView tvGameName,
      TextView tvGameSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.llChatGameItem = llChatGameItem;
    this.tvGameName = tvGameName;
    this.tvGameSubtitle = tvGameSubtitle;
  }

  public abstract void setViewModel(@Nullable GameSelectionItemViewModel viewModel);

  @Nullable
  public GameSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGamesBinding>inflateInternal(inflater, R.layout.item_chat_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatGamesBinding>inflateInternal(inflater, R.layout.item_chat_games, null, false, component);
  }

  @NonNull
  public static ItemChatGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGamesBinding)bind(component, view, R.layout.item_chat_games);
  }
}
