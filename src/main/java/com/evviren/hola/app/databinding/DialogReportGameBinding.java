/*
 * Declares the data-binding class for the dialog_report_game layout. It has fields for a
 * guideline, a help icon and its background, a help area, three LinearLayout report options and a
 * cancel text view, plus a bindable GameFragmentViewModel. It extends ViewDataBinding, so the
 * data-binding runtime resolves the views, and every inflate and bind overload routes through
 * ViewDataBinding with a binding component. setViewModel is abstract, so a concrete subclass
 * decides how the model is stored and applied to the views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.game.GameFragmentViewModel;

public abstract class DialogReportGameBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View helpIconBgView;

  @NonNull
  public final ImageView helpIconIv;

  @NonNull
  public final TextView reportGameCancel;

  @NonNull
  public final ConstraintLayout reportGameHelp;

  @NonNull
  public final LinearLayout reportGameNotPlaying;

  @NonNull
  public final LinearLayout reportGameOther;

  @NonNull
  public final LinearLayout reportGameStuck;

  /**
   * Read by getViewModel; it stays null until assigned, so callers of getViewModel must handle a
   * null model.
   */
  @Bindable
  protected GameFragmentViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding; the
   * view arguments are stored as final fields in the order given.
   */
  protected DialogReportGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View helpIconBgView, ImageView helpIconIv, TextView reportGameCancel,
      ConstraintLayout reportGameHelp, LinearLayout reportGameNotPlaying, LinearLayout reportGameOther,
      LinearLayout reportGameStuck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.helpIconBgView = helpIconBgView;
    this.helpIconIv = helpIconIv;
    this.reportGameCancel = reportGameCancel;
    this.reportGameHelp = reportGameHelp;
    this.reportGameNotPlaying = reportGameNotPlaying;
    this.reportGameOther = reportGameOther;
    this.reportGameStuck = reportGameStuck;
  }

  public abstract void setViewModel(@Nullable GameFragmentViewModel viewModel);

  @Nullable
  public GameFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding.inflateInternal with this layout id.
    // attachToRoot is passed through unchanged, unlike the ViewBinding classes, which attach with
    // a separate addView.
    return ViewDataBinding.<DialogReportGameBinding>inflateInternal(inflater, R.layout.dialog_report_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<DialogReportGameBinding>inflateInternal(inflater, R.layout.dialog_report_game, null, false, component);
  }

  @NonNull
  public static DialogReportGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through ViewDataBinding.bind with this layout id and casts
    // the result to this type.
    return (DialogReportGameBinding)bind(component, view, R.layout.dialog_report_game);
  }
}
