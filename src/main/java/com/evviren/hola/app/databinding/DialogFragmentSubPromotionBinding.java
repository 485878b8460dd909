/*
 * Declares the data-binding class for the promotional subscription dialog: the message text, the
 * auto-scrolling banner pager with its tab dots, and the done button, plus the EmptyViewModel that
 * BaseDialogFragment binds as viewModel. inflate and bind work on
 * R.layout.dialog_fragment_sub_promotion.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.core.EmptyViewModel;
import com.evviren.hola.app.ui.AutoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base whose four view fields are final and set once in the constructor.
 * DialogFragmentSubPromotionBindingImpl fills them and supplies setViewModel.
 */
public abstract class DialogFragmentSubPromotionBinding extends ViewDataBinding {
  /**
   * In the Impl this is bindings[4], the view mapped from R.id.btn_done_sub_promotion.
   */
  @NonNull
  public final Button btnDoneSubPromotion;

  /**
   * In the Impl this is bindings[3], from R.id.tabs_sub_promotion, a TabLayout from the Material
   * components library.
   */
  @NonNull
  public final TabLayout tabsSubPromotion;

  /**
   * In the Impl this is bindings[1], from R.id.tv_message. No binding expression sets its text.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * In the Impl this is bindings[2], from R.id.view_pager_sub_promotion. The Impl casts it to the
   * app's AutoScrollViewPager, so the layout must declare that class for the cast to succeed.
   */
  @NonNull
  public final AutoScrollViewPager viewPagerSubPromotion;

  /**
   * The layout's viewModel variable; it stays null until setViewModel or setVariable stores one.
   */
  @Bindable
  protected EmptyViewModel mViewModel;

  /**
   * Arguments run in field-name order, so the Impl passes bindings[4], [3], [1] and [2] rather
   * than 1 to 4. _localFieldCount is 0 because nothing observable is tracked.
   */
  protected DialogFragmentSubPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoneSubPromotion, TabLayout tabsSubPromotion,
      TextView tvMessage, AutoScrollViewPager viewPagerSubPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneSubPromotion = btnDoneSubPromotion;
    this.tabsSubPromotion = tabsSubPromotion;
    this.tvMessage = tvMessage;
    this.viewPagerSubPromotion = viewPagerSubPromotion;
  }

  /**
   * Abstract here so that the Impl decides what a new view model marks dirty. This layout's Impl
   * marks nothing.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    // Null until setViewModel or setVariable runs, for example right after inflate.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_sub_promotion and builds the binding for
    // that layout's own root, even when attachToRoot adds it to the parent.
    return ViewDataBinding.<DialogFragmentSubPromotionBinding>inflateInternal(inflater, R.layout.dialog_fragment_sub_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<DialogFragmentSubPromotionBinding>inflateInternal(inflater, R.layout.dialog_fragment_sub_promotion, null, false, component);
  }

  @NonNull
  public static DialogFragmentSubPromotionBinding bind(@NonNull View view) {
    // Default-component form of the bind that follows.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSubPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_sub_promotion, tagged layout/dialog_fragment_sub_promotion_0.
    return (DialogFragmentSubPromotionBinding)bind(component, view, R.layout.dialog_fragment_sub_promotion);
  }
}
