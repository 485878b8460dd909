/*
 * Declares the data-binding class for the game report bottom sheet: three LinearLayout rows to
 * report the rival, report a game issue or get help. The layout declares no variables;
 * GameReportBottomSheetDialog inflates it through inflate and sets the click listeners itself.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Unlike the dialog bindings above, this one has no viewModel field or setter because the layout
 * declares no variables. The Impl's setVariable accepts any id and returns true.
 */
public abstract class DialogGameReportBottomSheetBinding extends ViewDataBinding {
  /**
   * In the Impl this is bindings[3], the view mapped from R.id.ll_report_game_help.
   */
  @NonNull
  public final LinearLayout llReportGameHelp;

  /**
   * In the Impl this is bindings[2], from R.id.ll_report_game_issue.
   */
  @NonNull
  public final LinearLayout llReportGameIssue;

  /**
   * In the Impl this is bindings[1], from R.id.ll_report_user.
   */
  @NonNull
  public final LinearLayout llReportUser;

  /**
   * Rows arrive in field-name order: help, issue, user. That is the reverse of their binding
   * indices 3, 2 and 1, so the Impl passes bindings[3], [2] and [1]. _localFieldCount is 0.
   */
  protected DialogGameReportBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReportGameHelp, LinearLayout llReportGameIssue,
      LinearLayout llReportUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReportGameHelp = llReportGameHelp;
    this.llReportGameIssue = llReportGameIssue;
    this.llReportUser = llReportUser;
  }

  @NonNull
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(). Whether the sheet is added to root follows
    // LayoutInflater's attachToRoot rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameReportBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_game_report_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the sheet's root comes back detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogGameReportBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_game_report_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DialogGameReportBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameReportBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_game_report_bottom_sheet, tagged layout/dialog_game_report_bottom_sheet_0.
    return (DialogGameReportBottomSheetBinding)bind(component, view, R.layout.dialog_game_report_bottom_sheet);
  }
}
