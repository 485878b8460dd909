/*
 * Declares the data-binding class for the app settings screen: the toolbar, the call gender
 * preference radio group with its three buttons, the call timer and face-detect protection
 * switches, the spoken languages row with its text, and the translation, delete account and log out
 * rows. The layout declares no variables; AppSettingsFragment inflates it and drives every view
 * itself.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Abstract so that FragmentAppSettingsBindingImpl can supply the views: its constructor runs
 * mapBindings over the inflated tree and passes each found view up to this constructor. Since that
 * implementation's executeBindings has nothing to apply, these fields are all the binding offers.
 */
public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view instance. Fields are declared in name order, which is also the order of the constructor's
   * parameters.
   */
  @NonNull
  public final TextView deleteMyAccount;

  @NonNull
  public final TextView languages;

  @NonNull
  public final LinearLayout languagesField;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RadioButton radioButtonBoth;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupCallPreference;

  @NonNull
  public final SwitchCompat scFaceDetectProtection;

  @NonNull
  public final SwitchCompat timerSwitchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView translation;

  /**
   * The parameters follow field-name order, not layout order, so FragmentAppSettingsBindingImpl
   * casts array slots to match. For example, deleteMyAccount receives bindings[11], the slot its
   * static id table gives R.id.delete_my_account, and toolbar receives bindings[1]. Reordering
   * these parameters without changing that call would put views into the wrong fields or fail the
   * casts.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteMyAccount, TextView languages, LinearLayout languagesField, TextView logout,
      RadioButton radioButtonBoth, RadioButton radioButtonFemale, RadioButton radioButtonMale,
      RadioGroup radioGroupCallPreference, SwitchCompat scFaceDetectProtection,
      SwitchCompat timerSwitchLayout, Toolbar toolbar, TextView translation) {
    // The superclass keeps the root and the component and sizes its table of watched observables
    // by _localFieldCount. The implementation passes 0 because this layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMyAccount = deleteMyAccount;
    this.languages = languages;
    this.languagesField = languagesField;
    this.logout = logout;
    this.radioButtonBoth = radioButtonBoth;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupCallPreference = radioGroupCallPreference;
    this.scFaceDetectProtection = scFaceDetectProtection;
    this.timerSwitchLayout = timerSwitchLayout;
    this.toolbar = toolbar;
    this.translation = translation;
  }

  /**
   * This is the preferred entry point. It forwards to the four-argument overload with the
   * component registered through DataBindingUtil.setDefaultComponent, which is null unless the app
   * set one.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the matching
    // implementation. When attachToRoot is true the new view is added to root; otherwise root,
    // which may be null, only supplies layout parameters.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root carries no container
    // layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated, such as a view handed to a fragment after creation,
   * instead of inflating a new one.
   */
  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_app_settings, tagged layout/fragment_app_settings_0.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
