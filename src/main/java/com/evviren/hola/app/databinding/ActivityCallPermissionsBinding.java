/*
 * Exposes the call permissions screen's views: its toolbar, the switch that allows incoming calls
 * and the recycler listing the users with a call permission, plus the CallPermissionsViewModel the
 * activity binds. No expression reads the view model; the activity drives every view. The inflate
 * overloads inflate R.layout.activity_call_permissions and the bind overloads wrap an existing
 * root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsViewModel;

/**
 * inflate and bind return this abstract type; the instance is the generated subclass for this
 * layout.
 */
public abstract class ActivityCallPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCallPermissions;

  @NonNull
  public final SwitchCompat scIncomingCallPermissions;

  @NonNull
  public final Toolbar toolbarCallPermissions;

  /**
   * Set only through setViewModel and read by getViewModel.
   */
  @Bindable
  protected CallPermissionsViewModel mViewModel;

  /**
   * The subclass passes views already resolved from the inflated tree; _localFieldCount is the
   * number of observable slots, 0 for this layout.
   */
  protected ActivityCallPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCallPermissions, SwitchCompat scIncomingCallPermissions,
      Toolbar toolbarCallPermissions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCallPermissions = rvCallPermissions;
    this.scIncomingCallPermissions = scIncomingCallPermissions;
    this.toolbarCallPermissions = toolbarCallPermissions;
  }

  /**
   * Implemented by ActivityCallPermissionsBindingImpl, which stores the model.
   */
  public abstract void setViewModel(@Nullable CallPermissionsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public CallPermissionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_call_permissions and builds the binding for the
    // new root.
    return ViewDataBinding.<ActivityCallPermissionsBinding>inflateInternal(inflater, R.layout.activity_call_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallPermissionsBinding>inflateInternal(inflater, R.layout.activity_call_permissions, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_call_permissions layout.
   */
  public static ActivityCallPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is built for
    // R.layout.activity_call_permissions.
    return (ActivityCallPermissionsBinding)bind(component, view, R.layout.activity_call_permissions);
  }
}
