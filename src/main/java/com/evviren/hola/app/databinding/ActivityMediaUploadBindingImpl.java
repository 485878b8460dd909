/*
 * Binds the chat media upload screen to a MediaUploadViewModel. Six ObservableFields on the view
 * model set the visibility of the photo preview, the video preview, the send button and the
 * progress box, the progress bar's value and the progress text; the back and send views forward
 * clicks to onBackButtonClick and onSendButtonClick. Setting the view model or a change in one
 * field sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits
 * under the lock and rewrites only the affected views. Every view of the layout is found by its
 * binding tag, the root by its layout tag.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the generated OnClickListener.Listener so the two click listeners built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityMediaUploadBindingImpl extends ActivityMediaUploadBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back view; its clicks go to mCallback120, source id 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Send view; it gets uploadButtonVisibility and the mCallback121 click listener, source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Progress box whose visibility follows uploadProgressVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Its value comes from uploadProgress, unboxed to 0 when null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Shows uploadProgressText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityMediaUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots, bindings[0] to bindings[7], all located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMediaUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, ids 0 to 5. There is one for each ObservableField that
        // executeBindings registers with updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view, so
        // the view's ordinary tag is free again.
        this.ivPhotoPreview.setTag(null);
        this.ivVideoPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback120 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values matched in
        // _internalCallbackOnClick: 1 for back, 2 for send.
        mCallback121 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Runs last, after both listeners exist, because the full rebind it schedules is what
        // attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it, yet nothing is lost. Every block mask in executeBindings
     * includes 0x80, so one pass rereads all six fields and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings here, so pending work means only a nonzero mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6, the viewModel variable, is accepted; any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing observes the view model itself, only its fields. Flag 0x40 sits in all six field
     * masks, so the next pass rereads every field and moves the registrations to the new model's
     * fields. It leaves the listeners alone, since 0x80 is not set.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that bits already set by field changes are kept.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that variable 6 changed, then schedules a bind pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Returning true makes the base class
     * request a rebind for the flag just set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoPreviewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUploadButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUploadProgressVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUploadProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUploadProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id an ObservableField reports from set(). Any other id is
     * ignored and no rebind follows. The other five handlers do the same with flags 0x2 to 0x20.
     */
    private boolean onChangeViewModelPhotoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhotoPreviewVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPreviewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideoPreviewVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadButtonVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgressVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgressVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadProgress, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadProgressText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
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
        // Copies and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs concurrently.
        com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhotoPreviewVisibility = null;
        java.lang.Integer viewModelPhotoPreviewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVideoPreviewVisibility = null;
        java.lang.Integer viewModelVideoPreviewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadButtonVisibility = null;
        java.lang.Integer viewModelUploadButtonVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgressVisibility = null;
        java.lang.Integer viewModelUploadProgressVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadProgress = null;
        java.lang.Integer viewModelUploadProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadProgressText = null;
        java.lang.String viewModelUploadProgressTextGet = null;

        // 0xff covers all eight flags; the field reads below run only when at least one is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is flag 0 plus 0x40 (new view model) plus 0x80 (invalidateAll). Each later mask
            // adds the same two bits to its own field flag.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoPreviewVisibility
                        viewModelPhotoPreviewVisibility = viewModel.getPhotoPreviewVisibility();
                    }
                    // Moves listener slot 0 to the current field and drops the old one. A null
                    // view model passes null, which just unregisters.
                    updateRegistration(0, viewModelPhotoPreviewVisibility);


                    // If the field is null, the value stays null and safeUnbox later turns it into
                    // 0.
                    if (viewModelPhotoPreviewVisibility != null) {
                        // read viewModel.photoPreviewVisibility.get()
                        viewModelPhotoPreviewVisibilityGet = viewModelPhotoPreviewVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPreviewVisibility
                        viewModelVideoPreviewVisibility = viewModel.getVideoPreviewVisibility();
                    }
                    updateRegistration(1, viewModelVideoPreviewVisibility);


                    if (viewModelVideoPreviewVisibility != null) {
                        // read viewModel.videoPreviewVisibility.get()
                        viewModelVideoPreviewVisibilityGet = viewModelVideoPreviewVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadButtonVisibility
                        viewModelUploadButtonVisibility = viewModel.getUploadButtonVisibility();
                    }
                    updateRegistration(2, viewModelUploadButtonVisibility);


                    if (viewModelUploadButtonVisibility != null) {
                        // read viewModel.uploadButtonVisibility.get()
                        viewModelUploadButtonVisibilityGet = viewModelUploadButtonVisibility.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgressVisibility
                        viewModelUploadProgressVisibility = viewModel.getUploadProgressVisibility();
                    }
                    updateRegistration(3, viewModelUploadProgressVisibility);


                    if (viewModelUploadProgressVisibility != null) {
                        // read viewModel.uploadProgressVisibility.get()
                        viewModelUploadProgressVisibilityGet = viewModelUploadProgressVisibility.get();
                    }
            }

            // Worked case: uploadProgress.set(50) sets 0x10 through onFieldChange case 4. 0x10 &
            // 0xd0 is nonzero while the other five masks give zero, so only this read and
            // setProgress(50) run.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateRegistration(4, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = viewModelUploadProgress.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgressText
                        viewModelUploadProgressText = viewModel.getUploadProgressText();
                    }
                    updateRegistration(5, viewModelUploadProgressText);


                    if (viewModelUploadProgressText != null) {
                        // read viewModel.uploadProgressText.get()
                        viewModelUploadProgressTextGet = viewModelUploadProgressText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.ivPhotoPreview.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoPreviewVisibilityGet));
        }
        // safeUnbox maps a null Integer to 0, which is View.VISIBLE. So with no view model, the
        // previews, the send view and the progress box all show.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.ivVideoPreview.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoPreviewVisibilityGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadButtonVisibilityGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressVisibilityGet));
        }
        // Runs only when flag 0x10, 0x40 or 0x80 is set, so changes to other fields never touch
        // the bar.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.mboundView6.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGet));
        }
        // TextViewBindingAdapter.setText compares the value with the current text and skips the
        // call when nothing changed. A null value shows empty text.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUploadProgressTextGet);
        }
        // Only invalidateAll sets 0x80, so the listeners are attached once. They read mViewModel
        // at click time, so a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback120);
            this.mboundView4.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel viewModel = mViewModel;
                // A click before a view model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.mediaupload.MediaUploadViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoPreviewVisibility
        flag 1 (0x2L): viewModel.videoPreviewVisibility
        flag 2 (0x4L): viewModel.uploadButtonVisibility
        flag 3 (0x8L): viewModel.uploadProgressVisibility
        flag 4 (0x10L): viewModel.uploadProgress
        flag 5 (0x20L): viewModel.uploadProgressText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
