/*
 * Exposes the views of the translation settings screen: the toolbar and the list of translation
 * options. The layout declares no variables, so there is no view model field, setter or getter; the
 * fragment fills the list from the view model itself. The inflate overloads inflate
 * R.layout.fragment_translations and the bind overloads wrap an existing root, with the component-
 * free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;

public abstract class FragmentTranslationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTranslations;

  @NonNull
  public final Toolbar toolbarTranslations;

  protected FragmentTranslationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTranslations, Toolbar toolbarTranslations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTranslations = rvTranslations;
    this.toolbarTranslations = toolbarTranslations;
  }

  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslationsBinding>inflateInternal(inflater, R.layout.fragment_translations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslationsBinding>inflateInternal(inflater, R.layout.fragment_translations, null, false, component);
  }

  public static FragmentTranslationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTranslationsBinding)bind(component, view, R.layout.fragment_translations);
  }
}
