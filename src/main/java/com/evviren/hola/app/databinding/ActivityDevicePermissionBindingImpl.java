/*
 * Builds the concrete binding for the device permission layout. A static table gives each of the
 * 18 id'd views a slot from 1 to 18. The public constructor has mapBindings fill a 19-slot array
 * from the inflated tree, with the root ConstraintLayout in slot 0, and the private constructor
 * casts each slot into the parent's matching field. Because the layout has no variables or
 * expressions, the dirty flag only records that a first pass is pending, and executeBindings just
 * clears it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ActivityDevicePermissionBindingImpl extends ActivityDevicePermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: toolbar goes to slot 1
        // here and is read as (Toolbar) bindings[1] there.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // clCamera is slot 4 and its row's views follow in slots 5 to 8. The mic row takes slots 9
        // to 13 and the notification row slots 14 to 18 in the same pattern.
        sViewsWithIds.put(R.id.clCamera, 4);
        sViewsWithIds.put(R.id.tvNotAllowed, 5);
        sViewsWithIds.put(R.id.arrow1, 6);
        sViewsWithIds.put(R.id.tvCameraDesc, 7);
        sViewsWithIds.put(R.id.groupCamera, 8);
        sViewsWithIds.put(R.id.clMic, 9);
        sViewsWithIds.put(R.id.tvNotAllowed2, 10);
        sViewsWithIds.put(R.id.arrow2, 11);
        sViewsWithIds.put(R.id.tvMicDesc, 12);
        sViewsWithIds.put(R.id.groupMic, 13);
        sViewsWithIds.put(R.id.clNotification, 14);
        sViewsWithIds.put(R.id.tvNotAllowed3, 15);
        sViewsWithIds.put(R.id.arrow3, 16);
        sViewsWithIds.put(R.id.tvNotificationDesc, 17);
        sViewsWithIds.put(R.id.groupNotification, 18);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActivityDevicePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 is the array length: slot 0 for the root plus slots 1 to 18 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityDevicePermissionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot 6 comes first as
        // arrow1 and slot 2 comes last as tvToolbarTitle.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[16],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[14], (Group) bindings[8], (Group) bindings[13],
                (Group) bindings[18], (Toolbar) bindings[1], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // All bits set means nothing counts as clean before the first bind; invalidateAll right
        // below replaces this with 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock orders this write against the read in hasPendingBindings and the clear in
            // executeBindings. Any nonzero value marks a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only from this object's own flag, because the layout holds no
            // nested bindings to consult.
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
        // No fields are observed, since the count passed up is 0, so nothing here ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
