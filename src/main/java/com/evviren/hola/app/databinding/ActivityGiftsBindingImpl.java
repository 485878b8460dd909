/*
 * Binds the gifts screen to a GiftsViewModel. Six String ObservableFields fill texts that have no
 * id: the diamond count in the header and, in the gift info popup, the sender's name, the gift
 * type, the gift's state, the date it was sent and the date it expires. Setting the view model or a
 * change in one field sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and
 * clears the bits under the lock and rewrites only the affected texts. The root FrameLayout is slot
 * 0, the six bound texts are slots 1 to 6 by binding tag and the sixteen id'd views are slots 7 to
 * 22.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Concrete binding behind ActivityGiftsBinding. Each change records a bit in mDirtyFlags and
 * requests a rebind, and executeBindings then reads those bits to choose which of the six
 * model-driven texts to rewrite. Bits 0x1 to 0x20 belong to the six ObservableFields in order,
 * 0x40 to the view model and 0x80 to invalidateAll.
 */
public class ActivityGiftsBindingImpl extends ActivityGiftsBinding {

    /**
     * The layout includes no other layouts, so sIncludes stays null and mapBindings gets nothing
     * to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the bindings array. Slots 1 to 6 are absent because
        // those texts have no id and are found by binding tag, and slot 0 is the root, so moving
        // an index here also means moving the matching bindings[n] cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foreground_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.seekbar_point, 9);
        sViewsWithIds.put(R.id.unprogress_bar, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.excess_bar, 12);
        sViewsWithIds.put(R.id.cash_out, 13);
        sViewsWithIds.put(R.id.cash_out_action, 14);
        sViewsWithIds.put(R.id.cash_out_desc, 15);
        sViewsWithIds.put(R.id.cash_out_diamond_amount, 16);
        sViewsWithIds.put(R.id.transfer_desc, 17);
        sViewsWithIds.put(R.id.gifts_list, 18);
        sViewsWithIds.put(R.id.no_gifts, 19);
        sViewsWithIds.put(R.id.no_gifts_learn_more, 20);
        sViewsWithIds.put(R.id.gift_info_popup, 21);
        sViewsWithIds.put(R.id.cancel_gift_info, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Texts 1 to 6 show, in order, the diamond count, the sender's name, the gift type, the gift
     * state, the sent date and the expiry date; text n is driven by dirty bit n-1, so mboundView3
     * follows 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and fills 23 slots, 0 to 22, which the private
     * constructor then hands out; the count must cover the highest slot used, 22.
     */
    public ActivityGiftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots, one for each ObservableField, matching
        // registration ids 0 to 5 in executeBindings. The view arguments follow the base
        // constructor's parameter order, which is alphabetical by field name, not slot order, so
        // cancelGiftInfo at slot 22 comes first.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[11]
            , (com.evviren.hola.app.mvvm.gifts.SwagPoints) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            );
        // The root and the six bound texts stay private to this class; setTag(null) drops the
        // binding tag by which mapBindings located each of them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. That bit lies in every mask executeBindings tests, so
     * any bits it overwrites would have been covered anyway, and the next pass rewrites all six
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x80 from invalidateAll, until executeBindings
     * zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6, the view model, is known here; any other id returns false so the caller
     * can tell the variable was not taken. A value of another type fails on the cast, while null
     * passes through as a null model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gifts.GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in all six text masks, so a new model makes the next pass re-read every field,
     * move every listener to the new model's fields and rewrite all six texts.
     * notifyPropertyChanged(6) reports the viewModel property change to observers of this binding.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gifts.GiftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration, so case n reports
     * a change in the field behind text n+1. When this returns true the base class requests a
     * rebind, and unknown ids return false and cause none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiamondCountObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendingUserNameObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendingGiftTypeObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendingGiftStateObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSendingGiftSentDateObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendingGiftExpiresAtObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only when the whole field changed, reported as BR._all, which is what
     * ObservableField.set sends; any other id is ignored. The five handlers below follow the same
     * pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelDiamondCountObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamondCountObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendingUserNameObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelSendingUserNameObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendingGiftTypeObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelSendingGiftTypeObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendingGiftStateObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelSendingGiftStateObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendingGiftSentDateObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelSendingGiftSentDateObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendingGiftExpiresAtObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelSendingGiftExpiresAtObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A field that changes while this pass runs
     * therefore sets a fresh bit that triggers another pass, instead of being wiped out at the
     * end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once into a local keeps the whole pass on one model, even if
        // setViewModel runs on another thread meanwhile.
        com.evviren.hola.app.mvvm.gifts.GiftsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamondCountObservableField = null;
        java.lang.String viewModelDiamondCountObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendingUserNameObservableField = null;
        java.lang.String viewModelSendingUserNameObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendingGiftTypeObservableField = null;
        java.lang.String viewModelSendingGiftTypeObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendingGiftStateObservableField = null;
        java.lang.String viewModelSendingGiftStateObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendingGiftSentDateObservableField = null;
        java.lang.String viewModelSendingGiftSentDateObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendingGiftExpiresAtObservableField = null;
        java.lang.String viewModelSendingGiftExpiresAtObservableFieldGet = null;

        // 0xff covers all eight bits, so when nothing is dirty every read is skipped and every
        // text keeps its value.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 joins the diamond field's own bit 0x1 with 0x40 for a new model and 0x80
            // for invalidateAll. For example, a new sender name sets only 0x2; since 0x2 & 0xc1 is
            // 0, this block is skipped and only the 0xc2 block re-reads.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diamondCountObservableField
                        viewModelDiamondCountObservableField = viewModel.getDiamondCountObservableField();
                    }
                    // Registration is refreshed even when the model is null. A null field leaves
                    // slot 0 with nothing to watch, and text 1 is then set to null.
                    updateRegistration(0, viewModelDiamondCountObservableField);


                    if (viewModelDiamondCountObservableField != null) {
                        // read viewModel.diamondCountObservableField.get()
                        viewModelDiamondCountObservableFieldGet = viewModelDiamondCountObservableField.get();
                    }
            }

            // Mask 0xc2: the sender name bit 0x2, plus the model and invalidate bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingUserNameObservableField
                        viewModelSendingUserNameObservableField = viewModel.getSendingUserNameObservableField();
                    }
                    updateRegistration(1, viewModelSendingUserNameObservableField);


                    if (viewModelSendingUserNameObservableField != null) {
                        // read viewModel.sendingUserNameObservableField.get()
                        viewModelSendingUserNameObservableFieldGet = viewModelSendingUserNameObservableField.get();
                    }
            }

            // Mask 0xc4: the gift type bit 0x4, plus the model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingGiftTypeObservableField
                        viewModelSendingGiftTypeObservableField = viewModel.getSendingGiftTypeObservableField();
                    }
                    updateRegistration(2, viewModelSendingGiftTypeObservableField);


                    if (viewModelSendingGiftTypeObservableField != null) {
                        // read viewModel.sendingGiftTypeObservableField.get()
                        viewModelSendingGiftTypeObservableFieldGet = viewModelSendingGiftTypeObservableField.get();
                    }
            }

            // Mask 0xc8: the gift state bit 0x8, plus the model and invalidate bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingGiftStateObservableField
                        viewModelSendingGiftStateObservableField = viewModel.getSendingGiftStateObservableField();
                    }
                    updateRegistration(3, viewModelSendingGiftStateObservableField);


                    if (viewModelSendingGiftStateObservableField != null) {
                        // read viewModel.sendingGiftStateObservableField.get()
                        viewModelSendingGiftStateObservableFieldGet = viewModelSendingGiftStateObservableField.get();
                    }
            }

            // Mask 0xd0: the sent date bit 0x10, plus the model and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingGiftSentDateObservableField
                        viewModelSendingGiftSentDateObservableField = viewModel.getSendingGiftSentDateObservableField();
                    }
                    updateRegistration(4, viewModelSendingGiftSentDateObservableField);


                    if (viewModelSendingGiftSentDateObservableField != null) {
                        // read viewModel.sendingGiftSentDateObservableField.get()
                        viewModelSendingGiftSentDateObservableFieldGet = viewModelSendingGiftSentDateObservableField.get();
                    }
            }

            // Mask 0xe0: the expiry bit 0x20, plus the model and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendingGiftExpiresAtObservableField
                        viewModelSendingGiftExpiresAtObservableField = viewModel.getSendingGiftExpiresAtObservableField();
                    }
                    updateRegistration(5, viewModelSendingGiftExpiresAtObservableField);


                    if (viewModelSendingGiftExpiresAtObservableField != null) {
                        // read viewModel.sendingGiftExpiresAtObservableField.get()
                        viewModelSendingGiftExpiresAtObservableFieldGet = viewModelSendingGiftExpiresAtObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDiamondCountObservableFieldGet);
        }
        // Writes run only after all reads are done, and each one tests the same mask as its read
        // block. A text is therefore written only with a value read in this same pass, never with
        // a local still null because its read was skipped.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSendingUserNameObservableFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSendingGiftTypeObservableFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSendingGiftStateObservableFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSendingGiftSentDateObservableFieldGet);
        }
        // With 0x20, 0x40 and 0x80 together, this last write fires on an expiry change, a new
        // model or invalidateAll.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSendingGiftExpiresAtObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diamondCountObservableField
        flag 1 (0x2L): viewModel.sendingUserNameObservableField
        flag 2 (0x4L): viewModel.sendingGiftTypeObservableField
        flag 3 (0x8L): viewModel.sendingGiftStateObservableField
        flag 4 (0x10L): viewModel.sendingGiftSentDateObservableField
        flag 5 (0x20L): viewModel.sendingGiftExpiresAtObservableField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
