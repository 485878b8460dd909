/*
 * Exposes the views of the promotion card shown in settings: the card's root ConstraintLayout,
 * whose background the fragment colours, the app icon, the title, the subtitle and the button text.
 * The layout declares no variables, so there is no view model field, setter or getter; the fragment
 * fills every view for the promoted app. The inflate overloads inflate
 * R.layout.fragment_settings_promo and the bind overloads wrap an existing root, with the
 * component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class FragmentSettingsPromoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettingsPromo;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final TextView tvPromoButton;

  @NonNull
  public final TextView tvPromoSubtitle;

  @NonNull
  public final TextView tvPromoTitle;

  protected FragmentSettingsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSettingsPromo, ImageView ivPromo, TextView tvPromoButton,
      TextView tvPromoSubtitle, TextView tvPromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettingsPromo = clSettingsPromo;
    this.ivPromo = ivPromo;
    this.tvPromoButton = tvPromoButton;
    this.tvPromoSubtitle = tvPromoSubtitle;
    this.tvPromoTitle = tvPromoTitle;
  }

  @NonNull
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPromoBinding>inflateInternal(inflater, R.layout.fragment_settings_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPromoBinding>inflateInternal(inflater, R.layout.fragment_settings_promo, null, false, component);
  }

  public static FragmentSettingsPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsPromoBinding)bind(component, view, R.layout.fragment_settings_promo);
  }
}
