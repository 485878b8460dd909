/*
 * Exposes the chat media upload screen's photo and video previews and carries the
 * MediaUploadViewModel whose fields drive the previews' visibility, the send button, the upload
 * progress and the back and send clicks. The inflate overloads inflate
 * R.layout.activity_media_upload and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityMediaUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final PlayerView ivVideoPreview;

  @Bindable
  protected MediaUploadViewModel mViewModel;

  protected ActivityMediaUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhotoPreview, PlayerView ivVideoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoPreview = ivPhotoPreview;
    this.ivVideoPreview = ivVideoPreview;
  }

  /**
   * Implemented by ActivityMediaUploadBindingImpl, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MediaUploadViewModel viewModel);

  @Nullable
  public MediaUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaUploadBinding>inflateInternal(inflater, R.layout.activity_media_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaUploadBinding>inflateInternal(inflater, R.layout.activity_media_upload, null, false, component);
  }

  public static ActivityMediaUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaUploadBinding)bind(component, view, R.layout.activity_media_upload);
  }
}
