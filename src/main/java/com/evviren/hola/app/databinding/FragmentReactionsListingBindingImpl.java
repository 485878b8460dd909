/*
 * Binds one reactions page to a ReactionsListingViewModel. The model's Boolean progress field shows
 * the page's progress bar (slot 1, tagged binding_1, kept as mboundView1) while a page of reactions
 * loads. Setting the view model, or a change in that field, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings takes and clears the bits under the lock, re-registers the field of the
 * current model in slot 0 and hands the value to BindingAdapters.setVisibility. The list has an id
 * only (slot 2) and is handed to the parent as it is.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentReactionsListingBindingImpl extends FragmentReactionsListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reaction_listing_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReactionsListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReactionsListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.evviren.hola.app.mvvm.reactions.ReactionsListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.reactions.ReactionsListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the field mask 0x7, so a new view model re-reads its progress
            // field and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressBarVisibilityObservableField = null;
        java.lang.Boolean viewModelProgressBarVisibilityObservableFieldGet = null;
        com.evviren.hola.app.mvvm.reactions.ReactionsListingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibilityObservableField
                        viewModelProgressBarVisibilityObservableField = viewModel.getProgressBarVisibilityObservableField();
                    }
                    updateRegistration(0, viewModelProgressBarVisibilityObservableField);


                    if (viewModelProgressBarVisibilityObservableField != null) {
                        // read viewModel.progressBarVisibilityObservableField.get()
                        viewModelProgressBarVisibilityObservableFieldGet = viewModelProgressBarVisibilityObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            // safeUnbox turns a null field value, or a missing view model, into false, which hides
            // the bar.

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityObservableFieldGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibilityObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
