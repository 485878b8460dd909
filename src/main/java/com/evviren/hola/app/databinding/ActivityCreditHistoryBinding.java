/*
 * Exposes the credit history screen's views and an optional CreditHistoryViewModel: two
 * ConstraintLayouts, a recycler, a progress bar, a toolbar and the total-credits text. The inflate
 * overloads inflate R.layout.activity_credit_history, while bind wraps a root that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones. A concrete subclass implements setViewModel, and getViewModel reads the
 * field it fills.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryViewModel;

public abstract class ActivityCreditHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout creditHistoryConstraintLayout;

  @NonNull
  public final RecyclerView creditHistoryRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout remainingCreditsConstraintLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCredits;

  @Bindable
  protected CreditHistoryViewModel mViewModel;

  /**
   * creditHistoryConstraintLayout and remainingCreditsConstraintLayout share one type, so swapped
   * arguments would compile and bind the wrong views silently.
   */
  protected ActivityCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout creditHistoryConstraintLayout, RecyclerView creditHistoryRecyclerView,
      ProgressBar progress, ConstraintLayout remainingCreditsConstraintLayout, Toolbar toolbar,
      TextView totalCredits) {
    // The base class keeps the component, the root and the count of observed fields; the view
    // references are only stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.creditHistoryConstraintLayout = creditHistoryConstraintLayout;
    this.creditHistoryRecyclerView = creditHistoryRecyclerView;
    this.progress = progress;
    this.remainingCreditsConstraintLayout = remainingCreditsConstraintLayout;
    this.toolbar = toolbar;
    this.totalCredits = totalCredits;
  }

  public static ActivityCreditHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout under root and attaches the result only when attachToRoot is true. The
    // return value is the binding, not the view.
    return ViewDataBinding.<ActivityCreditHistoryBinding>inflateInternal(inflater, R.layout.activity_credit_history, root, attachToRoot, component);
  }

  public static ActivityCreditHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditHistoryBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root carries no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<ActivityCreditHistoryBinding>inflateInternal(inflater, R.layout.activity_credit_history, null, false, component);
  }

  public static ActivityCreditHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditHistoryBinding bind(View view, Object component) {
    // The view must be the root of activity_credit_history; the cast expects the library to
    // produce this binding type for it.
    return (ActivityCreditHistoryBinding)bind(component, view, R.layout.activity_credit_history);
  }

  public abstract void setViewModel(@Nullable CreditHistoryViewModel viewModel);

  @Nullable
  public CreditHistoryViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null when none has been set.
    return mViewModel;
  }
}
