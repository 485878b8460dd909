/*
 * Binds the story viewers layout to a StoryViewsViewModel. Three ObservableFields of the model
 * drive the screen: the subtitle's visibility and text (the "N views" count) and the visibility of
 * the loading progress bar, both visibilities holding View constants rather than booleans. Setting
 * the view model or a change in one of the fields sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits under the lock and refreshes only the views whose bits
 * were set. The toolbar, its title and the list have ids only and are handed to the parent as they
 * are.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentStoryViewsBindingImpl extends FragmentStoryViewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.story_views_toolbar, 3);
        sViewsWithIds.put(R.id.story_views_toolbar_title, 4);
        sViewsWithIds.put(R.id.story_views_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStoryViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStoryViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.storyViewsToolbarSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so a new view model re-reads all three fields and
            // moves their registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListingCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubtitleVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListingCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelListingCountObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressBarVisibilityObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSubtitleVisibilityObservableField = null;
        java.lang.Integer viewModelSubtitleVisibilityObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelListingCountObservableField = null;
        java.lang.String viewModelListingCountObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressBarVisibilityObservableField = null;
        java.lang.Integer viewModelProgressBarVisibilityObservableFieldGet = null;
        com.evviren.hola.app.mvvm.story.views.StoryViewsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleVisibilityObservableField
                        viewModelSubtitleVisibilityObservableField = viewModel.getSubtitleVisibilityObservableField();
                    }
                    updateRegistration(0, viewModelSubtitleVisibilityObservableField);


                    if (viewModelSubtitleVisibilityObservableField != null) {
                        // read viewModel.subtitleVisibilityObservableField.get()
                        viewModelSubtitleVisibilityObservableFieldGet = viewModelSubtitleVisibilityObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listingCountObservableField
                        viewModelListingCountObservableField = viewModel.getListingCountObservableField();
                    }
                    updateRegistration(1, viewModelListingCountObservableField);


                    if (viewModelListingCountObservableField != null) {
                        // read viewModel.listingCountObservableField.get()
                        viewModelListingCountObservableFieldGet = viewModelListingCountObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibilityObservableField
                        viewModelProgressBarVisibilityObservableField = viewModel.getProgressBarVisibilityObservableField();
                    }
                    updateRegistration(2, viewModelProgressBarVisibilityObservableField);


                    if (viewModelProgressBarVisibilityObservableField != null) {
                        // read viewModel.progressBarVisibilityObservableField.get()
                        viewModelProgressBarVisibilityObservableFieldGet = viewModelProgressBarVisibilityObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.storyViewsToolbarSubtitle.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityObservableFieldGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyViewsToolbarSubtitle, viewModelListingCountObservableFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            // A null field or view model unboxes to 0, which is View.VISIBLE.

            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityObservableFieldGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitleVisibilityObservableField
        flag 1 (0x2L): viewModel.listingCountObservableField
        flag 2 (0x4L): viewModel.progressBarVisibilityObservableField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
