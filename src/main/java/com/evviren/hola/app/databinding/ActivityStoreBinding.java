/*
 * Declares the abstract binding for the store screen layout. It holds final references to the
 * layout's views, keeps the StoreViewModel variable and leaves setViewModel to a concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with the activity_store
 * layout, while bind wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.store.StoreViewModel;

public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityStore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView creditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView creditTextLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView creditTextRight;

  @NonNull
  public final View footerSeparator;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever was stored
   * last.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view references are stored as
   * given, with no null checks.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityStore, androidx.appcompat.widget.AppCompatTextView creditText,
      androidx.appcompat.widget.AppCompatTextView creditTextLeft,
      androidx.appcompat.widget.AppCompatTextView creditTextRight, View footerSeparator,
      RecyclerView storeRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStore = activityStore;
    this.creditText = creditText;
    this.creditTextLeft = creditTextLeft;
    this.creditTextRight = creditTextRight;
    this.footerSeparator = footerSeparator;
    this.storeRecyclerView = storeRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass, which is expected to store the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this view and layout id, so the view must be
    // the root of an inflated activity_store layout.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
