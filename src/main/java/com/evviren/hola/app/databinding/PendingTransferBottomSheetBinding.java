/*
 * Exposes the pending transfer bottom sheet's views: the title, the first and third paragraphs
 * (the second is fixed text without an id), the "done" button and the "contact us" button.
 * PendingTransferBottomSheet fills the texts and wires the buttons itself; the layout declares no
 * variables, so there is no view model field, setter or getter. The inflate overloads inflate
 * R.layout.pending_transfer_bottom_sheet and the bind overloads wrap an existing root, with the
 * component-free overloads forwarding the default component.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class PendingTransferBottomSheetBinding extends ViewDataBinding {
  /**
   * Hidden by the sheet when the profile says the user may not contact support.
   */
  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView firstParagraph;

  @NonNull
  public final TextView thirdParagraph;

  @NonNull
  public final TextView transferTitle;

  /**
   * Takes the five views in alphabetical field order. Two Buttons and three TextViews share a
   * type, so a misordered argument compiles and binds the wrong view.
   */
  protected PendingTransferBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button contactUsButton, Button doneButton, TextView firstParagraph,
      TextView thirdParagraph, TextView transferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
    this.doneButton = doneButton;
    this.firstParagraph = firstParagraph;
    this.thirdParagraph = thirdParagraph;
    this.transferTitle = transferTitle;
  }

  @NonNull
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingTransferBottomSheetBinding>inflateInternal(inflater, R.layout.pending_transfer_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<PendingTransferBottomSheetBinding>inflateInternal(inflater, R.layout.pending_transfer_bottom_sheet, null, false, component);
  }

  public static PendingTransferBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingTransferBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of pending_transfer_bottom_sheet, whose tag the mapper checks.
    return (PendingTransferBottomSheetBinding)bind(component, view, R.layout.pending_transfer_bottom_sheet);
  }
}
