/*
 * Binds the random-call screen's layout to a RandomCallViewModel. Six Boolean ObservableFields on
 * the view model control the visibility of the timer, exit, pass, hint, report and popular-text
 * views, and two image views forward clicks to the view model. Setting the view model, or a change
 * in one observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits were
 * set. Fields are subscribed in executeBindings through updateRegistration slots 0–5, and their
 * change callbacks return through onFieldChange with the same slot numbers.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Implements the click callback listener interface, so both click listeners created in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityRandomCallBindingImpl extends ActivityRandomCallBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings handles no included layouts itself; the three nested bindings in the
     * constructor are built from plain views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 14–60
        // come from this table. Slots 0–13 are absent here; those views carry layout tags, which
        // the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_gift_popup, 14);
        sViewsWithIds.put(R.id.continueConversationDialog, 15);
        sViewsWithIds.put(R.id.tap_gift_request_notification, 16);
        sViewsWithIds.put(R.id.remote_surface_view, 17);
        sViewsWithIds.put(R.id.activity_random_call_frame, 18);
        sViewsWithIds.put(R.id.cl_face_detection_fail_remote, 19);
        sViewsWithIds.put(R.id.iv_face_detection_fail_cover_top, 20);
        sViewsWithIds.put(R.id.iv_face_detection_fail_cover_bottom, 21);
        sViewsWithIds.put(R.id.tv_face_detection_continue, 22);
        sViewsWithIds.put(R.id.tv_violating_face_detection_rule, 23);
        sViewsWithIds.put(R.id.tv_face_detection_failed, 24);
        sViewsWithIds.put(R.id.view_face_detection_separator, 25);
        sViewsWithIds.put(R.id.view_face_detection_bottom_settings_area, 26);
        sViewsWithIds.put(R.id.tv_face_detect_protector, 27);
        sViewsWithIds.put(R.id.sc_face_detect_protection, 28);
        sViewsWithIds.put(R.id.cl_remote_harasser, 29);
        sViewsWithIds.put(R.id.iv_remote_harasser_cover_top, 30);
        sViewsWithIds.put(R.id.iv_remote_harasser_cover_bottom, 31);
        sViewsWithIds.put(R.id.iv_remote_harasser_warning, 32);
        sViewsWithIds.put(R.id.tv_remote_harasser_title, 33);
        sViewsWithIds.put(R.id.tv_remote_harasser_desc, 34);
        sViewsWithIds.put(R.id.tv_harasser_pass_to_next, 35);
        sViewsWithIds.put(R.id.tv_reveal_video, 36);
        sViewsWithIds.put(R.id.local_surface_view, 37);
        sViewsWithIds.put(R.id.selfPopularIcon, 38);
        sViewsWithIds.put(R.id.fl_missed_match, 39);
        sViewsWithIds.put(R.id.fl_call_search, 40);
        sViewsWithIds.put(R.id.cl_local_video, 41);
        sViewsWithIds.put(R.id.iv_local_face_detection_blur, 42);
        sViewsWithIds.put(R.id.image_view_rotate, 43);
        sViewsWithIds.put(R.id.tv_credits_search, 44);
        sViewsWithIds.put(R.id.tv_credits_call, 45);
        sViewsWithIds.put(R.id.cl_local_face_detection_fail_popup, 46);
        sViewsWithIds.put(R.id.iv_local_face_detection_fail_icon, 47);
        sViewsWithIds.put(R.id.cl_local_harasser_popup, 48);
        sViewsWithIds.put(R.id.iv_local_harasser_bg, 49);
        sViewsWithIds.put(R.id.iv_local_harasser_warning, 50);
        sViewsWithIds.put(R.id.iv_local_harasser_info, 51);
        sViewsWithIds.put(R.id.tv_local_harasser_permission_info, 52);
        sViewsWithIds.put(R.id.chronometerLayout, 53);
        sViewsWithIds.put(R.id.image_view_report, 54);
        sViewsWithIds.put(R.id.card_view_pass_limit, 55);
        sViewsWithIds.put(R.id.progress_pass, 56);
        sViewsWithIds.put(R.id.text_pass_limit_progress_time, 57);
        sViewsWithIds.put(R.id.activity_random_call_translation_frame, 58);
        sViewsWithIds.put(R.id.fl_chat_click_area, 59);
        sViewsWithIds.put(R.id.rl_chat_banner, 60);
    }
    /**
     * Click listener with source id 1, attached to imageViewExit. It is final and created once in
     * the constructor, so rebinding reuses it rather than making new listener objects.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click listener with source id 2, attached to imageViewPass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback40;

    public ActivityRandomCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the size of the bindings array, one slot for each index 0–60 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityRandomCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable-field slots, matching slots 0–5 used by updateRegistration
        // and onFieldChange. The three nested bindings are built only when their view was found;
        // otherwise null is passed for them.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.Chronometer) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , bindings[15] != null ? com.evviren.hola.app.databinding.ViewContinueConversationBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (org.webrtc.SurfaceViewRenderer) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[56]
            , (org.webrtc.SurfaceViewRenderer) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , bindings[14] != null ? com.evviren.hola.app.databinding.SendGiftPopupBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[16] != null ? com.evviren.hola.app.databinding.GiftRequestingNotificationBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            );
        // Clears the tags on the tag-located views now that mapping is done, so the views no
        // longer hold them.
        this.activityRandomCall.setTag(null);
        this.callTimer.setTag(null);
        this.clRandomCall.setTag(null);
        this.exitButtonField.setTag(null);
        this.imageViewExit.setTag(null);
        this.imageViewPass.setTag(null);
        this.passButtonField.setTag(null);
        this.popularText.setTag(null);
        this.reportButtonField.setTag(null);
        this.sendGiftPopupBgLayer.setTag(null);
        this.tapGiftRequestBgLayer.setTag(null);
        this.textExitHint.setTag(null);
        this.textPassHint.setTag(null);
        this.textReportHint.setTag(null);
        // Stores this binding on the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Must follow creation of both callbacks, because the first executeBindings pass,
        // triggered by the 0x80 bit set here, attaches them to the two image views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing. Every mask tested in executeBindings
     * includes 0x80, so this single bit forces all six fields to be re-read and both click
     * listeners to be re-attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Only variable id 6 belongs to this layout. Any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not taken.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.call.random.RandomCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. executeBindings then reads every visibility as false and releases all six
     * field registrations.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.call.random.RandomCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // view model refreshes all six views. Without 0x80 the click listeners are left as
            // they are.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its variable 6 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExitVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHintVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReportVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPopularTextVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id ObservableField reports a whole-value change with; any
     * other id sets no bit and returns false. Slot 0 sets 0x1, which only mask 0xc1 contains, so
     * only callTimer is refreshed.
     */
    private boolean onChangeViewModelTimerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTimerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, same rule: it sets 0x2, which only mask 0xc2 contains, so only exitButtonField is
     * refreshed.
     */
    private boolean onChangeViewModelExitVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, same rule: it sets 0x4, tested only by 0xc4, so only passButtonField is refreshed.
     */
    private boolean onChangeViewModelPassVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPassVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, same rule: it sets 0x8, tested only by 0xc8, so the three hint text views are
     * refreshed together.
     */
    private boolean onChangeViewModelHintVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, same rule: it sets 0x10, tested only by 0xd0, so only reportButtonField is
     * refreshed.
     */
    private boolean onChangeViewModelReportVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReportVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, same rule: it sets 0x20, tested only by 0xe0, so only popularText is refreshed.
     */
    private boolean onChangeViewModelPopularTextVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPopularTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and zeroes them under the lock. A change that arrives
        // during this pass sets fresh bits and requests another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to false. With a null view model, or a null field, the matching
        // view is driven with false.
        java.lang.Boolean viewModelTimerVisibilityGet = false;
        java.lang.Boolean viewModelExitVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTimerVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPassVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHintVisibility = null;
        // Reads mViewModel once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.evviren.hola.app.mvvm.call.random.RandomCallViewModel viewModel = mViewModel;
        boolean viewModelPopularTextVisibilityGetViewModelPopularTextVisibilityAndroidxDatabindingObservableFieldBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExitVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReportVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPopularTextVisibility = null;
        java.lang.Boolean viewModelPopularTextVisibilityGet = false;
        java.lang.Boolean viewModelReportVisibilityGet = false;
        java.lang.Boolean viewModelHintVisibilityGet = false;
        java.lang.Boolean viewModelPassVisibilityGet = false;

        // 0xff covers all eight bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. The timer field is re-read after a full invalidation, a
            // new view model, or a timer change. For example, dirty bits of 0x4 alone skip this
            // block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerVisibility
                        viewModelTimerVisibility = viewModel.getTimerVisibility();
                    }
                    // Moves slot 0's listener onto the current field, or clears it when the field
                    // is null, so fields of a replaced view model stop marking this binding dirty.
                    updateRegistration(0, viewModelTimerVisibility);


                    if (viewModelTimerVisibility != null) {
                        // read viewModel.timerVisibility.get()
                        viewModelTimerVisibilityGet = viewModelTimerVisibility.get();
                    }
            }
            // Exit visibility follows the same pattern with bit 0x2 and registration slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exitVisibility
                        viewModelExitVisibility = viewModel.getExitVisibility();
                    }
                    updateRegistration(1, viewModelExitVisibility);


                    if (viewModelExitVisibility != null) {
                        // read viewModel.exitVisibility.get()
                        viewModelExitVisibilityGet = viewModelExitVisibility.get();
                    }
            }
            // Pass visibility uses bit 0x4 and slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passVisibility
                        viewModelPassVisibility = viewModel.getPassVisibility();
                    }
                    updateRegistration(2, viewModelPassVisibility);


                    if (viewModelPassVisibility != null) {
                        // read viewModel.passVisibility.get()
                        viewModelPassVisibilityGet = viewModelPassVisibility.get();
                    }
            }
            // Hint visibility uses bit 0x8 and slot 3. One field serves all three hint views.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintVisibility
                        viewModelHintVisibility = viewModel.getHintVisibility();
                    }
                    updateRegistration(3, viewModelHintVisibility);


                    if (viewModelHintVisibility != null) {
                        // read viewModel.hintVisibility.get()
                        viewModelHintVisibilityGet = viewModelHintVisibility.get();
                    }
            }
            // Report visibility uses bit 0x10 and slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportVisibility
                        viewModelReportVisibility = viewModel.getReportVisibility();
                    }
                    updateRegistration(4, viewModelReportVisibility);


                    if (viewModelReportVisibility != null) {
                        // read viewModel.reportVisibility.get()
                        viewModelReportVisibilityGet = viewModelReportVisibility.get();
                    }
            }
            // Popular-text visibility uses bit 0x20 and slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.popularTextVisibility
                        viewModelPopularTextVisibility = viewModel.getPopularTextVisibility();
                    }
                    updateRegistration(5, viewModelPopularTextVisibility);


                    if (viewModelPopularTextVisibility != null) {
                        // read viewModel.popularTextVisibility.get()
                        viewModelPopularTextVisibilityGet = viewModelPopularTextVisibility.get();
                    }


                    // Unboxes here instead of at the write. safeUnbox turns a null Boolean, which
                    // get() may return, into false.
                    viewModelPopularTextVisibilityGetViewModelPopularTextVisibilityAndroidxDatabindingObservableFieldBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopularTextVisibilityGet);
            }
        }
        // The writes repeat the read masks exactly, so a view is set only in a pass where its
        // value was just re-read. A view whose bit is clear keeps its current state.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.callTimer, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibilityGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.exitButtonField, androidx.databinding.ViewDataBinding.safeUnbox(viewModelExitVisibilityGet));
        }
        // The listeners do not depend on the view model, because they read mViewModel at click
        // time. They are therefore set only on full invalidation (0x80), not on every view-model
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageViewExit.setOnClickListener(mCallback39);
            this.imageViewPass.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.passButtonField, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassVisibilityGet));
        }
        // Uses the primitive prepared in the read block; the other views unbox at the call, with
        // the same result.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.popularText, viewModelPopularTextVisibilityGetViewModelPopularTextVisibilityAndroidxDatabindingObservableFieldBooleanGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.reportButtonField, androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportVisibilityGet));
        }
        // A single hint field drives the exit, pass and report hint views, so they always show or
        // hide together.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textExitHint, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibilityGet));
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textPassHint, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibilityGet));
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textReportHint, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintVisibilityGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the exit image, 2
        // for the pass image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.call.random.RandomCallViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                if (viewModel != null) {
                    viewModel.onExitClick();
                }


                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.call.random.RandomCallViewModel viewModel = mViewModel;
                // Same local-copy and null rule as the exit case, here calling
                // onPassButtonClicked.
                if (viewModel != null) {
                    viewModel.onPassButtonClicked();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerVisibility
        flag 1 (0x2L): viewModel.exitVisibility
        flag 2 (0x4L): viewModel.passVisibility
        flag 3 (0x8L): viewModel.hintVisibility
        flag 4 (0x10L): viewModel.reportVisibility
        flag 5 (0x20L): viewModel.popularTextVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
