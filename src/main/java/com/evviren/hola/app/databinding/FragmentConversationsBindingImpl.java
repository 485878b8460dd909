/*
 * Binds fragment_conversations to a ConversationsViewModel. Four Boolean ObservableFields control
 * visibility: the empty view (listEmptyObservableField), the no-result view
 * (noResultObservableField), the list (listVisibilityObservableField) and the progress bar
 * (progressVisibility). The empty view's button calls viewModel.startCall and the no-result view's
 * button calls viewModel.displayFilterDialog. Each field is registered in its own slot (0 to 3); a
 * change sets its bit, and executeBindings refreshes only the view that reads it.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Implementing OnClickListener.Listener lets the two click listeners built in the constructor call
 * back into _internalCallbackOnClick with their source id, 1 or 2, so each click reaches whichever
 * view model is current at that moment.
 */
public class FragmentConversationsBindingImpl extends FragmentConversationsBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression are found by id; the tagged ones (the root and any
        // binding_N view) are found by tag and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 7 and 8 come after the tagged views 0 to 6, so the private constructor reads the
        // toolbar from bindings[7] and the swipe layout from bindings[8].
        sViewsWithIds.put(R.id.conversations_toolbar, 7);
        sViewsWithIds.put(R.id.conversations_swipe_layout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views found by tag, each at the index of its tag. executeBindings uses mboundView2 as the
     * empty view and mboundView4 as the no-result view; mboundView3 and mboundView5 are their
     * buttons, and mboundView6 is the progress bar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Built once in the constructor and never replaced; they are installed only in a pass where
     * flag 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    public FragmentConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one entry per mapped view, 0 to 8, and the private constructor casts
        // each entry to the view type the layout declares there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases of onFieldChange and the
        // updateRegistration calls for slots 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        // mapBindings has already read the binding tags, so they are cleared here; setRootTag then
        // records this binding on the root view.
        this.conversationsRecyclerView.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes last, after both callbacks exist; it sets flag 0x20, which the first
        // executeBindings pass needs in order to install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because every mask executeBindings tests
                // contains it (0x31, 0x32, 0x34, 0x38, 0x20). For example, 0x20 & 0x31 = 0x20, so
                // all four fields are read and both listeners are set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before the
            // constructor's invalidateAll replaces it with 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel, the only variable this layout declares.
        if (6 == variableId) {
            // A value that is not a ConversationsViewModel throws ClassCastException here; null
            // passes the cast and clears the model.
            setViewModel((com.evviren.hola.app.mvvm.conversations.ConversationsViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.conversations.ConversationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each field mask (0x31, 0x32, 0x34, 0x38) but not of 0x20. A new
            // model therefore re-reads and re-registers all four fields without reinstalling the
            // click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n. For example, slot 2 sets 0x4 for listVisibilityObservableField; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListEmptyObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoResultObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListEmptyObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListEmptyObservableField, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Returning
        // true makes the base class schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoResultObservableField, int fieldId) {
        // Same rule for slot 1: a whole-value change sets bit 0x2, which only the no-result view's
        // mask 0x32 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisibility, int fieldId) {
        // Slot 3: a change sets 0x8, so only the progress bar is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or a field is null, these defaults stand: the value stays null, safeUnbox
        // turns it into false, and the matching view is set GONE.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListEmptyObservableField = null;
        java.lang.Boolean viewModelListEmptyObservableFieldGet = null;
        int viewModelListEmptyObservableFieldViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoResultObservableField = null;
        java.lang.Boolean viewModelNoResultObservableFieldGet = null;
        int viewModelNoResultObservableFieldViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListVisibilityObservableField = null;
        java.lang.Boolean viewModelListVisibilityObservableFieldGet = null;
        int viewModelListVisibilityObservableFieldViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisibility = null;
        java.lang.Boolean viewModelProgressVisibilityGet = null;
        int viewModelProgressVisibilityViewVisibleViewGone = 0;
        // Read once into a local so every block of this pass uses the same model, even if
        // setViewModel runs meanwhile.
        com.evviren.hola.app.mvvm.conversations.ConversationsViewModel viewModel = mViewModel;

        // 0x3f covers all six flags from 0x1 to 0x20, so any pending bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the field bit 0x1 plus 0x10 (new model) plus 0x20 (full refresh). If only
            // the no-result field changed, dirtyFlags is 0x2, so this block is skipped and only
            // the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listEmptyObservableField
                        viewModelListEmptyObservableField = viewModel.getListEmptyObservableField();
                    }
                    // Moves slot 0's listener to the field now returned, so after a model swap,
                    // changes to the old model's field no longer set bit 0x1.
                    updateRegistration(0, viewModelListEmptyObservableField);

                    if (viewModelListEmptyObservableField != null) {
                        // read viewModel.listEmptyObservableField.get()
                        viewModelListEmptyObservableFieldGet = viewModelListEmptyObservableField.get();
                    }
                    // read viewModel.listEmptyObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelListEmptyObservableFieldViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelListEmptyObservableFieldGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is the no-result field bit 0x2 plus the same model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultObservableField
                        viewModelNoResultObservableField = viewModel.getNoResultObservableField();
                    }
                    updateRegistration(1, viewModelNoResultObservableField);

                    if (viewModelNoResultObservableField != null) {
                        // read viewModel.noResultObservableField.get()
                        viewModelNoResultObservableFieldGet = viewModelNoResultObservableField.get();
                    }
                    // read viewModel.noResultObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelNoResultObservableFieldViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoResultObservableFieldGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is bit 0x4 for the list visibility field, plus 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibilityObservableField
                        viewModelListVisibilityObservableField = viewModel.getListVisibilityObservableField();
                    }
                    updateRegistration(2, viewModelListVisibilityObservableField);

                    if (viewModelListVisibilityObservableField != null) {
                        // read viewModel.listVisibilityObservableField.get()
                        viewModelListVisibilityObservableFieldGet = viewModelListVisibilityObservableField.get();
                    }
                    // read viewModel.listVisibilityObservableField.get() ? View.VISIBLE : View.GONE
                    viewModelListVisibilityObservableFieldViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityObservableFieldGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 is bit 0x8 for progressVisibility, plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(3, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
                    // read viewModel.progressVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressVisibilityViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The setters reuse the masks of the blocks above, so a view is only touched in a pass
        // that recomputed its value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelListEmptyObservableFieldViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelNoResultObservableFieldViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.conversationsRecyclerView.setVisibility(viewModelListVisibilityObservableFieldViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView6.setVisibility(viewModelProgressVisibilityViewVisibleViewGone);
        }
        // Only a full invalidation sets 0x20; setViewModel and field changes never do, so the
        // listeners are installed on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners never change after construction, so they are set on full invalidation only.
            this.mboundView3.setOnClickListener(mCallback71);
            this.mboundView5.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to the listener in the constructor: 1 is the empty
        // view's button (mboundView3) and 2 is the no-result view's button (mboundView5).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.conversations.ConversationsViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                if (viewModel != null) {
                    // Calls the model that is current at click time, not the one present when the
                    // listener was installed.
                    viewModel.startCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.conversations.ConversationsViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                if (viewModel != null) {
                    // Also resolved at click time; any other sourceId matches no case and does
                    // nothing.
                    viewModel.displayFilterDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listEmptyObservableField
        flag 1 (0x2L): viewModel.noResultObservableField
        flag 2 (0x4L): viewModel.listVisibilityObservableField
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
