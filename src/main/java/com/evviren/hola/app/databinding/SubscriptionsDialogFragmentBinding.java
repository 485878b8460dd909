/*
 * Holds typed references to the views of subscriptions_dialog_fragment together with a bindable
 * view model, built on ViewDataBinding from the data binding library rather than on plain
 * ViewBinding. The class is abstract, so the object returned by inflateInternal or bind is a
 * concrete subclass chosen for this layout, and that subclass supplies setViewModel. The dialog
 * has three parallel option columns, left, middle and right, each with a holder layout and
 * duration, month and price text, plus tabs, an auto-scrolling pager and a continue button. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload that takes one explicitly.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.ui.AutoScrollViewPager;

public abstract class SubscriptionsDialogFragmentBinding extends ViewDataBinding {
  /**
   * All view fields are final and filled only by the constructor, so they keep pointing at the
   * same views for the life of the binding.
   */
  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView ivMamboPlus;

  @NonNull
  public final LinearLayout leftMainHolder;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout middleMainHolder;

  @NonNull
  public final LinearLayout rightMainHolder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textDurationLeft;

  @NonNull
  public final TextView textDurationMiddle;

  @NonNull
  public final TextView textDurationRight;

  @NonNull
  public final TextView textMonthLeft;

  @NonNull
  public final TextView textMonthMiddle;

  @NonNull
  public final TextView textMonthRight;

  @NonNull
  public final TextView textPriceLeft;

  @NonNull
  public final TextView textPriceMiddle;

  @NonNull
  public final TextView textPriceRight;

  @NonNull
  public final TextView tvBillingInfo;

  @NonNull
  public final TextView tvGetHola;

  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * Stays null until setViewModel stores a value. getViewModel only reads this field and never
   * creates one.
   */
  @Bindable
  protected SubscriptionsDialogViewModel mViewModel;

  /**
   * The view references arrive already resolved, and this constructor does no lookup or null check
   * of its own, unlike the private constructors of the plain bindings. The first three arguments
   * go to ViewDataBinding before any field is stored.
   */
  protected SubscriptionsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelImageView, Button continueButton,
      ImageView ivMamboPlus, LinearLayout leftMainHolder, LinearLayout linearLayout2,
      LinearLayout middleMainHolder, LinearLayout rightMainHolder, TabLayout tabs,
      TextView textDurationLeft, TextView textDurationMiddle, TextView textDurationRight,
      TextView textMonthLeft, TextView textMonthMiddle, TextView textMonthRight,
      TextView textPriceLeft, TextView textPriceMiddle, TextView textPriceRight,
      TextView tvBillingInfo, TextView tvGetHola, AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImageView = cancelImageView;
    this.continueButton = continueButton;
    this.ivMamboPlus = ivMamboPlus;
    this.leftMainHolder = leftMainHolder;
    this.linearLayout2 = linearLayout2;
    this.middleMainHolder = middleMainHolder;
    this.rightMainHolder = rightMainHolder;
    this.tabs = tabs;
    this.textDurationLeft = textDurationLeft;
    this.textDurationMiddle = textDurationMiddle;
    this.textDurationRight = textDurationRight;
    this.textMonthLeft = textMonthLeft;
    this.textMonthMiddle = textMonthMiddle;
    this.textMonthRight = textMonthRight;
    this.textPriceLeft = textPriceLeft;
    this.textPriceMiddle = textPriceMiddle;
    this.textPriceRight = textPriceRight;
    this.tvBillingInfo = tvBillingInfo;
    this.tvGetHola = tvGetHola;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract, so the concrete subclass decides how a new view model is stored and applied.
   * Null is accepted, per the annotation.
   */
  public abstract void setViewModel(@Nullable SubscriptionsDialogViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which may be null.
   */
  @Nullable
  public SubscriptionsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false yield a detached root, with the binding built around
    // it.
    return ViewDataBinding.<SubscriptionsDialogFragmentBinding>inflateInternal(inflater, R.layout.subscriptions_dialog_fragment, null, false, component);
  }

  @NonNull
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // All inflation paths end here. inflateInternal inflates the layout by its id and returns the
    // binding tied to that layout.
    return ViewDataBinding.<SubscriptionsDialogFragmentBinding>inflateInternal(inflater, R.layout.subscriptions_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionsDialogFragmentBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from subscriptions_dialog_fragment. The default
    // component is supplied as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogFragmentBinding bind(@NonNull View view, Object component) {
    // The base bind is keyed by the layout id. Its ViewDataBinding result is narrowed to this type
    // by the cast.
    return (SubscriptionsDialogFragmentBinding)bind(component, view, R.layout.subscriptions_dialog_fragment);
  }
}
