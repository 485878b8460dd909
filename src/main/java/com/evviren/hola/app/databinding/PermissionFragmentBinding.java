/*
 * Gives typed access to the permission_fragment layout: a ScrollView root plus eleven views inside
 * it, namely two ConstraintLayouts, six TextViews, two SwitchCompat switches and one Button. Both
 * inflate overloads inflate the resource and hand the result to bind, which can also be called
 * directly on an existing tree. bind finds each view by ID in a fixed order and builds the object
 * only when all of them are present, so no field of a returned binding is null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class PermissionFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the view that was passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and the public ones after it are assigned exactly once, from lookups in bind that
   * have already succeeded.
   */
  @NonNull
  public final ConstraintLayout camLayout;

  @NonNull
  public final TextView camPermissionDesc;

  @NonNull
  public final TextView camPermissiontext;

  @NonNull
  public final SwitchCompat cameraSwitch;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final TextView micPermissionDesc;

  @NonNull
  public final TextView micPermissiontext;

  @NonNull
  public final SwitchCompat micSwitch;

  @NonNull
  public final Button permissionContinue;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView permissionTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private PermissionFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout camLayout, @NonNull TextView camPermissionDesc,
      @NonNull TextView camPermissiontext, @NonNull SwitchCompat cameraSwitch,
      @NonNull ConstraintLayout micLayout, @NonNull TextView micPermissionDesc,
      @NonNull TextView micPermissiontext, @NonNull SwitchCompat micSwitch,
      @NonNull Button permissionContinue, @NonNull TextView permissionDesc,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.camLayout = camLayout;
    this.camPermissionDesc = camPermissionDesc;
    this.camPermissiontext = camPermissiontext;
    this.cameraSwitch = cameraSwitch;
    this.micLayout = micLayout;
    this.micPermissionDesc = micPermissionDesc;
    this.micPermissiontext = micPermissiontext;
    this.micSwitch = micSwitch;
    this.permissionContinue = permissionContinue;
    this.permissionDesc = permissionDesc;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout parameters for the root, and
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.permission_fragment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check jumps past the return to the throw after this block, and id keeps the value
    // that failed.
    missingId: {
      id = R.id.camLayout;
      // Returns null when no view under rootView carries this ID, which triggers the break.
      ConstraintLayout camLayout = ViewBindings.findChildViewById(rootView, id);
      if (camLayout == null) {
        break missingId;
      }

      id = R.id.camPermissionDesc;
      TextView camPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (camPermissionDesc == null) {
        break missingId;
      }

      id = R.id.camPermissiontext;
      TextView camPermissiontext = ViewBindings.findChildViewById(rootView, id);
      if (camPermissiontext == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      SwitchCompat cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.micLayout;
      ConstraintLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.micPermissionDesc;
      TextView micPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (micPermissionDesc == null) {
        break missingId;
      }

      id = R.id.micPermissiontext;
      TextView micPermissiontext = ViewBindings.findChildViewById(rootView, id);
      if (micPermissiontext == null) {
        break missingId;
      }

      id = R.id.micSwitch;
      SwitchCompat micSwitch = ViewBindings.findChildViewById(rootView, id);
      if (micSwitch == null) {
        break missingId;
      }

      id = R.id.permissionContinue;
      Button permissionContinue = ViewBindings.findChildViewById(rootView, id);
      if (permissionContinue == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. A different root type throws
      // ClassCastException rather than reporting a missing view.
      return new PermissionFragmentBinding((ScrollView) rootView, camLayout, camPermissionDesc,
          camPermissiontext, cameraSwitch, micLayout, micPermissionDesc, micPermissiontext,
          micSwitch, permissionContinue, permissionDesc, permissionTitle);
    }
    // Example: camLayout through cameraSwitch are all present but micLayout is not. id stays
    // R.id.micLayout, and the exception message ends with that ID's full resource name. Checks
    // stop at the first gap, so only one missing ID is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
