/*
 * Binds the activity_profile_edit layout to a ProfileEditViewModel. The toolbar with its title and
 * subtitle texts, a web view, a preview text view and a recycler view are exposed as final fields
 * fixed at construction. The model is held separately and changes only through setViewModel.
 * inflate builds the view tree from the layout resource, and bind wraps an existing tree. Both
 * delegate to ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditViewModel;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final TextView editProfileToolbarSubtitle;

  @NonNull
  public final TextView editProfileToolbarTitle;

  @NonNull
  public final WebView igWebView;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final RecyclerView profileEditRecyclerView;

  /**
   * Null until setViewModel is first called; getViewModel just returns this field.
   */
  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * Receives each view already resolved from the layout, plus the count of observable local fields
   * that the superclass tracks. The view fields never change afterwards.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar editProfileToolbar, TextView editProfileToolbarSubtitle,
      TextView editProfileToolbarTitle, WebView igWebView, TextView previewButton,
      RecyclerView profileEditRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileToolbar = editProfileToolbar;
    this.editProfileToolbarSubtitle = editProfileToolbarSubtitle;
    this.editProfileToolbarTitle = editProfileToolbarTitle;
    this.igWebView = igWebView;
    this.previewButton = previewButton;
    this.profileEditRecyclerView = profileEditRecyclerView;
  }

  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_profile_edit instead of inflating a new one.
   */
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
