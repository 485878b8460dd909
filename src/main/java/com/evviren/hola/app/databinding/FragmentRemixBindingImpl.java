/*
 * Builds the concrete binding for the remix game layout. A static table gives each of the 31 id'd
 * views a slot from 1 to 31 in document order; mapBindings fills a 32-slot array with the root
 * ConstraintLayout, found by its layout tag, in slot 0 (kept as mboundView0), and the private
 * constructor casts each slot into the parent's matching field. The layout declares the viewModel
 * variable the fragment assigns, but no expression reads it: the fragment drives the panels, scores
 * and countdowns itself. So setViewModel only stores the value, and a bind pass just clears the
 * flag that invalidateAll set.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentRemixBindingImpl extends FragmentRemixBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.ll_remix_players, 3);
        sViewsWithIds.put(R.id.cl_local, 4);
        sViewsWithIds.put(R.id.rsv_local, 5);
        sViewsWithIds.put(R.id.v_local_surface_container_no_face, 6);
        sViewsWithIds.put(R.id.iv_local_blur, 7);
        sViewsWithIds.put(R.id.iv_local_score_no_face, 8);
        sViewsWithIds.put(R.id.tv_local_score, 9);
        sViewsWithIds.put(R.id.cl_remote, 10);
        sViewsWithIds.put(R.id.rsv_remote, 11);
        sViewsWithIds.put(R.id.iv_remote_blur, 12);
        sViewsWithIds.put(R.id.iv_remix_remote_face_id_failed, 13);
        sViewsWithIds.put(R.id.tv_remix_remote_face_id_failed, 14);
        sViewsWithIds.put(R.id.iv_remix_remote_warning, 15);
        sViewsWithIds.put(R.id.tv_remote_score, 16);
        sViewsWithIds.put(R.id.cl_face_detection_fail_big, 17);
        sViewsWithIds.put(R.id.iv_remix_local_warning, 18);
        sViewsWithIds.put(R.id.tv_remix_local_face_id_failed, 19);
        sViewsWithIds.put(R.id.cl_remix_prep, 20);
        sViewsWithIds.put(R.id.tv_title1, 21);
        sViewsWithIds.put(R.id.tv_title2, 22);
        sViewsWithIds.put(R.id.tv_short_countdown, 23);
        sViewsWithIds.put(R.id.pb_remix, 24);
        sViewsWithIds.put(R.id.cl_remix_question, 25);
        sViewsWithIds.put(R.id.tv_remix_question, 26);
        sViewsWithIds.put(R.id.tv_remix_left_option, 27);
        sViewsWithIds.put(R.id.tv_remix_right_option, 28);
        sViewsWithIds.put(R.id.cpi_remix_long_countdown, 29);
        sViewsWithIds.put(R.id.tv_remix_long_countdown, 30);
        sViewsWithIds.put(R.id.tv_score_bubble, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRemixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRemixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[24]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (com.evviren.hola.app.mvvm.call.RoundedSurfaceView) bindings[5]
            , (com.evviren.hola.app.mvvm.call.RoundedSurfaceView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.game.remix.RemixFragmentViewModel ViewModel) {
        // No expression reads the view model, so storing it needs no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
