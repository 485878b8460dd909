/*
 * Abstract data-binding holder for the translation option row. It exposes the spinner and the
 * translation text view and keeps the bound TranslationOptionHolder. Every static factory ends in
 * ViewDataBinding with R.layout.item_translation_options, and the data-binding runtime supplies
 * the concrete subclass. The non-deprecated overloads only add the default component. The holder
 * is written through the abstract setter so the subclass can record the change and schedule a
 * rebind.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.translations.TranslationOptionHolder;

public abstract class ItemTranslationOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerOption;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Read by getTranslationOptionHolder and written by the subclass setter. It stays null until a
   * holder is bound.
   */
  @Bindable
  protected TranslationOptionHolder mTranslationOptionHolder;

  protected ItemTranslationOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner spinnerOption, TextView tvTranslation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerOption = spinnerOption;
    this.tvTranslation = tvTranslation;
  }

  public abstract void setTranslationOptionHolder(
      @Nullable TranslationOptionHolder translationOptionHolder);

  @Nullable
  public TranslationOptionHolder getTranslationOptionHolder() {
    return mTranslationOptionHolder;
  }

  @NonNull
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTranslationOptionsBinding>inflateInternal(inflater, R.layout.item_translation_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment. The returned root has no parent layout params until
    // a caller adds it somewhere.
    return ViewDataBinding.<ItemTranslationOptionsBinding>inflateInternal(inflater, R.layout.item_translation_options, null, false, component);
  }

  @NonNull
  public static ItemTranslationOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslationOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (ItemTranslationOptionsBinding)bind(component, view, R.layout.item_translation_options);
  }
}
