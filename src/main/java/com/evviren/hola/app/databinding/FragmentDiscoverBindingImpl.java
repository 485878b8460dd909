/*
 * Binds the discover screen layout to a DiscoverViewModel, switching a list and a progress bar
 * between visible and gone from the model's data-loaded flag, and passing share-button clicks to
 * the model. Changes are recorded as bits in mDirtyFlags under the object lock: 0x1 when the
 * observed Boolean field changes, 0x2 when a new model is set and 0x4 on invalidateAll. Each
 * setter or change then calls requestRebind. executeBindings later takes and clears the flags in
 * one locked step and applies only the view updates those bits call for. The constructor runs
 * invalidateAll, so the first pass sets everything, including the click listener.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe layout has an id-only entry that mapBindings stores at slot 4; the constructor
        // reads slots 0 to 4 by position, so these indices must agree with the view count of 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.discover_swipe, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 holds the model's data-loaded field, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.discoverRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.shareStoryButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which sees bit 0x4, has a
        // listener to attach.
        mCallback90 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x4; because executeBindings tests 0x7
                // as well as 0x4, this bit alone triggers both the listener and the visibility
                // updates.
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
        // Id 6 is the only variable this binding accepts; any other id returns false, so the
        // caller learns that it was not applied.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.discover.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.discover.DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the new model's data-loaded field and move the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered by updateRegistration(0, ...); other
                // ids are not tracked here and report no change.
                return onChangeViewModelDataLoadedObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoadedObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDataLoadedObservableField, int fieldId) {
        // Only fieldId 0 is treated as a change of the field's value; returning true after setting
        // bit 0x1 lets the caller schedule a rebind.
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
            // Copying and clearing in one locked block means a change that arrives during the pass
            // sets fresh bits and is applied on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDataLoadedObservableFieldGet = null;
        int viewModelDataLoaded2GoneViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDataLoadedObservableField = null;
        int viewModelDataLoaded2GoneViewGone1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet = false;
        com.evviren.hola.app.mvvm.discover.DiscoverViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataLoadedObservableField
                    viewModelDataLoadedObservableField = viewModel.getDataLoadedObservableField();
                }
                // Registers the current field in slot 0, or clears the slot when the model or
                // field is null, so change callbacks follow whichever field the model returns now.
                updateRegistration(0, viewModelDataLoadedObservableField);


                if (viewModelDataLoadedObservableField != null) {
                    // read viewModel.dataLoadedObservableField.get()
                    viewModelDataLoadedObservableFieldGet = viewModelDataLoadedObservableField.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadedObservableField.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadedObservableFieldGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadedObservableField.get()) ? View.GONE : View.VISIBLE
                viewModelDataLoaded2GoneViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoadedObservableField.get()) ? View.VISIBLE : View.GONE
                viewModelDataLoaded2GoneViewGone1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadedObservableFieldGet) ? (View.VISIBLE) : (View.GONE));
        }
            if ((dirtyFlags & 0x4L) != 0) {

                // Attached only on full invalidation, because the listener object never changes
                // after construction.
                this.shareStoryButton.setOnClickListener(mCallback90);
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loaded true gives the list VISIBLE and the progress bar GONE; false or null
            // gives the list GONE and the progress bar VISIBLE, so exactly one of the two is
            // shown.
            this.discoverRecyclerView.setVisibility(viewModelDataLoaded2GoneViewGone1);
            this.mboundView3.setVisibility(viewModelDataLoaded2GoneViewGone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evviren.hola.app.mvvm.discover.DiscoverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound, a click on the share button does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickShareStory();
        }
    }
}
