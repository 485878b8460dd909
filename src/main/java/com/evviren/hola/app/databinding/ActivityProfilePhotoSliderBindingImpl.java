/*
 * Binds the profile photo slider to a ProfilePhotoSliderViewModel. Seven ObservableFields drive the
 * views: the more button shows while reportViewVisibilityObservableField is true, the reaction
 * summary row (three top-reaction images and the count text) follows
 * reactionsCountVisibilityObservableField, the three images take their drawables from the
 * top*ReactionSource fields, the count text shows totalReactionText and the ReactionsView follows
 * reactionsViewVisibilityObservableField. Each field sets its own bit in mDirtyFlags;
 * executeBindings takes and clears the bits under the lock and rewrites only the views whose bits
 * were set. The root FrameLayout ppsaMainHolder is slot 0, the bound views carry binding tags and
 * the slider, seek bar, back button and boost views are found by id. A tap on the reaction summary
 * row asks the view model for the photo's reactions.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * The class implements the click callback's Listener interface so that mCallback1 can route taps
 * on the reaction summary row back into _internalCallbackOnClick.
 */
public class ActivityProfilePhotoSliderBindingImpl extends ActivityProfilePhotoSliderBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null and fills slots only
        // from binding tags and the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views start at slot 8 because slots 0 to 7 hold the root and the seven tagged
        // views the expressions touch. These views are only looked up by id and are never written
        // by executeBindings.
        sViewsWithIds.put(R.id.ppsa_slider_view, 8);
        sViewsWithIds.put(R.id.ppsa_seek_bar, 9);
        sViewsWithIds.put(R.id.ppsa_back_button, 10);
        sViewsWithIds.put(R.id.boost_bottom_bg, 11);
        sViewsWithIds.put(R.id.boost_button, 12);
        sViewsWithIds.put(R.id.boost_progress_bar, 13);
        sViewsWithIds.put(R.id.boost_state, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The field is marked nullable, but the constructor always assigns it before the first bind
     * pass runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityProfilePhotoSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, 0 to 14, so it must stay one above the highest slot put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePhotoSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 sizes the observer table for slots 0 to 6, which
        // updateRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.evviren.hola.app.mvvm.profile.ReactionsView) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // mapBindings has already used the layout's binding tags to place these views in their
        // slots, so the tags are cleared here.
        this.ppsaMainHolder.setTag(null);
        this.ppsaMoreButton.setTag(null);
        this.ppsaReactionView.setTag(null);
        this.reactionCountText.setTag(null);
        this.topReaction1.setTag(null);
        this.topReaction2.setTag(null);
        this.topReaction3.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 tags this callback; _internalCallbackOnClick does not read the id because
        // this is the only callback. The callback is created before invalidateAll so the listener
        // exists when the first pass attaches it.
        mCallback1 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value. Bit 0x100 is
                // part of every mask in executeBindings, so a full invalidate rewrites every bound
                // view and also reattaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field bit that arrived after the last
            // pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id is left alone and reported as not set.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel ViewModel) {
        // The new model, or null, is stored before its bit is raised, so the pass that follows
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of all seven field masks, so every field is read again and
            // re-registered from the new model. The click listener is not touched because its
            // block checks only 0x100, and the callback reads mViewModel at tap time anyway.
            mDirtyFlags |= 0x80L;
        }
        // This notifies anything observing this binding's bindable viewModel property.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave the field in executeBindings, so
        // case N must match the slot number used there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportViewVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReactionsCountVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTopFirstReactionSource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTopSecondReactionSource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTopThirdReactionSource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalReactionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReactionsViewVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportViewVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReportViewVisibilityObservableField, int fieldId) {
        // A plain set on an ObservableField notifies with BR._all. Any other field id is ignored
        // and does not dirty the binding.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind. The bit set above limits
            // that pass to the more button's visibility.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 and bit 0x2 drive the reaction summary row's visibility.
     */
    private boolean onChangeViewModelReactionsCountVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionsCountVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 2, 3 and 4, with bits 0x4, 0x8 and 0x10, each feed one top-reaction image. For
     * example, setting topSecondReactionSource raises only 0x8, so only topReaction2 is rewritten.
     */
    private boolean onChangeViewModelTopFirstReactionSource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopFirstReactionSource, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopSecondReactionSource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopSecondReactionSource, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopThirdReactionSource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTopThirdReactionSource, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 and bit 0x20 drive the count text.
     */
    private boolean onChangeViewModelTotalReactionText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalReactionText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 and bit 0x40 drive the ReactionsView visibility.
     */
    private boolean onChangeViewModelReactionsViewVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionsViewVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A field change that lands during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call during the pass cannot mix
        // fields from two models.
        com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReportViewVisibilityObservableField = null;
        // The Boolean defaults are false, so a missing model, a missing field or a null value all
        // end up as GONE.
        java.lang.Boolean viewModelReportViewVisibilityObservableFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionsCountVisibilityObservableField = null;
        java.lang.Boolean viewModelReactionsCountVisibilityObservableFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopFirstReactionSource = null;
        // The Integer defaults are null, and safeUnbox turns null into 0 before setImageResource
        // is called.
        java.lang.Integer viewModelTopFirstReactionSourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopSecondReactionSource = null;
        java.lang.Integer viewModelTopSecondReactionSourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTopThirdReactionSource = null;
        java.lang.Integer viewModelTopThirdReactionSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalReactionText = null;
        java.lang.String viewModelTotalReactionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionsViewVisibilityObservableField = null;
        java.lang.Boolean viewModelReactionsViewVisibilityObservableFieldGet = false;

        // 0x1ff covers all nine flag bits. The inner checks narrow each read to the bits that
        // affect it.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 (full invalidate), 0x80 (new model) and 0x1 (this field). All other
            // blocks follow the same pattern with their own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportViewVisibilityObservableField
                        viewModelReportViewVisibilityObservableField = viewModel.getReportViewVisibilityObservableField();
                    }
                    // The registration runs even when the field is null. Re-pointing slot 0 drops
                    // the listener on a previous model's field, so that field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelReportViewVisibilityObservableField);


                    // A field holding null keeps the false default, which hides the more button.
                    if (viewModelReportViewVisibilityObservableField != null) {
                        // read viewModel.reportViewVisibilityObservableField.get()
                        viewModelReportViewVisibilityObservableFieldGet = viewModelReportViewVisibilityObservableField.get();
                    }
            }

            // 0x182 rereads the reaction count visibility field in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionsCountVisibilityObservableField
                        viewModelReactionsCountVisibilityObservableField = viewModel.getReactionsCountVisibilityObservableField();
                    }
                    // The row's visibility follows whichever field object is registered here, so a
                    // field replaced on the model is only observed after bit 0x80 or 0x100 forces
                    // this block to run.
                    updateRegistration(1, viewModelReactionsCountVisibilityObservableField);


                    if (viewModelReactionsCountVisibilityObservableField != null) {
                        // read viewModel.reactionsCountVisibilityObservableField.get()
                        viewModelReactionsCountVisibilityObservableFieldGet = viewModelReactionsCountVisibilityObservableField.get();
                    }
            }

            // 0x184, 0x188 and 0x190 each reread one top-reaction source, so the three images
            // update independently of each other.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topFirstReactionSource
                        viewModelTopFirstReactionSource = viewModel.getTopFirstReactionSource();
                    }
                    updateRegistration(2, viewModelTopFirstReactionSource);


                    if (viewModelTopFirstReactionSource != null) {
                        // read viewModel.topFirstReactionSource.get()
                        viewModelTopFirstReactionSourceGet = viewModelTopFirstReactionSource.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topSecondReactionSource
                        viewModelTopSecondReactionSource = viewModel.getTopSecondReactionSource();
                    }
                    updateRegistration(3, viewModelTopSecondReactionSource);


                    if (viewModelTopSecondReactionSource != null) {
                        // read viewModel.topSecondReactionSource.get()
                        viewModelTopSecondReactionSourceGet = viewModelTopSecondReactionSource.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topThirdReactionSource
                        viewModelTopThirdReactionSource = viewModel.getTopThirdReactionSource();
                    }
                    updateRegistration(4, viewModelTopThirdReactionSource);


                    if (viewModelTopThirdReactionSource != null) {
                        // read viewModel.topThirdReactionSource.get()
                        viewModelTopThirdReactionSourceGet = viewModelTopThirdReactionSource.get();
                    }
            }

            // 0x1a0 rereads the count text field in slot 5. A null value is passed on as null
            // text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalReactionText
                        viewModelTotalReactionText = viewModel.getTotalReactionText();
                    }
                    updateRegistration(5, viewModelTotalReactionText);


                    if (viewModelTotalReactionText != null) {
                        // read viewModel.totalReactionText.get()
                        viewModelTotalReactionTextGet = viewModelTotalReactionText.get();
                    }
            }

            // 0x1c0 rereads the ReactionsView visibility field in slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionsViewVisibilityObservableField
                        viewModelReactionsViewVisibilityObservableField = viewModel.getReactionsViewVisibilityObservableField();
                    }
                    updateRegistration(6, viewModelReactionsViewVisibilityObservableField);


                    if (viewModelReactionsViewVisibilityObservableField != null) {
                        // read viewModel.reactionsViewVisibilityObservableField.get()
                        viewModelReactionsViewVisibilityObservableFieldGet = viewModelReactionsViewVisibilityObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.ppsaMoreButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReportViewVisibilityObservableFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full invalidate reattaches the listener. A new model needs no new listener
        // because the callback looks up mViewModel when tapped.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The same row that receives the click listener is hidden or shown here, so a GONE row
        // cannot be tapped.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionsCountVisibilityObservableFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // setImageResource receives the unboxed id, which is 0 when the source or its value is
        // missing.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.topReaction1.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopFirstReactionSourceGet));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.topReaction2.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopSecondReactionSourceGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.topReaction3.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopThirdReactionSourceGet));
        }
        // The text is written through the binding adapter rather than calling setText on the view
        // directly.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactionCountText, viewModelTotalReactionTextGet);
        }
        // The ReactionsView is shown only while its field holds true; a null or false value hides
        // it with GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.ppsaReactionView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionsViewVisibilityObservableFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.getReactions()
        com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderViewModel viewModel = mViewModel;
        // A tap before any model is set, or after it is cleared to null, does nothing.
        if (viewModel != null) {
            viewModel.getReactions();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportViewVisibilityObservableField
        flag 1 (0x2L): viewModel.reactionsCountVisibilityObservableField
        flag 2 (0x4L): viewModel.topFirstReactionSource
        flag 3 (0x8L): viewModel.topSecondReactionSource
        flag 4 (0x10L): viewModel.topThirdReactionSource
        flag 5 (0x20L): viewModel.totalReactionText
        flag 6 (0x40L): viewModel.reactionsViewVisibilityObservableField
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
