/*
 * Binds fragment_chat to a ChatViewModel. In the gift picker, the credit row is visible while
 * viewModel.creditInformationVisibility is true, its text shows viewModel.totalCredits, and the
 * buy-credits text is visible while viewModel.buyCreditsVisibility is true and calls
 * viewModel.onBuyCreditsClick when tapped. Each ObservableField is registered in its own slot (0 to
 * 2); a change sets its bit, and executeBindings refreshes only the views that read it.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

/**
 * Implements the generated OnClickListener.Listener so one click listener object can forward taps
 * back here as _internalCallbackOnClick with a source id.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts, so no nested bindings are built.
        sIncludes = null;
        // Views with an id and no expression are found by id; the tagged ones (the root and any
        // binding_N view) are found by tag and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 4. Slots 0 to 3 are the root and the three views that carry
        // expressions (the credit row, the total-credits text and the buy-credits text), which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.rl_chat_banner, 4);
        sViewsWithIds.put(R.id.fragment_chat_chat_frame_layout, 5);
        sViewsWithIds.put(R.id.swipe_to_load_more, 6);
        sViewsWithIds.put(R.id.fragment_call_chat_recyclerview, 7);
        sViewsWithIds.put(R.id.fl_chat_placeholder, 8);
        sViewsWithIds.put(R.id.send_gift_tooltip, 9);
        sViewsWithIds.put(R.id.send_gift_tooltip_text, 10);
        sViewsWithIds.put(R.id.fragment_call_chat_progress_for_game, 11);
        sViewsWithIds.put(R.id.fragment_call_chat_game_selection_frame_layout, 12);
        sViewsWithIds.put(R.id.fragment_call_chat_game_selection_recyclerview, 13);
        sViewsWithIds.put(R.id.fragment_call_chat_game_selection_progress_bar, 14);
        sViewsWithIds.put(R.id.fragment_call_chat_gift_selection_frame_layout, 15);
        sViewsWithIds.put(R.id.fragment_call_chat_gift_selection_recyclerview, 16);
        sViewsWithIds.put(R.id.fragment_call_chat_gift_selection_progress_bar, 17);
        sViewsWithIds.put(R.id.ll_message_input_wrapper, 18);
        sViewsWithIds.put(R.id.fragment_call_chat_message_input_layout, 19);
        sViewsWithIds.put(R.id.iv_follow, 20);
        sViewsWithIds.put(R.id.fragment_call_chat_multimedia_image_view, 21);
        sViewsWithIds.put(R.id.game_icon_view, 22);
        sViewsWithIds.put(R.id.gift_icon_view, 23);
        sViewsWithIds.put(R.id.fragment_call_chat_message_input_edit_text, 24);
        sViewsWithIds.put(R.id.fragment_call_chat_send_image_view, 25);
        sViewsWithIds.put(R.id.cl_audio_container, 26);
        sViewsWithIds.put(R.id.ll_record_left, 27);
        sViewsWithIds.put(R.id.iv_cancel, 28);
        sViewsWithIds.put(R.id.iv_mic, 29);
        sViewsWithIds.put(R.id.tv_record_time, 30);
        sViewsWithIds.put(R.id.rl_record_play, 31);
        sViewsWithIds.put(R.id.iv_play_pause, 32);
        sViewsWithIds.put(R.id.iv_seek_bar, 33);
        sViewsWithIds.put(R.id.tv_play_time, 34);
        sViewsWithIds.put(R.id.rl_record_main, 35);
        sViewsWithIds.put(R.id.tv_record_main, 36);
        // 37 is the highest slot, which is why the constructor asks mapBindings for 38 entries.
        sViewsWithIds.put(R.id.iv_audio_record_send, 37);
    }
    /**
     * mboundView0 to mboundView3 are private because only this binding writes to them. Slot 1 is
     * the credit row, 2 the total-credits text and 3 the buy-credits text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The one click listener. It is built once in the constructor with source id 1 and attached to
     * mboundView3 on the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, whether
        // they were found by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for totalCredits, 1 for buyCreditsVisibility and 2 for
        // creditInformationVisibility, matching the updateRegistration calls and the onFieldChange
        // switch.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the binding tags once the views are found leaves those tags free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // listeners
        mCallback61 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback61 is created, because the pass it schedules installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and each guard in executeBindings includes it (0x19, 0x1a, 0x1c
                // and 0x10). A full invalidation therefore re-reads every field and re-attaches
                // the listener; it also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including flag 4 from a pending full invalidation, means a pass has not run
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so callers can tell the variable was ignored.
        boolean variableSet = true;
        // 6 is BR.viewModel, the only variable this layout declares.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.ChatViewModel ViewModel) {
        // Flag 3 (0x8) is in all three field guards (0x19, 0x1a, 0x1c), so a new model makes the
        // pass read and re-register all three of its ObservableFields. notifyPropertyChanged(6)
        // tells this binding's own listeners that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind, and an unknown slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCredits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBuyCreditsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCreditInformationVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCredits(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCredits, int fieldId) {
        // ObservableField.set notifies with field id 0 (the whole object), so only that notice
        // marks the value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyCreditsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBuyCreditsVisibility, int fieldId) {
        // Same rule for slot 1; its bit 0x2 reaches only the buy-credits visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditInformationVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCreditInformationVisibility, int fieldId) {
        // Slot 2 sets 0x4, which reaches only the credit row's visibility.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCredits = null;
        java.lang.String viewModelTotalCreditsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBuyCreditsVisibility = null;
        java.lang.Boolean viewModelBuyCreditsVisibilityGet = null;
        int viewModelBuyCreditsVisibilityViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCreditInformationVisibility = null;
        java.lang.Boolean viewModelCreditInformationVisibilityGet = null;
        int viewModelCreditInformationVisibilityViewVisibleViewGone = 0;
        // A single local read of mViewModel means every read in this pass uses one model.
        com.evviren.hola.app.mvvm.chat.ChatViewModel viewModel = mViewModel;

        // 0x1f covers all five flags. For example, a totalCredits change alone gives 0x1, which
        // passes this test and 0x19 but fails 0x1a and 0x1c, so only the credits text is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // With no model the field stays null, so the text becomes null and both
                    // visibilities become GONE.
                    if (viewModel != null) {
                        // read viewModel.totalCredits
                        viewModelTotalCredits = viewModel.getTotalCredits();
                    }
                    // Registration runs even with null, so the listener moves off a previous
                    // model's field and onto the current one, or is removed.
                    updateRegistration(0, viewModelTotalCredits);

                    if (viewModelTotalCredits != null) {
                        // read viewModel.totalCredits.get()
                        viewModelTotalCreditsGet = viewModelTotalCredits.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyCreditsVisibility
                        viewModelBuyCreditsVisibility = viewModel.getBuyCreditsVisibility();
                    }
                    updateRegistration(1, viewModelBuyCreditsVisibility);

                    // If the field or its value is null, safeUnbox below turns the null Boolean
                    // into false, so the view becomes GONE.
                    if (viewModelBuyCreditsVisibility != null) {
                        // read viewModel.buyCreditsVisibility.get()
                        viewModelBuyCreditsVisibilityGet = viewModelBuyCreditsVisibility.get();
                    }
                    // read viewModel.buyCreditsVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelBuyCreditsVisibilityViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuyCreditsVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditInformationVisibility
                        viewModelCreditInformationVisibility = viewModel.getCreditInformationVisibility();
                    }
                    // Slot 2 is re-registered only when flag 2, 3 or 4 is set, so a change to
                    // another field leaves this listener in place.
                    updateRegistration(2, viewModelCreditInformationVisibility);

                    if (viewModelCreditInformationVisibility != null) {
                        // read viewModel.creditInformationVisibility.get()
                        viewModelCreditInformationVisibilityGet = viewModelCreditInformationVisibility.get();
                    }
                    // read viewModel.creditInformationVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelCreditInformationVisibilityViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditInformationVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed, each under the same guard that
        // computed its value.
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so equal
            // strings do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalCreditsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 is the buy-credits text, which also carries the click listener.
            this.mboundView3.setVisibility(viewModelBuyCreditsVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelCreditInformationVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners never change after construction, so they are set on full invalidation only.
            this.mboundView3.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id passed when mCallback61 was created. It is the only source, so
        // other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.ChatViewModel viewModel = mViewModel;
                // A click while no view model is set does nothing.
                if (viewModel != null) {
                    // Click listeners run on the UI thread, so onBuyCreditsClick is called there.
                    viewModel.onBuyCreditsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCredits
        flag 1 (0x2L): viewModel.buyCreditsVisibility
        flag 2 (0x4L): viewModel.creditInformationVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
