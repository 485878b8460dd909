/*
 * Builds the concrete binding for the pre-call layout. The root ConstraintLayout is slot 0, found
 * by its layout tag, and the eleven id'd views are slots 1 to 11. The layout has no variables or
 * expressions, so a bind pass only clears the dirty flag.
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
 * Concrete binding the ActivityPreCallBinding overloads return; it keeps only the root in
 * mboundView0, since every id'd view is handed to the superclass fields.
 */
public class ActivityPreCallBindingImpl extends ActivityPreCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is where mapBindings stores that view; the constructor then reorders the
        // slots into the superclass parameter order, so slot 8, civ_remote_user_photo, goes first
        // as civRemoteUserPhoto.
        sViewsWithIds.put(R.id.iv_audio_bg, 1);
        sViewsWithIds.put(R.id.svr_video_bg, 2);
        sViewsWithIds.put(R.id.view_video_blur_top, 3);
        sViewsWithIds.put(R.id.view_video_blur_bottom, 4);
        sViewsWithIds.put(R.id.tv_credits, 5);
        sViewsWithIds.put(R.id.tv_pre_call_title, 6);
        sViewsWithIds.put(R.id.view_remote_user_photo_bg, 7);
        sViewsWithIds.put(R.id.civ_remote_user_photo, 8);
        sViewsWithIds.put(R.id.tv_remote_user_name, 9);
        sViewsWithIds.put(R.id.iv_decline_call, 10);
        sViewsWithIds.put(R.id.iv_accept_call, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityPreCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven ids numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPreCallBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (org.webrtc.SurfaceViewRenderer) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]);
        // Starts with all bits set; invalidateAll below narrows this to 0x1 and schedules the
        // first bind pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings matched to find the root, now that the root is
        // held in mboundView0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released; executeBindings later takes the same
        // lock to reset the flags.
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
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
