/*
 * Builds the concrete binding for the conversation chat layout. A static table pairs each view id
 * with a slot number. The public constructor has mapBindings walk the inflated tree into a
 * ten-slot array, with the root FrameLayout in slot 0 and the nine id'd views in slots 1 to 9. The
 * private constructor then casts those slots into the parent's fields. Dirty flags, read and
 * written under the object lock, record whether a rebind is pending: invalidateAll sets them and
 * schedules executeBindings, which only clears them.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ConversationChatViewModel;

public class ActivityConversationChatBindingImpl extends ActivityConversationChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // As an example, R.id.photo_layout maps to slot 4, which the private constructor casts to
        // ConstraintLayout and passes as photoLayout. A slot changed here must also be changed
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_read_receipt_tooltip, 1);
        sViewsWithIds.put(R.id.iv_read_receipt_tooltip, 2);
        sViewsWithIds.put(R.id.conversation_detail_toolbar, 3);
        sViewsWithIds.put(R.id.photo_layout, 4);
        sViewsWithIds.put(R.id.conversation_detail_image_view, 5);
        sViewsWithIds.put(R.id.conversation_title_text_view, 6);
        sViewsWithIds.put(R.id.conversation_detail_chat_container, 7);
        sViewsWithIds.put(R.id.other_fragments_container, 8);
        sViewsWithIds.put(R.id.conversation_detail_progress_bar, 9);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public ActivityConversationChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the array length: the root in slot 0 plus the nine ids registered above. A smaller
        // count would leave slot 9 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityConversationChatBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[7], (ShapeableImageView) bindings[5],
                (ProgressBar) bindings[9], (Toolbar) bindings[3], (TextView) bindings[6],
                (AppCompatImageView) bindings[2], (FrameLayout) bindings[8],
                (ConstraintLayout) bindings[4]);
        // Starts with every bit set so nothing counts as clean before the first pass;
        // invalidateAll then replaces the value with a single bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag now that mapping is done. setRootTag then attaches this binding to
        // the root, so later lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write apart from the read in hasPendingBindings and the clear in
            // executeBindings. Any nonzero value, here 0x2, makes a rebind pending.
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
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // The cast is unchecked, so a value of any other type throws ClassCastException here.
            setViewModel((ConversationChatViewModel) variable);
        } else {
            // Any other id is reported as unhandled, which tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationChatViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so a new model
        // changes no view by itself.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change here
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view value depends on the model, so executing the bindings only marks the state
            // clean.
            mDirtyFlags = 0;
        }
    }
}
