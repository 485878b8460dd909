/*
 * Declares the views of the row shown while an own video uploads: the photoField frame sized to the
 * video, the photo showing the local thumbnail and the progressBar along its bottom, together with
 * the VideoUploadChatItemViewModel slot. The inflate and bind overloads resolve to
 * R.layout.chat_item_outgoing_video_in_progress.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel;

public abstract class ChatItemOutgoingVideoInProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout photoField;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected VideoUploadChatItemViewModel mViewModel;

  protected ChatItemOutgoingVideoInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photo, FrameLayout photoField, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.photoField = photoField;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable VideoUploadChatItemViewModel viewModel);

  @Nullable
  public VideoUploadChatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemOutgoingVideoInProgressBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemOutgoingVideoInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<ChatItemOutgoingVideoInProgressBinding>inflateInternal(inflater, R.layout.chat_item_outgoing_video_in_progress, null, false, component);
  }

  public static ChatItemOutgoingVideoInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemOutgoingVideoInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_item_outgoing_video_in_progress tree for the cast to hold.
    return (ChatItemOutgoingVideoInProgressBinding)bind(component, view, R.layout.chat_item_outgoing_video_in_progress);
  }
}
