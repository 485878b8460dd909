/*
 * Declares the data-binding form of the Instagram popup layout. It keeps typed references to five
 * views plus a bindable InstagramPopupViewModel and leaves setViewModel abstract for a subclass to
 * implement. The static inflate and bind methods do no lookups themselves. They pass this layout
 * id and a binding component to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupViewModel;

public abstract class DialogFragmentInstagramPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvSubheader;

  /**
   * Returned by getViewModel. It stays null until setViewModel has been called on the concrete
   * binding.
   */
  @Bindable
  protected InstagramPopupViewModel mViewModel;

  /**
   * The subclass passes in the view fields. The component, root and local field count go straight
   * to ViewDataBinding.
   */
  protected DialogFragmentInstagramPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, ImageView ivHeader, TextView tvHeader,
      TextView tvMaybeLater, TextView tvSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivHeader = ivHeader;
    this.tvHeader = tvHeader;
    this.tvMaybeLater = tvMaybeLater;
    this.tvSubheader = tvSubheader;
  }

  public abstract void setViewModel(@Nullable InstagramPopupViewModel viewModel);

  @Nullable
  public InstagramPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other bindings shown, attaching is left to inflateInternal along with the
    // attachToRoot flag.
    return ViewDataBinding.<DialogFragmentInstagramPopupBinding>inflateInternal(inflater, R.layout.dialog_fragment_instagram_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching. A component passed here replaces the default one.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentInstagramPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInstagramPopupBinding>inflateInternal(inflater, R.layout.dialog_fragment_instagram_popup, null, false, component);
  }

  /**
   * Has no per-view null checks. The result comes from ViewDataBinding.bind with this layout id.
   */
  public static DialogFragmentInstagramPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInstagramPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_instagram_popup.
    return (DialogFragmentInstagramPopupBinding)bind(component, view, R.layout.dialog_fragment_instagram_popup);
  }
}
