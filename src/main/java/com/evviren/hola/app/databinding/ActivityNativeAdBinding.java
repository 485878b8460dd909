/*
 * Exposes the native ad screen's views: the loading indicator, the ad's image and video views, the
 * free-credits label, the call-to-action button and the later link, plus the NativeAdViewModel the
 * activity binds. No expression reads the view model; the activity shows the image or the video
 * once the ad arrives. The inflate overloads inflate R.layout.activity_native_ad and the bind
 * overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.nativead.NativeAdViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ImageView ivNativeadImage;

  @NonNull
  public final LinearLayout llLoadingIcon;

  @NonNull
  public final PlayerView pvNativeadVideo;

  @NonNull
  public final TextView tvLater;

  @Bindable
  protected NativeAdViewModel mViewModel;

  protected ActivityNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView freeText, ImageView ivNativeadImage, LinearLayout llLoadingIcon,
      PlayerView pvNativeadVideo, TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.freeText = freeText;
    this.ivNativeadImage = ivNativeadImage;
    this.llLoadingIcon = llLoadingIcon;
    this.pvNativeadVideo = pvNativeadVideo;
    this.tvLater = tvLater;
  }

  /**
   * Implemented by ActivityNativeAdBindingImpl, which stores the model.
   */
  public abstract void setViewModel(@Nullable NativeAdViewModel viewModel);

  @Nullable
  public NativeAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeAdBinding>inflateInternal(inflater, R.layout.activity_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeAdBinding>inflateInternal(inflater, R.layout.activity_native_ad, null, false, component);
  }

  public static ActivityNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNativeAdBinding)bind(component, view, R.layout.activity_native_ad);
  }
}
