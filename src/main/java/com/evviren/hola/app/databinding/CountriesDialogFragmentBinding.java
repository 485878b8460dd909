/*
 * Data-binding holder for the countries_dialog_fragment layout, exposing a RecyclerView list, a
 * SearchView field and a bindable CountriesDialogViewModel. All inflate overloads route to
 * ViewDataBinding.inflateInternal with the layout id, and bind routes to ViewDataBinding.bind.
 * Both use the default binding component unless one is supplied. The view model lives in
 * mViewModel; setViewModel is abstract, so a subclass decides how assigning it refreshes the
 * views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogViewModel;

public abstract class CountriesDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final SearchView countrySearchInputField;

  @Bindable
  protected CountriesDialogViewModel mViewModel;

  protected CountriesDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView countriesRecyclerView,
      SearchView countrySearchInputField) {
    // _localFieldCount tells the base class how many observable local fields to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesRecyclerView = countriesRecyclerView;
    this.countrySearchInputField = countrySearchInputField;
  }

  public abstract void setViewModel(@Nullable CountriesDialogViewModel viewModel);

  @Nullable
  public CountriesDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls back to the component installed through DataBindingUtil.setDefaultComponent, if
    // any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountriesDialogFragmentBinding>inflateInternal(inflater, R.layout.countries_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountriesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and no attachment, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<CountriesDialogFragmentBinding>inflateInternal(inflater, R.layout.countries_dialog_fragment, null, false, component);
  }

  public static CountriesDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountriesDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding mapped to this layout id and casts it, so the view must come from
    // countries_dialog_fragment.
    return (CountriesDialogFragmentBinding)bind(component, view, R.layout.countries_dialog_fragment);
  }
}
