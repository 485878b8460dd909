/*
 * Binds the story-upload screen's views to a StoryUploadViewModel and pushes only the values that
 * changed. The constructor turns the inflated view tree into view references. setViewModel and the
 * four field-change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits and writes only the affected views. Bits 0 to 3 follow the
 * view model's videoPreviewVisibility, uploadProgress, photoPreviewVisibility and
 * uploadProgressText fields, bit 4 the view model itself and bit 5 a full invalidation. Clicks on
 * the exit button go through mCallback71 to _internalCallbackOnClick, which calls the view model's
 * back handler, and every access to mDirtyFlags holds this object's lock.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityStoryUploadBindingImpl extends ActivityStoryUploadBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table covers bindings slots 6 to 21. Slots 0 to 5 are the root, the photo and video
        // previews, the exit button, the progress bar and mboundView5; they are in the bindings
        // array too but are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_preview, 6);
        sViewsWithIds.put(R.id.tv_preview, 7);
        sViewsWithIds.put(R.id.btn_add_element, 8);
        sViewsWithIds.put(R.id.tv_question_done, 9);
        sViewsWithIds.put(R.id.cl_story_tooltip, 10);
        sViewsWithIds.put(R.id.iv_tooltip, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.cl_upload_story, 13);
        sViewsWithIds.put(R.id.cl_boost_story, 14);
        sViewsWithIds.put(R.id.tv_boost, 15);
        sViewsWithIds.put(R.id.sc_boost_story, 16);
        sViewsWithIds.put(R.id.btn_upload, 17);
        sViewsWithIds.put(R.id.cl_drag_container, 18);
        sViewsWithIds.put(R.id.tv_drag_to_delete, 19);
        sViewsWithIds.put(R.id.fl_upload_progress, 20);
        sViewsWithIds.put(R.id.v_transparent, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStoryUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStoryUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched through updateRegistration, ids 0 to 3,
        // which must match the cases in onFieldChange. Each cast must match that slot's view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            );
        // The tags on the root and on each bound view are cleared once the view is held in a
        // field, and setRootTag then stores this binding on the root.
        this.clStoryUploadRoot.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar1.setTag(null);
        this.spfExitButton.setTag(null);
        this.suPhotoPreview.setTag(null);
        this.suVideoPreview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here, yet every read mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) contains it. This one bit is enough to reread all four fields and
                // reattach the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. For any other id nothing changes, and false tells the
        // caller the variable was not handled. A value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model, or null, rereads all four
            // values and moves each field registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // The rebind is requested only after observers of this binding are told that variable 6
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Cases 0 to 3
        // must stay in step with those calls and with bits 0x1 to 0x8, or a change would mark the
        // wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPhotoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUploadProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideoPreviewVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the value dirty. Any other property
        // id returns false, which reports that nothing bound here changed; the same holds in the
        // three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhotoPreviewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelVideoPreviewVisibilityGet = null;
        java.lang.Integer viewModelUploadProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhotoPreviewVisibility = null;
        java.lang.Integer viewModelPhotoPreviewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadProgressText = null;
        int viewModelUploadProgressGetResolveDependentResources1PBindingAdaptersResolveDrawableResCastInt = 0;
        com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoPreviewVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVideoPreviewVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgress = null;
        java.lang.String viewModelUploadProgressTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVideoPreviewVisibilityGet = 0;

        // 0x3f covers all six bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The video visibility is reread when its own field changed (0x1), when the view model
            // changed (0x10) or when everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPreviewVisibility
                        viewModelVideoPreviewVisibility = viewModel.getVideoPreviewVisibility();
                    }
                    // This call is made even when the field is null, so a replaced or cleared view
                    // model drops the old field's listener. Id 0 routes later changes to
                    // onChangeViewModelVideoPreviewVisibility.
                    updateRegistration(0, viewModelVideoPreviewVisibility);


                    if (viewModelVideoPreviewVisibility != null) {
                        // read viewModel.videoPreviewVisibility.get()
                        viewModelVideoPreviewVisibilityGet = viewModelVideoPreviewVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.videoPreviewVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVideoPreviewVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoPreviewVisibilityGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateRegistration(1, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = viewModelUploadProgress.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadProgress.get())
                    viewModelUploadProgressGetResolveDependentResources1PBindingAdaptersResolveDrawableResCastInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoPreviewVisibility
                        viewModelPhotoPreviewVisibility = viewModel.getPhotoPreviewVisibility();
                    }
                    updateRegistration(2, viewModelPhotoPreviewVisibility);


                    if (viewModelPhotoPreviewVisibility != null) {
                        // read viewModel.photoPreviewVisibility.get()
                        viewModelPhotoPreviewVisibilityGet = viewModelPhotoPreviewVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoPreviewVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoPreviewVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoPreviewVisibilityGet);
            }
            // The text is not unboxed and can stay null; setText receives whatever was read.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgressText
                        viewModelUploadProgressText = viewModel.getUploadProgressText();
                    }
                    updateRegistration(3, viewModelUploadProgressText);


                    if (viewModelUploadProgressText != null) {
                        // read viewModel.uploadProgressText.get()
                        viewModelUploadProgressTextGet = viewModelUploadProgressText.get();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each view is touched only when
        // its source value was recomputed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUploadProgressTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar1.setProgress(viewModelUploadProgressGetResolveDependentResources1PBindingAdaptersResolveDrawableResCastInt);
        }
        // The listener is attached only on a full invalidation, not on each view-model change. It
        // finds the current view model at click time, so there is no need to reattach it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.spfExitButton.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.suPhotoPreview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoPreviewVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.suVideoPreview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVideoPreviewVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the click does nothing. sourceId is not checked because
        // mCallback71, id 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.videoPreviewVisibility
        flag 1 (0x2L): viewModel.uploadProgress
        flag 2 (0x4L): viewModel.photoPreviewVisibility
        flag 3 (0x8L): viewModel.uploadProgressText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
