/*
 * Exposes the views of the screen shown before a direct call connects: the audio background image
 * or the camera preview with its two blur bands, the credits text, the call title, the remote
 * user's photo with its backdrop and name, and the decline and accept buttons. The layout declares
 * no variables, so callers only read the public view references. The inflate overloads inflate
 * R.layout.activity_pre_call and the bind overloads wrap an existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;
import org.webrtc.SurfaceViewRenderer;

public abstract class ActivityPreCallBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civRemoteUserPhoto;

  @NonNull
  public final ImageView ivAcceptCall;

  @NonNull
  public final ImageView ivAudioBg;

  @NonNull
  public final ImageView ivDeclineCall;

  @NonNull
  public final SurfaceViewRenderer svrVideoBg;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvPreCallTitle;

  @NonNull
  public final TextView tvRemoteUserName;

  /**
   * A direct child of the root ConstraintLayout; the activity resizes it through its
   * ConstraintLayout.LayoutParams for audio calls.
   */
  @NonNull
  public final View viewRemoteUserPhotoBg;

  @NonNull
  public final View viewVideoBlurBottom;

  @NonNull
  public final View viewVideoBlurTop;

  protected ActivityPreCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civRemoteUserPhoto, ImageView ivAcceptCall, ImageView ivAudioBg,
      ImageView ivDeclineCall, SurfaceViewRenderer svrVideoBg, TextView tvCredits,
      TextView tvPreCallTitle, TextView tvRemoteUserName, View viewRemoteUserPhotoBg,
      View viewVideoBlurBottom, View viewVideoBlurTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civRemoteUserPhoto = civRemoteUserPhoto;
    this.ivAcceptCall = ivAcceptCall;
    this.ivAudioBg = ivAudioBg;
    this.ivDeclineCall = ivDeclineCall;
    this.svrVideoBg = svrVideoBg;
    this.tvCredits = tvCredits;
    this.tvPreCallTitle = tvPreCallTitle;
    this.tvRemoteUserName = tvRemoteUserName;
    this.viewRemoteUserPhotoBg = viewRemoteUserPhotoBg;
    this.viewVideoBlurBottom = viewVideoBlurBottom;
    this.viewVideoBlurTop = viewVideoBlurTop;
  }

  @NonNull
  public static ActivityPreCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreCallBinding>inflateInternal(inflater, R.layout.activity_pre_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreCallBinding>inflateInternal(inflater, R.layout.activity_pre_call, null, false, component);
  }

  public static ActivityPreCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreCallBinding)bind(component, view, R.layout.activity_pre_call);
  }
}
