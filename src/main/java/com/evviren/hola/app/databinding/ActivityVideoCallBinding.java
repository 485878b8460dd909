/*
 * Declares the typed view holder for the video call layout. It holds one final field per view with
 * an id, including the included continue-conversation layout as its own binding, plus the bindable
 * VideoCallViewModel. Every static inflate and bind method falls through to ViewDataBinding with
 * R.layout.activity_video_call, and uses DataBindingUtil's default component when none is given.
 * The class is abstract, so the object returned is a subclass that implements setViewModel.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;

import org.webrtc.SurfaceViewRenderer;

public abstract class ActivityVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityVideoCall;
    @NonNull
    public final FrameLayout activityVideoCallFrame;
    @NonNull
    public final FrameLayout activityVideoCallTranslationFrame;
    @NonNull
    public final ConstraintLayout callLocalVideoField;
    /**
     * The included layout is exposed as its own binding. ActivityVideoCallBindingImpl passes null
     * here when that view is absent from the inflated tree, despite the annotation.
     */
    @NonNull
    public final ViewContinueConversationBinding continueConversationDialog;
    @NonNull
    public final FrameLayout flChatClickArea;
    @NonNull
    public final ConstraintLayout fullScreenView;
    @NonNull
    public final ImageView ivCameraSwitch;
    @NonNull
    public final ImageView ivCloseCall;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final LinearLayout llCallButtons;
    @NonNull
    public final SurfaceViewRenderer localMiniSurface;
    @NonNull
    public final SurfaceViewRenderer localSurfaceView;
    @NonNull
    public final AppCompatImageView minimizeButton;
    @NonNull
    public final LinearLayout minimizeLayout;
    @NonNull
    public final SurfaceViewRenderer remoteMiniSurface;
    @NonNull
    public final SurfaceViewRenderer remoteSurfaceView;
    @NonNull
    public final TextView tvCredits;
    @NonNull
    public final Chronometer videoCallTimer;
    /**
     * Only subclasses write this field, through setViewModel, which also schedules a rebind;
     * getViewModel just returns it.
     */
    @Bindable
    protected VideoCallViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, 2 in
     * ActivityVideoCallBindingImpl. The view arguments are stored as given, in the same order as
     * the fields.
     */
    protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout activityVideoCall, FrameLayout activityVideoCallFrame,
        FrameLayout activityVideoCallTranslationFrame, ConstraintLayout callLocalVideoField,
        ViewContinueConversationBinding continueConversationDialog, FrameLayout flChatClickArea,
        ConstraintLayout fullScreenView, ImageView ivCameraSwitch, ImageView ivCloseCall,
        ImageView ivMute, ImageView ivReport, LinearLayout llCallButtons,
        SurfaceViewRenderer localMiniSurface, SurfaceViewRenderer localSurfaceView,
        AppCompatImageView minimizeButton, LinearLayout minimizeLayout,
        SurfaceViewRenderer remoteMiniSurface, SurfaceViewRenderer remoteSurfaceView,
        TextView tvCredits, Chronometer videoCallTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityVideoCall = activityVideoCall;
        this.activityVideoCallFrame = activityVideoCallFrame;
        this.activityVideoCallTranslationFrame = activityVideoCallTranslationFrame;
        this.callLocalVideoField = callLocalVideoField;
        this.continueConversationDialog = continueConversationDialog;
        this.flChatClickArea = flChatClickArea;
        this.fullScreenView = fullScreenView;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivCloseCall = ivCloseCall;
        this.ivMute = ivMute;
        this.ivReport = ivReport;
        this.llCallButtons = llCallButtons;
        this.localMiniSurface = localMiniSurface;
        this.localSurfaceView = localSurfaceView;
        this.minimizeButton = minimizeButton;
        this.minimizeLayout = minimizeLayout;
        this.remoteMiniSurface = remoteMiniSurface;
        this.remoteSurfaceView = remoteSurfaceView;
        this.tvCredits = tvCredits;
        this.videoCallTimer = videoCallTimer;
    }

    /**
     * root supplies the layout parameters, and with attachToRoot true the new view is also added
     * to it.
     */
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
    }
    @NonNull
    public static ActivityVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view must come from the activity_video_call layout.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding bind(@NonNull View view, @NonNull final Object component) {
        return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
    }

    @Nullable
    public VideoCallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model in mViewModel and marks both bound values for update.
     */
    public abstract void setViewModel(@Nullable VideoCallViewModel viewModel);
}
