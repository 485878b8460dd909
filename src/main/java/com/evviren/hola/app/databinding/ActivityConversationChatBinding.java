/*
 * Exposes the conversation chat screen's views to the code that drives the screen: a toolbar with
 * a photo and a title, a read-receipt tooltip, two FrameLayout containers and a progress bar. It
 * also holds an optional ConversationChatViewModel. Instances come from the static inflate
 * overloads, which inflate R.layout.activity_conversation_chat, or from bind on an existing root.
 * The overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component. ActivityConversationChatBindingImpl supplies the concrete view lookup and the
 * body of setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ConversationChatViewModel;

public abstract class ActivityConversationChatBinding extends ViewDataBinding {
  /**
   * This field and photoLayout are both ConstraintLayouts, so the compiler cannot catch the two
   * being swapped in the constructor's argument order.
   */
  @NonNull
  public final ConstraintLayout clReadReceiptTooltip;

  /**
   * This field and otherFragmentsContainer share the type FrameLayout, so only the position of the
   * constructor argument keeps them apart.
   */
  @NonNull
  public final FrameLayout conversationDetailChatContainer;

  @NonNull
  public final ShapeableImageView conversationDetailImageView;

  @NonNull
  public final ProgressBar conversationDetailProgressBar;

  @NonNull
  public final Toolbar conversationDetailToolbar;

  @NonNull
  public final TextView conversationTitleTextView;

  @NonNull
  public final AppCompatImageView ivReadReceiptTooltip;

  @NonNull
  public final FrameLayout otherFragmentsContainer;

  @NonNull
  public final ConstraintLayout photoLayout;

  @Bindable
  protected ConversationChatViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass fills each one
   * from its slot in the bindings array, so photoLayout, for example, comes from slot 4.
   */
  protected ActivityConversationChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReadReceiptTooltip,
      FrameLayout conversationDetailChatContainer, ShapeableImageView conversationDetailImageView,
      ProgressBar conversationDetailProgressBar, Toolbar conversationDetailToolbar,
      TextView conversationTitleTextView, AppCompatImageView ivReadReceiptTooltip,
      FrameLayout otherFragmentsContainer, ConstraintLayout photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReadReceiptTooltip = clReadReceiptTooltip;
    this.conversationDetailChatContainer = conversationDetailChatContainer;
    this.conversationDetailImageView = conversationDetailImageView;
    this.conversationDetailProgressBar = conversationDetailProgressBar;
    this.conversationDetailToolbar = conversationDetailToolbar;
    this.conversationTitleTextView = conversationTitleTextView;
    this.ivReadReceiptTooltip = ivReadReceiptTooltip;
    this.otherFragmentsContainer = otherFragmentsContainer;
    this.photoLayout = photoLayout;
  }

  public static ActivityConversationChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityConversationChatBinding>inflateInternal(inflater, R.layout.activity_conversation_chat, root, attachToRoot, component);
  }

  public static ActivityConversationChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationChatBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and the false attach flag mean the returned root has no layout parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityConversationChatBinding>inflateInternal(inflater, R.layout.activity_conversation_chat, null, false, component);
  }

  public static ActivityConversationChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationChatBinding bind(View view, Object component) {
    // The view must be the root of activity_conversation_chat; the cast expects the library to
    // return this layout's binding class.
    return (ActivityConversationChatBinding)bind(component, view, R.layout.activity_conversation_chat);
  }

  public abstract void setViewModel(@Nullable ConversationChatViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was given null.
   */
  @Nullable
  public ConversationChatViewModel getViewModel() {
    return mViewModel;
  }
}
