/*
 * Builds the concrete binding for the follow list layout. The root ConstraintLayout is slot 0,
 * found by its layout tag, and the eight id'd views are slots 1 to 8. The FollowListViewModel
 * variable is only stored, since no expression reads it, so a bind pass just clears the dirty flag.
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
 * Passes a local field count of 0, so it registers no observable and onFieldChange never sees a
 * change.
 */
public class ActivityFollowListBindingImpl extends ActivityFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight id'd views take slots 1 to 8 in the order listed, from the toolbar to the
        // tap-to-start button.
        sViewsWithIds.put(R.id.toolbar_follow_list, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_toolbar_subtitle, 3);
        sViewsWithIds.put(R.id.rv_follow_list, 4);
        sViewsWithIds.put(R.id.iv_no_follow, 5);
        sViewsWithIds.put(R.id.tv_no_follow, 6);
        sViewsWithIds.put(R.id.no_follow_message, 7);
        sViewsWithIds.put(R.id.button_tap_to_start, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityFollowListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fills an array of 9 slots: 0 for the root and 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFollowListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order; for
        // example the button at slot 8 comes first and the title at slot 2 comes last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]);
        // Sets every bit, and invalidateAll replaces them with 0x2 four lines later.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit; a nonzero value marks a pending pass, which performs no view
            // updates.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the variable id of viewModel; other ids return false so the caller can tell the
        // variable is not in this layout.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.follow.FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.follow.FollowListViewModel ViewModel) {
        // Stores the model without marking anything dirty or rebinding, since no view reads it;
        // getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since with no observable slots no field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; the activity writes every view itself.
            mDirtyFlags = 0;
        }
    }
}
