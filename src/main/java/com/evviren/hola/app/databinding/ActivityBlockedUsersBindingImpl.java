/*
 * Binds the blocked users screen to a BlockedUsersViewModel. The view model's
 * placeHolderVisibilityObservableField is true while the list has entries: the recycler is shown
 * then, and the empty-list image and description are shown when it is false. Setting the view model
 * or a change of that field sets a bit in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears the bits under the lock and rewrites only the affected views. The root LinearLayout is
 * slot 0, the three bound views carry binding tags and the rest are found by id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Keeps one observable slot, number 0 (the 1 passed to super), which holds the view model's
 * visibility field while a view model with that field is bound.
 */
public class ActivityBlockedUsersBindingImpl extends ActivityBlockedUsersBinding {

    /**
     * No included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array: the toolbar, title and subtitle take
        // slots 4 to 6, after the root at 0 and the three tagged views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blocked_users_toolbar, 4);
        sViewsWithIds.put(R.id.tv_blocked_users_title, 5);
        sViewsWithIds.put(R.id.tv_blocked_users_subtitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlockedUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 slots, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example the recycler
        // is slot 1 but the third view argument, and the toolbar is slot 4 but the first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, now that each view is held in a
        // field.
        this.ivBlockedUsersNoBlocked.setTag(null);
        this.rvBlockedUsers.setTag(null);
        this.tvBlockedUsersDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind, which sets all three visibilities even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone makes executeBindings rewrite every
                // view, which covers any bit already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and field callbacks use to write the flags.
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
        // 6 is the variable id of viewModel; any other id returns false, telling the caller this
        // layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass reads its visibility
            // field again and moves the listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings; no other
        // slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceHolderVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceHolderVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPlaceHolderVisibilityObservableField, int fieldId) {
        // Only a change with the id BR._all sets the dirty bit; returning true lets the base class
        // request the rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.privacy.BlockedUsersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPlaceHolderVisibilityObservableField = null;
        // Stays false when the view model or its field is null or the field holds null (safeUnbox
        // turns null into false), so the empty state is shown.
        java.lang.Boolean viewModelPlaceHolderVisibilityObservableFieldGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeHolderVisibilityObservableField
                        viewModelPlaceHolderVisibilityObservableField = viewModel.getPlaceHolderVisibilityObservableField();
                    }
                    // Moves the slot 0 listener to the current field, or removes it when the field
                    // is null, so a replaced view model's old field stops triggering rebinds.
                    updateRegistration(0, viewModelPlaceHolderVisibilityObservableField);


                    if (viewModelPlaceHolderVisibilityObservableField != null) {
                        // read viewModel.placeHolderVisibilityObservableField.get()
                        viewModelPlaceHolderVisibilityObservableFieldGet = viewModelPlaceHolderVisibilityObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.ivBlockedUsersNoBlocked.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceHolderVisibilityObservableFieldGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            // Example: a field holding true gives the recycler VISIBLE and the image and
            // description GONE; false or null gives the reverse.
            this.rvBlockedUsers.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceHolderVisibilityObservableFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvBlockedUsersDescription.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceHolderVisibilityObservableFieldGet) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeHolderVisibilityObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
