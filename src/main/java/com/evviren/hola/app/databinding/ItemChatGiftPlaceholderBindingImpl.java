/*
 * Binds one gift placeholder row to a GiftSelectionItemViewModel. The view model's icon resource
 * and credit text are observable fields, and a change to either sets a bit in mDirtyFlags.
 * executeBindings later reads and clears those bits, and pushes only the affected values into
 * ivGiftIcon and tvCreditAmount. A full invalidation also attaches the one click listener on
 * clGiftItem. That listener forwards clicks through _internalCallbackOnClick to onGiftClick on
 * whichever view model is current at click time.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ItemChatGiftPlaceholderBindingImpl extends ItemChatGiftPlaceholderBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that need a field but carry no binding expression. ll_credit_amount lands in
        // slot 3 of the bindings array, which the private constructor casts to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_credit_amount, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks root and fills a 4-slot array. Slots 0 to 2 come from tagged views, and
     * slot 3 comes from sViewsWithIds.
     */
    public ItemChatGiftPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGiftPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 watches giftIconResource and slot 1
        // watches giftCredit, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so no leftover tag values stay on
        // them.
        this.clGiftItem.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.tvCreditAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the click listener is installed even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh. The icon mask 0xd and the credit
                // mask 0xe both include 0x8, so every view is rewritten and the click listener is
                // attached.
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
        // 6 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model, or null, re-reads both values. For
            // example, 0x4 & 0xd = 0x4, which is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // for a rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCredit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGiftIconResource, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, marks the icon stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCredit(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftCredit, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGiftIconResourceGet = null;
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGiftCreditGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGiftIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftCredit = null;
        int viewModelGiftIconResourceUnboxIcon = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8: the icon field changed, the view model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftIconResource
                            viewModelGiftIconResource = viewModel.getGiftIconResource();
                        }
                        // Watches the current icon field in slot 0. Passing null here drops the
                        // watch, so a replaced view model no longer marks this binding dirty.
                        updateRegistration(0, viewModelGiftIconResource);

                        if (viewModelGiftIconResource != null) {
                            // read viewModel.giftIconResource.get()
                            viewModelGiftIconResourceGet = viewModelGiftIconResource.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.giftIconResource.get())
                        viewModelGiftIconResourceUnboxIcon = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGiftIconResourceGet);
                }
                // 0xe is 0x2, 0x4 and 0x8: the credit text changed, the view model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftCredit
                            viewModelGiftCredit = viewModel.getGiftCredit();
                        }
                        updateRegistration(1, viewModelGiftCredit);

                        if (viewModelGiftCredit != null) {
                            // read viewModel.giftCredit.get()
                            viewModelGiftCreditGet = viewModelGiftCredit.get();
                        }
                }
        }
        // The listener depends only on the full-invalidation flag, because it reads mViewModel at
        // click time rather than at bind time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clGiftItem.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.ivGiftIcon, viewModelGiftIconResourceUnboxIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or an empty field, setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditAmount, viewModelGiftCreditGet);
        }
    }

    /**
     * sourceId is not checked because mCallback28, created with id 1, is the only callback here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // When no view model is set, the click is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onGiftClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftIconResource
        flag 1 (0x2L): viewModel.giftCredit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
