/*
 * Concrete binding that writes the holder's language display name into tvTranslation. Pending work
 * is a bit mask in mDirtyFlags, guarded by synchronized(this). The setter and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the mask and updates the text
 * only when a relevant bit is set. Bit 0x1 marks a new holder and bit 0x2 a full invalidation. The
 * spinner is only exposed, never bound.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ItemTranslationOptionsBindingImpl extends ItemTranslationOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner is found by id and stored at index 2 of the bindings array; the other slots
        // are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.spinner_option, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTranslationOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the root, 1 the translation text and 2
        // the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTranslationOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTranslation.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first executeBindings writes the text even if no holder is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, since a full invalidation covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id accepted here; the setter notifies with the same id. Any other
        // id returns false and leaves the state unchanged.
        if (5 == variableId) {
            setTranslationOptionHolder((com.evviren.hola.app.mvvm.translations.TranslationOptionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslationOptionHolder(@Nullable com.evviren.hola.app.mvvm.translations.TranslationOptionHolder TranslationOptionHolder) {
        this.mTranslationOptionHolder = TranslationOptionHolder;
        synchronized(this) {
            // OR keeps bits still pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a setter racing with this pass
            // sets a fresh bit and triggers another pass. Its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String translationOptionHolderLanguageDisplayName = null;
        com.evviren.hola.app.mvvm.translations.TranslationOptionHolder translationOptionHolder = mTranslationOptionHolder;

        // Masking with 0x3 reacts to either bit. For example, after only invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 is 2, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no holder the name stays null, and the text view is given null text.
                if (translationOptionHolder != null) {
                    // read translationOptionHolder.languageDisplayName
                    translationOptionHolderLanguageDisplayName = translationOptionHolder.getLanguageDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslation, translationOptionHolderLanguageDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translationOptionHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
