/*
 * Exposes the views of the game_selection_item layout (name text, background row, type icon) and a
 * bindable GameSelectionItemViewModel. setViewModel is left abstract for the implementing
 * subclass. The static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default.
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

public abstract class GameSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameSelectionItemBackground;

  @NonNull
  public final ImageView gameTypeIcon;

  /**
   * Read by getViewModel and assigned only by the subclass's setViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected GameSelectionItemViewModel mViewModel;

  /**
   * The three views arrive already resolved by the subclass. The Impl subclass passes 3 as
   * _localFieldCount, one for each observable field it watches.
   */
  protected GameSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameName, LinearLayout gameSelectionItemBackground, ImageView gameTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameName = gameName;
    this.gameSelectionItemBackground = gameSelectionItemBackground;
    this.gameTypeIcon = gameTypeIcon;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. The signature
   * accepts null.
   */
  public abstract void setViewModel(@Nullable GameSelectionItemViewModel viewModel);

  @Nullable
  public GameSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the layout and its binding in one call. attachToRoot true adds the row to root.
    return ViewDataBinding.<GameSelectionItemBinding>inflateInternal(inflater, R.layout.game_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameSelectionItemBinding>inflateInternal(inflater, R.layout.game_selection_item, null, false, component);
  }

  /**
   * Binds a view already inflated from game_selection_item, using the default component.
   */
  public static GameSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameSelectionItemBinding)bind(component, view, R.layout.game_selection_item);
  }
}
