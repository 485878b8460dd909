/*
 * Builds the concrete binding for the native ad layout. The root ConstraintLayout is slot 0, found
 * by its layout tag, and the six id'd views are slots 1 to 6. The NativeAdViewModel variable is
 * only stored, since no expression reads it, so a bind pass just clears the dirty flag.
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
 * Concrete binding that ActivityNativeAdBinding's inflate and bind overloads return for this
 * layout; it holds only view references and the stored model, since nothing in the layout is
 * computed from data.
 */
public class ActivityNativeAdBindingImpl extends ActivityNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings puts the view with that
        // id at that index, so R.id.button lands in bindings[5] and becomes the button field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading_icon, 1);
        sViewsWithIds.put(R.id.iv_nativead_image, 2);
        sViewsWithIds.put(R.id.pv_nativead_video, 3);
        sViewsWithIds.put(R.id.free_text, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.tv_later, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: index 0 for the root plus the six ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNativeAdBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The zero local field count means no observables are tracked, which is why onFieldChange
        // never asks for a rebind.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
                , (android.widget.TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings matched to find the root, now that the root is
        // held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with a single non-zero bit, so hasPendingBindings stays
            // true until executeBindings resets the flags to zero.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the model untouched and returns
        // false, so the caller learns it was not set.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.nativead.NativeAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.nativead.NativeAdViewModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind, because no
        // binding expression depends on it; getViewModel returns this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
