/*
 * Exposes the views of the warning dialog: a title, a description and a "got it" button. The
 * layout declares no variables, so there is no view model field, setter or getter; the dialog
 * fills the two texts and the button's click itself. The inflate overloads inflate
 * R.layout.warning_base_dialog_fragment and the bind overloads wrap an existing root, with the
 * component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class WarningBaseDialogFragmentBinding extends ViewDataBinding {
  /**
   * Dismisses the dialog when clicked; its label is fixed in the layout.
   */
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the three views in alphabetical field order. The two text views share a type, so
   * swapping them compiles but binds the wrong view.
   */
  protected WarningBaseDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotIt, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    // The subclass passes 0 observed fields, because the layout has no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarningBaseDialogFragmentBinding>inflateInternal(inflater, R.layout.warning_base_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningBaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<WarningBaseDialogFragmentBinding>inflateInternal(inflater, R.layout.warning_base_dialog_fragment, null, false, component);
  }

  public static WarningBaseDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningBaseDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of warning_base_dialog_fragment, or the returned binding will not
    // match this type.
    return (WarningBaseDialogFragmentBinding)bind(component, view, R.layout.warning_base_dialog_fragment);
  }
}
