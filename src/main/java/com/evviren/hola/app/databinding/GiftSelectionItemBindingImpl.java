/*
 * Binds one gift_selection_item row to a GiftSelectionItemViewModel. The view model's icon
 * resource and credit text are observable fields; a change to either sets a bit in mDirtyFlags,
 * and executeBindings later pushes only the affected value into giftTypeIcon or giftCredit. A full
 * invalidation also attaches the one click listener on the root, which calls onGiftClick on
 * whichever view model is current at click time.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

public class GiftSelectionItemBindingImpl extends GiftSelectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The credit row has no expression of its own, so it is found by id into slot 3. Slots 0
        // to 2 are the tagged root, icon and credit text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_credit_field, 3);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public GiftSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 watches giftIconResource, 1 watches giftCredit.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.giftCredit.setTag(null);
        this.giftSelectionItemBackground.setTag(null);
        this.giftTypeIcon.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it refreshes everything.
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
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the icon mask 0xd and the credit mask 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCredit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGiftIconResource, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGiftIconResourceGet = null;
        int viewModelGiftIconResourceUnbox = 0;
        java.lang.String viewModelGiftCreditGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGiftIconResource = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftCredit = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Icon: its own field changed (0x1), a new view model (0x4) or everything (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.giftIconResource
                            viewModelGiftIconResource = viewModel.getGiftIconResource();
                        }
                        updateRegistration(0, viewModelGiftIconResource);

                        if (viewModelGiftIconResource != null) {
                            // read viewModel.giftIconResource.get()
                            viewModelGiftIconResourceGet = viewModelGiftIconResource.get();
                        }
                        viewModelGiftIconResourceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGiftIconResourceGet);
                }
                // Credit: its own field changed (0x2), a new view model (0x4) or everything (0x8).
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
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCredit, viewModelGiftCreditGet);
        }
        // The listener reads mViewModel at click time, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.giftSelectionItemBackground.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.giftTypeIcon, viewModelGiftIconResourceUnbox);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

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
