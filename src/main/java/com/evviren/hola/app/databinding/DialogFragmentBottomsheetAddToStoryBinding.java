/*
 * Declares the views of the sheet that adds elements to a story: the question row and the location
 * row, each a ConstraintLayout the fragment makes clickable, and their add-or-edit labels, whose
 * text the fragment picks from whether the element is already on the story. The layout declares no
 * variables. The inflate and bind overloads resolve to
 * R.layout.dialog_fragment_bottomsheet_add_to_story.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public abstract class DialogFragmentBottomsheetAddToStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationElement;

  @NonNull
  public final ConstraintLayout clQuestionElement;

  @NonNull
  public final TextView tvAddOrEditLocation;

  @NonNull
  public final TextView tvAddOrEditQuestion;

  protected DialogFragmentBottomsheetAddToStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocationElement, ConstraintLayout clQuestionElement,
      TextView tvAddOrEditLocation, TextView tvAddOrEditQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationElement = clLocationElement;
    this.clQuestionElement = clQuestionElement;
    this.tvAddOrEditLocation = tvAddOrEditLocation;
    this.tvAddOrEditQuestion = tvAddOrEditQuestion;
  }

  @NonNull
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBottomsheetAddToStoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_bottomsheet_add_to_story, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBottomsheetAddToStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<DialogFragmentBottomsheetAddToStoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_bottomsheet_add_to_story, null, false, component);
  }

  public static DialogFragmentBottomsheetAddToStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentBottomsheetAddToStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fragment_bottomsheet_add_to_story tree for the cast to hold.
    return (DialogFragmentBottomsheetAddToStoryBinding)bind(component, view, R.layout.dialog_fragment_bottomsheet_add_to_story);
  }
}
