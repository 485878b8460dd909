/*
 * Binds the phone number sign-in screen to an AuthenticationViewModel. Eight ObservableFields drive
 * the views: the back button's image, the title, the description, the country prefix and whether it
 * shows, the input's text, and the submit button's text and enabled state. The back button, the
 * prefix and the submit button forward clicks to onBackButtonClicked, onFlagClicked and
 * onSubmitButtonClicked. Setting the view model or a change in one field sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings takes and clears the bits under the lock and rewrites only
 * the affected views. Every view is found by its binding tag, the root ConstraintLayout by its
 * layout tag.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the click Listener so the three generated OnClickListener objects built in the
 * constructor can forward clicks here, each carrying its own source id.
 */
public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no view is found by id alone; mapBindings finds every view by its binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    /**
     * Each callback is created once in the constructor and attached to its view only in a bind
     * pass that has flag 0x200 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root at index 0 and the six views at indices 1 to 6, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, one for each ObservableField that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already read these tags, so clearing them frees each view's tag for
        // other code.
        this.activityAuthentication.setTag(null);
        this.btnAuthSubmit.setTag(null);
        this.etAuthInput.setTag(null);
        this.ivAuthBack.setTag(null);
        this.tvAuthDescription.setTag(null);
        this.tvAuthPrefix.setTag(null);
        this.tvAuthTitle.setTag(null);
        // Records this binding on the root view, so later lookups for that root return this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback160 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 pick the back, prefix and submit cases in _internalCallbackOnClick, so
        // these numbers and the switch must change together.
        mCallback161 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback162 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        // Forces a first full pass that reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x200 is part of every mask that executeBindings tests, so assigning it
                // alone still refreshes every view and re-attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model; any other id returns false so the caller knows nothing
        // was applied.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is also part of every per-field mask (0x301 to 0x380), so a new model makes
            // the next pass re-read all eight fields and move every registration onto the new
            // model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property (id 6) changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 0 to 7 map to flags 0x1 to
        // 0x80, and an unknown slot returns false, which schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackButtonSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelPrefixText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrefixVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackButtonSrc, int fieldId) {
        // ObservableField.set reports its change under BR._all, so only that id marks the field
        // dirty; returning true makes the base class request a rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Same pattern for the title, flag 0x2.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDescriptionText, int fieldId) {
        // Same pattern for the description, flag 0x4.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrefixText, int fieldId) {
        // Same pattern for the prefix text, flag 0x8.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrefixVisibility, int fieldId) {
        // Same pattern for the prefix visibility, flag 0x10.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        // Same pattern for the input text, flag 0x20.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Same pattern for the submit text, flag 0x40.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        // Same pattern for the submit enabled state, flag 0x80.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a field that changes during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass cannot mix fields from
        // two models.
        com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackButtonSrc = null;
        java.lang.Integer viewModelBackButtonSrcGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelDescriptionText = null;
        android.text.Spanned viewModelDescriptionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrefixText = null;
        java.lang.String viewModelPrefixTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrefixVisibility = null;
        // Starting at false means a null model or field hides the prefix, since safeUnbox(false)
        // leads to GONE.
        java.lang.Boolean viewModelPrefixVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        java.lang.String viewModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        // Likewise a null model or field leaves the submit button disabled.
        java.lang.Boolean viewModelButtonEnabledGet = false;

        // 0x3ff covers all ten flags; with no bit set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is 0x1, 0x100 and 0x200 together; a change only to the title gives 0x2 & 0x301
            // = 0, so the back image is neither re-read nor reset.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backButtonSrc
                        viewModelBackButtonSrc = viewModel.getBackButtonSrc();
                    }
                    // This runs even when the model is null, so slot 0 stops observing the old
                    // model's field instead of keeping it alive and reporting changes.
                    updateRegistration(0, viewModelBackButtonSrc);


                    if (viewModelBackButtonSrc != null) {
                        // read viewModel.backButtonSrc.get()
                        viewModelBackButtonSrcGet = viewModelBackButtonSrc.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Moves slot 1 onto the current title field, or clears it when the model is
                    // null.
                    updateRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    // Moves slot 2 onto the current description field, or clears it.
                    updateRegistration(2, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefixText
                        viewModelPrefixText = viewModel.getPrefixText();
                    }
                    // Moves slot 3 onto the current prefix text field, or clears it.
                    updateRegistration(3, viewModelPrefixText);


                    if (viewModelPrefixText != null) {
                        // read viewModel.prefixText.get()
                        viewModelPrefixTextGet = viewModelPrefixText.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefixVisibility
                        viewModelPrefixVisibility = viewModel.getPrefixVisibility();
                    }
                    // Moves slot 4 onto the current prefix visibility field, or clears it.
                    updateRegistration(4, viewModelPrefixVisibility);


                    if (viewModelPrefixVisibility != null) {
                        // read viewModel.prefixVisibility.get()
                        viewModelPrefixVisibilityGet = viewModelPrefixVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    // Moves slot 5 onto the current input text field, or clears it.
                    updateRegistration(5, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Moves slot 6 onto the current submit text field, or clears it.
                    updateRegistration(6, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // Moves slot 7 onto the current submit enabled field, or clears it.
                    updateRegistration(7, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.ivAuthBack.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackButtonSrcGet));
        }
        // Each write is guarded by the same mask as its read, so a view is written only when its
        // value was actually read in this pass.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthTitle, viewModelTitleTextGet);
        }
        // The description is a Spanned, so the adapter compares it with equals and leaves the view
        // alone when the styled text has not changed.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthDescription, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthPrefix, viewModelPrefixTextGet);
        }
        // A null or false value gives GONE, so the hidden prefix takes no space; only true gives
        // VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.tvAuthPrefix.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrefixVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The adapter skips setText when the content is unchanged, so writing back what the user
        // just typed does not reset the cursor in the EditText.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAuthInput, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAuthSubmit, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.btnAuthSubmit.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGet));
        }
        // Only a full invalidation attaches the listeners; they call the model that is current at
        // click time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.ivAuthBack.setOnClickListener(mCallback160);
            this.tvAuthPrefix.setOnClickListener(mCallback161);
            this.btnAuthSubmit.setOnClickListener(mCallback162);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // With no model set, the click is ignored.
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // Read at click time, so the prefix click always goes to the current model.
                if (viewModel != null) {
                    viewModel.onFlagClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.started.auth.AuthenticationViewModel viewModel = mViewModel;
                // Read at click time, so the submit click goes to the current model, or does
                // nothing when none is set.
                if (viewModel != null) {
                    viewModel.onSubmitButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backButtonSrc
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel.prefixText
        flag 4 (0x10L): viewModel.prefixVisibility
        flag 5 (0x20L): viewModel.inputText
        flag 6 (0x40L): viewModel.buttonText
        flag 7 (0x80L): viewModel.buttonEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
