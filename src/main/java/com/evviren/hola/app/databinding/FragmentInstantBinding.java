/*
 * Declares typed fields for every ID-bearing view of the instant fragment layout: the empty-state
 * panel, the call list, the filter and language header, and the refreshing panel with its timer
 * and info texts. The class is abstract. inflate and bind hand the layout id to the data binding
 * library, which builds the concrete subclass and passes the views in through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component and delegate
 * to their deprecated counterparts. Unlike the games binding, it declares no variable or view
 * model, so there is no setter or getter here.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class FragmentInstantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clRefreshing;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RecyclerView rvCall;

  @NonNull
  public final AppCompatTextView tvEmptyDesc;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvRefreshInfo;

  @NonNull
  public final AppCompatTextView tvRefreshTimer;

  /**
   * Only the concrete subclass calls this. It must pass the views in exactly this parameter order:
   * many of them share a type, so a swap would still compile but wire the wrong widget to a field.
   */
  protected FragmentInstantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ConstraintLayout clEmpty, ConstraintLayout clRefreshing,
      AppCompatImageView ivEmpty, AppCompatImageView ivFilter, AppCompatImageView ivRefresh,
      RecyclerView rvCall, AppCompatTextView tvEmptyDesc, AppCompatTextView tvEmptyTitle,
      AppCompatTextView tvInfo, AppCompatTextView tvLanguage, AppCompatTextView tvRefresh,
      AppCompatTextView tvRefreshInfo, AppCompatTextView tvRefreshTimer) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clEmpty = clEmpty;
    this.clRefreshing = clRefreshing;
    this.ivEmpty = ivEmpty;
    this.ivFilter = ivFilter;
    this.ivRefresh = ivRefresh;
    this.rvCall = rvCall;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvInfo = tvInfo;
    this.tvLanguage = tvLanguage;
    this.tvRefresh = tvRefresh;
    this.tvRefreshInfo = tvRefreshInfo;
    this.tvRefreshTimer = tvRefreshTimer;
  }

  @NonNull
  public static FragmentInstantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required, and attachToRoot decides whether the inflated layout is added to it at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantBinding>inflateInternal(inflater, R.layout.fragment_instant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to its container.
    return ViewDataBinding.<FragmentInstantBinding>inflateInternal(inflater, R.layout.fragment_instant, null, false, component);
  }

  public static FragmentInstantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_instant to a subclass of this type.
    return (FragmentInstantBinding)bind(component, view, R.layout.fragment_instant);
  }
}
