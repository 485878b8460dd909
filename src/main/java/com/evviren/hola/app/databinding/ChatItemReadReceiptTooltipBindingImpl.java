/*
 * Binds the read-receipt offer to a ReadReceiptTooltipViewModel. userName, readReceiptCost and
 * isPaidReceipt (slots 0 to 2) fill the name, the cost and the purchase button's visibility, which
 * is hidden once the receipt is paid; the picture URL is a plain getter read when the view model
 * changes. A new view model sets 0x8 and invalidateAll 0x10. Taps on the dismiss icon call
 * onClickDismiss and on the purchase button purchaseReceipt.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemReadReceiptTooltipBindingImpl extends ChatItemReadReceiptTooltipBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has an id but no expression, so it is found by id after the tagged views.
        sViewsWithIds.put(R.id.cl_read_receipt_tooltip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    @Nullable
    private final android.view.View.OnClickListener mCallback422;

    public ChatItemReadReceiptTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, the tagged views take 1 to 5 and
        // the card found by id takes 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatItemReadReceiptTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is userName, 1 readReceiptCost and 2 isPaidReceipt.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.civUserPhoto.setTag(null);
        this.ivDismiss.setTag(null);
        this.llPurchaseReceipt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReadReceiptCost.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback421 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback422 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is in every mask tested in executeBindings, so the next pass rereads every
                // value and attaches the listeners.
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
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadReceiptCost((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPaidReceipt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadReceiptCost(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReadReceiptCost, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaidReceipt(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPaidReceipt, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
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
        com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelReadReceiptCost = null;
        java.lang.Integer viewModelReadReceiptCostGet = null;
        java.lang.String stringValueOfViewModelReadReceiptCostGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPaidReceipt = null;
        java.lang.Boolean viewModelIsPaidReceiptGet = null;
        java.lang.String viewModelPhotoUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readReceiptCost
                        viewModelReadReceiptCost = viewModel.getReadReceiptCost();
                    }
                    updateRegistration(1, viewModelReadReceiptCost);

                    if (viewModelReadReceiptCost != null) {
                        // read viewModel.readReceiptCost.get()
                        viewModelReadReceiptCostGet = viewModelReadReceiptCost.get();
                    }
                    // read String.valueOf(viewModel.readReceiptCost.get())
                    stringValueOfViewModelReadReceiptCostGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadReceiptCostGet));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaidReceipt
                        viewModelIsPaidReceipt = viewModel.isPaidReceipt();
                    }
                    updateRegistration(2, viewModelIsPaidReceipt);

                    if (viewModelIsPaidReceipt != null) {
                        // read viewModel.isPaidReceipt.get()
                        viewModelIsPaidReceiptGet = viewModelIsPaidReceipt.get();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoUrl
                        viewModelPhotoUrl = viewModel.getPhotoUrl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The profilePictureImageUrl adapter loads the picture, with a placeholder meanwhile.
            com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel.setImageUrl(this.civUserPhoto, viewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadReceiptCost, stringValueOfViewModelReadReceiptCostGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A paid receipt hides the purchase button; null counts as not paid.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.llPurchaseReceipt, !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaidReceiptGet));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDismiss.setOnClickListener(mCallback421);
            this.llPurchaseReceipt.setOnClickListener(mCallback422);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.purchaseReceipt();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.readReceiptCost
        flag 2 (0x4L): viewModel.isPaidReceipt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
