/*
 * Binds the story history screen to a StoryHistoryViewModel. The toolbar subtitle shows
 * listingCountObservableField with the visibility in subtitleVisibilityObservableField;
 * listVisibilityObservableField shows the list when true and the empty state when false;
 * progressBarVisibilityObservableField sets the progress bar's visibility; and the add-story row
 * forwards clicks to onAddStoryClick. Setting the view model or a change in one field sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits under the lock and
 * rewrites only the affected views. The root FrameLayout is slot 0, the bound views are slots 1 to
 * 5 by binding tag, and the toolbar and the profile image are slots 6 and 7 by id.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the generated click callback's Listener so that mCallback140, created with source id
 * 1, routes clicks back into _internalCallbackOnClick here.
 */
public class ActivityStoryHistoryBindingImpl extends ActivityStoryHistoryBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by plain id take the slots after root 0 and the five tagged views, so the
        // toolbar is 6 and the profile image 7; the recycler, slot 3, is found by its binding tag.
        sViewsWithIds.put(R.id.story_views_toolbar, 6);
        sViewsWithIds.put(R.id.story_history_add_story_profile_image_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public ActivityStoryHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoryHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching the four cases of onFieldChange and the
        // registration indices 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // mapBindings found these views by their binding tags; once each view is stored in a
        // field, its tag is cleared.
        this.storyViewsRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every bit and replaces them with just 0x20;
        // because each of the masks 0x31, 0x32, 0x34 and 0x38 contains 0x20, the first pass still
        // reads every field and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending field bits are dropped; 0x20 alone still
                // makes every bind block in executeBindings run.
                mDirtyFlags = 0x20L;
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
        // 6 is the BR id of the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself; it is part of 0x31, 0x32, 0x34 and 0x38, so all four
            // fields are re-read and re-registered, but not of 0x20, so the click listener is not
            // set again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 listing
        // count, 1 subtitle visibility, 2 list visibility, 3 progress bar visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListingCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelListVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListingCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelListingCountObservableField, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only id that marks
        // flag 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubtitleVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressBarVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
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
        // Takes and clears the bits in one locked step; a field change arriving during this pass
        // sets fresh bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelListingCountObservableField = null;
        java.lang.String viewModelListingCountObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSubtitleVisibilityObservableField = null;
        java.lang.Integer viewModelSubtitleVisibilityObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListVisibilityObservableField = null;
        // Starts false, so with no model or no field the list is hidden and the empty state shown.
        java.lang.Boolean viewModelListVisibilityObservableFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressBarVisibilityObservableField = null;
        java.lang.Integer viewModelProgressBarVisibilityObservableFieldGet = null;

        // 0x3f covers all six flags; the reads below run only if any of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listingCountObservableField
                        viewModelListingCountObservableField = viewModel.getListingCountObservableField();
                    }
                    // Called even when the field is null: that drops the listener on a previous
                    // model's field, so an old model stops triggering rebinds.
                    updateRegistration(0, viewModelListingCountObservableField);


                    // A model whose field is null leaves the subtitle text null.
                    if (viewModelListingCountObservableField != null) {
                        // read viewModel.listingCountObservableField.get()
                        viewModelListingCountObservableFieldGet = viewModelListingCountObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleVisibilityObservableField
                        viewModelSubtitleVisibilityObservableField = viewModel.getSubtitleVisibilityObservableField();
                    }
                    // Same re-registration as slot 0, here for the subtitle visibility field under
                    // flag 0x2.
                    updateRegistration(1, viewModelSubtitleVisibilityObservableField);


                    if (viewModelSubtitleVisibilityObservableField != null) {
                        // read viewModel.subtitleVisibilityObservableField.get()
                        viewModelSubtitleVisibilityObservableFieldGet = viewModelSubtitleVisibilityObservableField.get();
                    }
            }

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
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibilityObservableField
                        viewModelProgressBarVisibilityObservableField = viewModel.getProgressBarVisibilityObservableField();
                    }
                    updateRegistration(3, viewModelProgressBarVisibilityObservableField);


                    if (viewModelProgressBarVisibilityObservableField != null) {
                        // read viewModel.progressBarVisibilityObservableField.get()
                        viewModelProgressBarVisibilityObservableFieldGet = viewModelProgressBarVisibilityObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelListingCountObservableFieldGet);
        }
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value shows
        // the subtitle.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleVisibilityObservableFieldGet));
        }
        // One boolean drives two views oppositely: true gives the recycler VISIBLE and the
        // empty-state layout GONE, false the reverse.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityObservableFieldGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.storyViewsRecyclerView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelListVisibilityObservableFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // As with the subtitle, a null value unboxes to 0 and leaves the progress bar visible.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityObservableFieldGet));
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after
        // later invalidateAll calls; a new model needs no rebinding of it because the click reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback140);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the one mCallback140 was created with; any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.story.history.StoryHistoryViewModel viewModel = mViewModel;
                // A click before a model is set, or after it is set to null, is ignored.
                if (viewModel != null) {
                    viewModel.onAddStoryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listingCountObservableField
        flag 1 (0x2L): viewModel.subtitleVisibilityObservableField
        flag 2 (0x4L): viewModel.listVisibilityObservableField
        flag 3 (0x8L): viewModel.progressBarVisibilityObservableField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
