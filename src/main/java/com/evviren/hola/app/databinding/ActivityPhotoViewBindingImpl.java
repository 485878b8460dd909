/*
 * Builds the concrete binding for the photo viewer layout. The root FrameLayout is slot 0, found by
 * its layout tag, the photo slot 1 and the two actions slots 2 and 3, found by id. The actions call
 * the viewModel variable: make the photo the profile photo, or delete it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Unlike the abstract type, which exposes only photo, this keeps the two action views out of any
 * field and reaches them only through their click listeners.
 */
public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are resolved only so the constructor can attach click listeners to them.
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.make_profile_photo, 2);
        sViewsWithIds.put(R.id.delete_photo, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    private com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel mViewModel;

    public ActivityPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at index 0 and the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings matched to find the root, now that the root is
        // held in mboundView0.
        this.mboundView0.setTag(null);
        ((View) bindings[2]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.makeProfilePicture(); });
        ((View) bindings[3]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.deletePhoto(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit so hasPendingBindings reports true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel is refused with false; a matching value is stored as is,
        // including null, which turns both actions into no-ops.
        if (com.evviren.hola.app.BR.viewModel != variableId) return false;
        mViewModel = (com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
