/*
 * Keeps the gift selection item's views in sync with a GiftRequestSelectionItemViewModel and sends
 * background clicks back to it. Setting the model, or a change in its observable giftIconResource
 * or giftCredit, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under a lock and updates only the views whose inputs changed. The first pass
 * also installs the click listener, which calls onGiftClick on whichever model is current at click
 * time.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.BR;
import com.evviren.hola.app.R;
import com.evviren.hola.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the shared click callback can call back into
 * _internalCallbackOnClick with its source id.
 */
public class GiftRequestingSelectionItemBindingImpl extends GiftRequestingSelectionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the credit row is mapped by id, to slot 3. The other three views take slots 0 to 2
        // via their tags, giving the four-entry array that mapBindings fills.
        sViewsWithIds.put(R.id.gift_credit_field, 3);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback38;

    public GiftRequestingSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of binding slots, matching the indices read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftRequestingSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields. Slot 0 is giftIconResource and slot 1 is
        // giftCredit, the same ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were used to find these views, so the views can be tagged again
        // later.
        this.giftCredit.setTag(null);
        this.giftSelectionItemBackground.setTag(null);
        this.giftTypeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Sets only the 0x8 bit, the initial-pass flag. The first executeBindings therefore reads
        // both fields and attaches the click listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, so callers can tell that the variable
        // was ignored.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks. A new model therefore re-reads both
            // the icon and the credit and re-registers their observers, but does not reinstall the
            // listener.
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
        // Only a whole-object change marks the icon dirty. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCredit(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftCredit, int fieldId) {
        // Same rule for the credit: bit 0x2 lies only in the 0xe mask, so a credit change updates
        // only the text.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits, and those bits schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGiftCreditGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftCredit = null;
        int viewModelGiftIconResourceGetValueJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGiftIconResource = null;
        java.lang.Integer viewModelGiftIconResourceGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines the icon bit, the model bit and the initial bit. For example,
            // dirtyFlags 0x1 enters here but not the 0xe branch, so only the icon is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftIconResource
                    viewModelGiftIconResource = viewModel.getGiftIconResource();
                }
                // Registering even a null field detaches the observer of the previous model's
                // field, so a replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelGiftIconResource);

                if (viewModelGiftIconResource != null) {
                    // read viewModel.giftIconResource.get()
                    viewModelGiftIconResourceGetValue = viewModelGiftIconResource.get();
                }

                // unbox viewModel.giftIconResource.get()
                viewModelGiftIconResourceGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGiftIconResourceGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.giftCredit
                    viewModelGiftCredit = viewModel.getGiftCredit();
                }
                // Same re-registration for the credit field, in slot 1.
                updateRegistration(1, viewModelGiftCredit);

                if (viewModelGiftCredit != null) {
                    // read viewModel.giftCredit.get()
                    viewModelGiftCreditGet = viewModelGiftCredit.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null credit value leaves viewModelGiftCreditGet null, and that
            // null is passed to the text setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCredit, viewModelGiftCreditGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial pass, when 0x8 is set. One listener object serves every
            // later model because it reads mViewModel when the click happens.
            this.giftSelectionItemBackground.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no icon value, safeUnbox has turned the null into 0, and that 0 is
            // what this adapter receives.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.giftTypeIcon, viewModelGiftIconResourceGetValueJavaLangObjectNull);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel viewModel = mViewModel;



        // sourceId is ignored because this layout has a single callback. A click while no model is
        // set does nothing.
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
