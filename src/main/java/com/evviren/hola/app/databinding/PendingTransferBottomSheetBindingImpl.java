/*
 * Concrete binding for pending_transfer_bottom_sheet. A static table gives each of the five id'd
 * views a slot from 1 to 5; mapBindings fills a 6-slot array with the root LinearLayout in slot 0,
 * and the private constructor casts each slot into the parent's matching field. The layout has no
 * variables or expressions (the sheet sets its texts and listeners in code), so the dirty flag only
 * records that a first pass is pending, and executeBindings just clears it.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class PendingTransferBottomSheetBindingImpl extends PendingTransferBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout and must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_title, 1);
        sViewsWithIds.put(R.id.first_paragraph, 2);
        sViewsWithIds.put(R.id.third_paragraph, 3);
        sViewsWithIds.put(R.id.done_button, 4);
        sViewsWithIds.put(R.id.contact_us_button, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public PendingTransferBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the array length: slot 0 for the root plus slots 1 to 5 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PendingTransferBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order: contactUsButton (slot 5)
        // first, transferTitle (slot 1) last.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // this layout declares no variables; the view model that BaseBottomSheetDialogFragment
        // passes is accepted and ignored, as the sheet observes it in code.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the count passed up is 0.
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
