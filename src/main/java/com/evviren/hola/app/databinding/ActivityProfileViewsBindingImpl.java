/*
 * Binds the profile views screen to a ProfileViewsViewModel. The toolbar subtitle, which has no id,
 * shows profileViewCountObservableField and is visible while subtitleVisibilityObservableField is
 * true. Setting the view model or a change in either field sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings takes and clears the bits under the lock and rewrites only what changed.
 * The root ConstraintLayout is slot 0, the subtitle slot 1 by binding tag, and the eleven id'd
 * views are slots 2 to 12.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ActivityProfileViewsBindingImpl extends ActivityProfileViewsBinding {

    /**
     * The layout includes no other layouts, so only binding tags and the ids below fill the slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 2 to 12, after the root (slot 0) and the tagged subtitle (slot 1).
        // None of them are written by executeBindings.
        sViewsWithIds.put(R.id.profile_views_toolbar, 2);
        sViewsWithIds.put(R.id.cl_profile_views_tabs, 3);
        sViewsWithIds.put(R.id.fl_selected_tab, 4);
        sViewsWithIds.put(R.id.tv_recent, 5);
        sViewsWithIds.put(R.id.tv_most, 6);
        sViewsWithIds.put(R.id.profile_views_recycler_view, 7);
        sViewsWithIds.put(R.id.iv_profile_views_empty, 8);
        sViewsWithIds.put(R.id.tv_profile_views_empty_title, 9);
        sViewsWithIds.put(R.id.tv_profile_views_empty_desc, 10);
        sViewsWithIds.put(R.id.btn_get_started, 11);
        sViewsWithIds.put(R.id.group_profile_views_empty, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The subtitle has no id, so it is reachable only through this private field and is never
     * exposed on the binding.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityProfileViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, 0 to 12, one above the highest id'd slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProfileViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 sizes the observer table for slots 0 and 1, the two
        // ObservableFields read in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings has already used the binding tags on the root and subtitle to place them, so
        // the tags are cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with 0x8, a bit that both view masks
                // contain, so the first pass writes both the text and the visibility.
                mDirtyFlags = 0x8L;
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
        // 6 is the id that setViewModel also passes to notifyPropertyChanged. Other ids return
        // false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new model, or null, rereads and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration: 0 for the count text, 1
        // for the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileViewCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileViewCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelProfileViewCountObservableField, int fieldId) {
        // Only BR._all, which a plain ObservableField set sends, marks the count dirty. Returning
        // true makes the base class request a rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubtitleVisibilityObservableField, int fieldId) {
        // Setting the visibility field raises only 0x2. That matches the 0xe block and not 0xd, so
        // the text is left as it was.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.profile.views.ProfileViewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileViewCountObservableField = null;
        java.lang.String viewModelProfileViewCountObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubtitleVisibilityObservableField = null;
        java.lang.Boolean viewModelSubtitleVisibilityObservableFieldGet = false;

        // 0xf covers all four bits. Each inner block then checks its own mask.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 (full invalidate), 0x4 (new model) and 0x1 (count field).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileViewCountObservableField
                        viewModelProfileViewCountObservableField = viewModel.getProfileViewCountObservableField();
                    }
                    // The registration runs even with null, which unhooks the count field of any
                    // earlier model.
                    updateRegistration(0, viewModelProfileViewCountObservableField);


                    if (viewModelProfileViewCountObservableField != null) {
                        // read viewModel.profileViewCountObservableField.get()
                        viewModelProfileViewCountObservableFieldGet = viewModelProfileViewCountObservableField.get();
                    }
            }

            // 0xe is 0x8, 0x4 and 0x2 (visibility field).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleVisibilityObservableField
                        viewModelSubtitleVisibilityObservableField = viewModel.getSubtitleVisibilityObservableField();
                    }
                    // Slot 1 must stay registered to the current model's field, or later changes
                    // to subtitle visibility would go unseen.
                    updateRegistration(1, viewModelSubtitleVisibilityObservableField);


                    if (viewModelSubtitleVisibilityObservableField != null) {
                        // read viewModel.subtitleVisibilityObservableField.get()
                        viewModelSubtitleVisibilityObservableFieldGet = viewModelSubtitleVisibilityObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProfileViewCountObservableFieldGet);
        }
        // A missing model, field or value leaves the Boolean at false, so the subtitle is GONE
        // unless the field holds true.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityObservableFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileViewCountObservableField
        flag 1 (0x2L): viewModel.subtitleVisibilityObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
