/*
 * Exposes the views of the overlay for answering a story's question sticker: the dimmed root
 * container, the cancel and send texts, the info line, and layoutQuestion, the binding of the
 * included question card (item_story_element_question_with_response), whose answer field, title and
 * image are reached through it. The layout declares no variables, so there is no view model field,
 * setter or getter. The inflate overloads inflate R.layout.fragment_question_element_respond and
 * the bind overloads wrap an existing root, with the component-free overloads forwarding the
 * default component.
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

public abstract class FragmentQuestionElementRespondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestionResponseContainer;

  @NonNull
  public final ItemStoryElementQuestionWithResponseBinding layoutQuestion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQeInfo;

  @NonNull
  public final TextView tvSend;

  /**
   * layoutQuestion arrives already bound to the included card; the other views arrive as plain
   * views, all in alphabetical field order.
   */
  protected FragmentQuestionElementRespondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQuestionResponseContainer,
      ItemStoryElementQuestionWithResponseBinding layoutQuestion, TextView tvCancel,
      TextView tvQeInfo, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestionResponseContainer = clQuestionResponseContainer;
    this.layoutQuestion = layoutQuestion;
    this.tvCancel = tvCancel;
    this.tvQeInfo = tvQeInfo;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionElementRespondBinding>inflateInternal(inflater, R.layout.fragment_question_element_respond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionElementRespondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionElementRespondBinding>inflateInternal(inflater, R.layout.fragment_question_element_respond, null, false, component);
  }

  public static FragmentQuestionElementRespondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionElementRespondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionElementRespondBinding)bind(component, view, R.layout.fragment_question_element_respond);
  }
}
