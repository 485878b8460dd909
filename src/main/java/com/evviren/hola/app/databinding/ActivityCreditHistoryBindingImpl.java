/*
 * Binds the credit history screen to a CreditHistoryViewModel. The progress bar stays visible until
 * the view model's creditHistoriesLiveData holds a first page, and is hidden from then on; the list
 * and the total are filled by the activity. The LiveData is observed for the binding's lifecycle
 * owner through updateLiveDataRegistration, so a new value sets a bit in mDirtyFlags and requests a
 * rebind. The root ConstraintLayout is slot 0, the progress bar carries a binding tag and the other
 * views are found by id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityCreditHistoryBindingImpl extends ActivityCreditHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.remaining_credits_constraint_layout, 3);
        sViewsWithIds.put(R.id.total_credits, 4);
        sViewsWithIds.put(R.id.credit_history_recycler_view, 5);
    }
    // views

    public ActivityCreditHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreditHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.creditHistoryConstraintLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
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
            setViewModel((com.evviren.hola.app.mvvm.credithistory.CreditHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.credithistory.CreditHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditHistoriesLiveData((androidx.lifecycle.LiveData<com.evviren.hola.app.data.network.response.CreditHistoryData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditHistoriesLiveData(androidx.lifecycle.LiveData<com.evviren.hola.app.data.network.response.CreditHistoryData> ViewModelCreditHistoriesLiveData, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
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
        com.evviren.hola.app.mvvm.credithistory.CreditHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.evviren.hola.app.data.network.response.CreditHistoryData> viewModelCreditHistoriesLiveData = null;
        com.evviren.hola.app.data.network.response.CreditHistoryData viewModelCreditHistoriesLiveDataGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditHistoriesLiveData
                        viewModelCreditHistoriesLiveData = viewModel.getCreditHistoriesLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelCreditHistoriesLiveData);


                    if (viewModelCreditHistoriesLiveData != null) {
                        // read viewModel.creditHistoriesLiveData.getValue()
                        viewModelCreditHistoriesLiveDataGet = viewModelCreditHistoriesLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.progress.setVisibility((viewModelCreditHistoriesLiveDataGet) == (null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creditHistoriesLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
