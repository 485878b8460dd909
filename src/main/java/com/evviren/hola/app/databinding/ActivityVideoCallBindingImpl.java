/*
 * Keeps two views of the video call layout in step with a VideoCallViewModel. tvCredits shows the
 * credits LiveData value as text, and videoCallTimer's visibility follows the timerVisibility
 * observable field. setViewModel and the two change callbacks set bits in mDirtyFlags and request
 * a rebind, and executeBindings takes and clears those bits under the lock and rewrites only the
 * affected views. Bits 0 and 1 follow the two fields, bit 2 the view model and bit 3 a full
 * invalidation.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 19 are found by id. Slots 0 to 3 are the root, fullScreenView, tvCredits and
        // videoCallTimer; they are also in the bindings array but are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continueConversationDialog, 4);
        sViewsWithIds.put(R.id.remote_surface_view, 5);
        sViewsWithIds.put(R.id.activity_video_call_frame, 6);
        sViewsWithIds.put(R.id.call_local_video_field, 7);
        sViewsWithIds.put(R.id.local_surface_view, 8);
        sViewsWithIds.put(R.id.iv_camera_switch, 9);
        sViewsWithIds.put(R.id.ll_call_buttons, 10);
        sViewsWithIds.put(R.id.iv_close_call, 11);
        sViewsWithIds.put(R.id.minimizeButton, 12);
        sViewsWithIds.put(R.id.iv_mute, 13);
        sViewsWithIds.put(R.id.iv_report, 14);
        sViewsWithIds.put(R.id.fl_chat_click_area, 15);
        sViewsWithIds.put(R.id.activity_video_call_translation_frame, 16);
        sViewsWithIds.put(R.id.minimizeLayout, 17);
        sViewsWithIds.put(R.id.remoteMiniSurface, 18);
        sViewsWithIds.put(R.id.localMiniSurface, 19);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, covering indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are watched: id 0 is the credits LiveData and id 1 the timer
        // visibility. Slot 4 is the included layout's root; it is wrapped with
        // ViewContinueConversationBinding.bind, or passed as null when that view is absent.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[4] != null) ? com.evviren.hola.app.databinding.ViewContinueConversationBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (org.webrtc.SurfaceViewRenderer) bindings[19]
            , (org.webrtc.SurfaceViewRenderer) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (org.webrtc.SurfaceViewRenderer) bindings[18]
            , (org.webrtc.SurfaceViewRenderer) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Chronometer) bindings[3]
            );
        // Tags on the root and the bound views are cleared after lookup, and setRootTag stores
        // this binding on the root.
        this.activityVideoCall.setTag(null);
        this.fullScreenView.setTag(null);
        this.tvCredits.setTag(null);
        this.videoCallTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both field masks, 0xd and 0xe, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new or null view model rereads both values and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings. Changing one side without the other sends changes to the wrong handler
        // and marks the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreditsLiveData, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId is reported as no change. The timer
        // handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTimerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change made during this
        // pass sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCreditsLiveData = null;
        java.lang.Integer viewModelCreditsLiveDataGetValue = null;
        java.lang.Boolean viewModelTimerVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTimerVisibility = null;
        java.lang.String viewModelCreditsLiveDataGetValueToString = null;
        boolean viewModelTimerVisibilityGetResolveDependantVisibility = false;
        com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the credits value is reread when the field itself, the view
            // model or everything was marked.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsLiveData
                        viewModelCreditsLiveData = viewModel.getCreditsLiveData();
                    }
                    // The credits value is registered as LiveData, unlike the timer field. A null
                    // reference here drops any earlier registration.
                    updateLiveDataRegistration(0, viewModelCreditsLiveData);


                    if (viewModelCreditsLiveData != null) {
                        // read viewModel.creditsLiveData.getValue()
                        viewModelCreditsLiveDataGetValue = viewModelCreditsLiveData.getValue();
                    }


                    // A null credit value leaves the text null rather than the word "null"; a
                    // value of 25 becomes "25".
                    if (viewModelCreditsLiveDataGetValue != null) {
                        // read viewModel.creditsLiveData.getValue().toString()
                        viewModelCreditsLiveDataGetValueToString = viewModelCreditsLiveDataGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    updateRegistration(1, viewModelTimerVisibility);


                    if (viewModelTimerVisibility != null) {
                        // read viewModel.timerVisibility.get()
                        viewModelTimerVisibilityGet = viewModelTimerVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timerVisibility.get())
                    viewModelTimerVisibilityGetResolveDependantVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibilityGet);
            }
        }
        // The writes use the same masks as the reads, so each view changes only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredits, viewModelCreditsLiveDataGetValueToString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The boolean goes to BindingAdapters.setVisibility, which decides how true and false
            // map to the timer's visibility.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.videoCallTimer, viewModelTimerVisibilityGetResolveDependantVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.creditsLiveData
        flag 1 (0x2L): viewModel.timerVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
