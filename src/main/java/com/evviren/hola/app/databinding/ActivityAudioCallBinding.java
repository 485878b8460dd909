/*
 * Exposes the views of the audio call screen: the full-screen content with the call title, the
 * remote user's photo and name, the name separator and the call timer, the mute, close and speaker
 * buttons and the picture-in-picture minimise button, plus the photo shown alone in picture-in-
 * picture mode. The layout declares no variables, so callers only read the public view references.
 * The inflate overloads inflate R.layout.activity_audio_call and the bind overloads wrap an
 * existing root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAudioCallBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer audioCallTimer;

  @NonNull
  public final CircleImageView civRemoteUserPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final AppCompatImageView minimizeButton;

  @NonNull
  public final ImageView pipModeRemotePhoto;

  @NonNull
  public final TextView tvAudioCallTitle;

  @NonNull
  public final TextView tvNameSeparator;

  @NonNull
  public final TextView tvRemoteUserName;

  /**
   * Holds everything shown outside picture-in-picture mode; the activity hides it and shows
   * pipModeRemotePhoto instead while in that mode.
   */
  @NonNull
  public final ConstraintLayout viewFullScreen;

  protected ActivityAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer audioCallTimer, CircleImageView civRemoteUserPhoto, ImageView ivClose,
      ImageView ivMute, ImageView ivSpeaker, AppCompatImageView minimizeButton,
      ImageView pipModeRemotePhoto, TextView tvAudioCallTitle, TextView tvNameSeparator,
      TextView tvRemoteUserName, ConstraintLayout viewFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallTimer = audioCallTimer;
    this.civRemoteUserPhoto = civRemoteUserPhoto;
    this.ivClose = ivClose;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.minimizeButton = minimizeButton;
    this.pipModeRemotePhoto = pipModeRemotePhoto;
    this.tvAudioCallTitle = tvAudioCallTitle;
    this.tvNameSeparator = tvNameSeparator;
    this.tvRemoteUserName = tvRemoteUserName;
    this.viewFullScreen = viewFullScreen;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, null, false, component);
  }

  public static ActivityAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioCallBinding)bind(component, view, R.layout.activity_audio_call);
  }
}
