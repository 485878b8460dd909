/*
 * Binds the upload row of an own video to a VideoUploadChatItemViewModel. containerWidth and
 * containerHeight (slots 0 and 1) size the photoField frame and scale the local thumbnail into the
 * photo, and progress (slot 2) moves the progress bar each time updateProgress sets it. A new view
 * model sets 0x8 and invalidateAll 0x10. Taps on the row go to onWrapperClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatItemOutgoingVideoInProgressBindingImpl extends ChatItemOutgoingVideoInProgressBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback420;

    public ChatItemOutgoingVideoInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root, the frame, the thumbnail and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingVideoInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is containerWidth, 1 containerHeight and 2 progress.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.photoField.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback420 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is in every mask tested in executeBindings, so the next pass rereads every
                // value and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerWidth = null;
        java.lang.Integer viewModelContainerWidthGet = null;
        int viewModelContainerWidthGetUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerHeight = null;
        java.lang.Integer viewModelContainerHeightGet = null;
        int viewModelContainerHeightGetUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelProgressGet = null;
        android.graphics.Bitmap viewModelThumbnail = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Width, height and thumbnail are read together because loadImage needs all three.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbnail
                        viewModelThumbnail = viewModel.getThumbnail();
                        // read viewModel.containerWidth
                        viewModelContainerWidth = viewModel.getContainerWidth();
                        // read viewModel.containerHeight
                        viewModelContainerHeight = viewModel.getContainerHeight();
                    }
                    updateRegistration(0, viewModelContainerWidth);
                    updateRegistration(1, viewModelContainerHeight);

                    if (viewModelContainerWidth != null) {
                        // read viewModel.containerWidth.get()
                        viewModelContainerWidthGet = viewModelContainerWidth.get();
                    }
                    if (viewModelContainerHeight != null) {
                        // read viewModel.containerHeight.get()
                        viewModelContainerHeightGet = viewModelContainerHeight.get();
                    }
                    viewModelContainerWidthGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerWidthGet);
                    viewModelContainerHeightGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerHeightGet);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(2, viewModelProgress);

                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // loadImage takes a non-null thumbnail and scales it to a non-empty size, so it is
            // called only once a view model with a size is bound; the frame keeps its layout size
            // until then.
            if (viewModelThumbnail != null && viewModelContainerWidthGetUnbox > 0 && viewModelContainerHeightGetUnbox > 0) {
                com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel.loadImage(this.photo, viewModelThumbnail, viewModelContainerHeightGetUnbox, viewModelContainerWidthGetUnbox);
                com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel.setHeight(this.photoField, viewModelContainerHeightGetUnbox);
                com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel.setWidth(this.photoField, viewModelContainerWidthGetUnbox);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback420);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onWrapperClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.containerWidth
        flag 1 (0x2L): viewModel.containerHeight
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
