/*
 * Exposes the views of the sheet shown after a photo or story report: the description, whose text
 * names the reported user, and the block and close buttons. The fragment sets both texts and
 * listeners itself; the layout declares no variables. The inflate and bind overloads resolve to
 * R.layout.bottom_sheet_after_report_photo_story.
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

public abstract class BottomSheetAfterReportPhotoStoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvDescription;

  protected BottomSheetAfterReportPhotoStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBlock, Button btnClose, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnClose = btnClose;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAfterReportPhotoStoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_after_report_photo_story, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAfterReportPhotoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<BottomSheetAfterReportPhotoStoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_after_report_photo_story, null, false, component);
  }

  public static BottomSheetAfterReportPhotoStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAfterReportPhotoStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_after_report_photo_story tree for the cast to hold.
    return (BottomSheetAfterReportPhotoStoryBinding)bind(component, view, R.layout.bottom_sheet_after_report_photo_story);
  }
}
