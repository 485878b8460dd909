/*
 * Binds an incoming call row to a CallChatItemViewModel. Six observables sit in slots 0 to 5:
 * highlighted colours the root, titleText, imageResource and tintResource give the title, icon and
 * icon tint, and contentText with contentVisibility fill and show the duration line. The view model
 * fixes them at construction, so in practice they are written on the pass after setViewModel. A tap
 * on the box calls onCallBack.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Follows the same dirty-mask scheme with eight bits: 0 to 5 for the six observed fields, 6 for a
 * new view model and 7 for a full rebind. Setters and field listeners only set bits.
 * executeBindings clears the mask under the lock, reads each field whose mask meets it,
 * re-registers that slot and writes the matching view. The icon receives two separate writes, the
 * image from imageResource and the tint from tintResource, each under its own bit. Two click
 * callbacks, attached on a full rebind, send root taps to onWrapperClick and box taps to the view
 * model read at tap time.
 */
public class ChatItemIncomingCallBindingImpl extends ChatItemIncomingCallBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every bound view is tagged, so the array holds
        // only slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    /**
     * Callback source 2, for the call box; mCallback311 is source 1, for the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback312;

    /**
     * Used when the layout is inflated or bound. The view array is built here so the private
     * constructor can pass its views to the base class.
     */
    public ChatItemIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root, tagged views come next and views
        // found only by id come last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 holds the container, 2 the icon, 3 the title and 4 the content text. If the layout
     * put another view type at one of these slots, the casts would fail and construction would
     * stop.
     */
    private ChatItemIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one per ObservableField read in executeBindings, in the order of the
        // onFieldChange cases.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that let mapBindings locate these views; they are not needed after
        // mapping.
        this.callIcon.setTag(null);
        this.callText.setTag(null);
        this.callTypeContainer.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind or getBinding on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback311 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback312 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which writes defaults until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L is in every mask tested in executeBindings, so the next pass rereads every
                // value and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // The pass is deferred to a later frame or an explicit executePendingBindings, so repeated
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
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
            setViewModel((com.evviren.hola.app.mvvm.chat.CallChatItemViewModel) variable);
        }
        else {
            // Any other variable id is reported as not set and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.CallChatItemViewModel ViewModel) {
        // Stored before the bit is set; executeBindings reads it into a local once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every read mask, so all six observables are reread and re-registered
            // against the new view model.
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners on this binding that viewModel, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Reordering
        // either side would send a change to the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTintResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, and no rebind follows.
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the field dirty. Returning
        // true asks the base class for a rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 1; only the title text is rewritten.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 2; only the icon image is replaced, and the tint is left as it was.
     */
    private boolean onChangeViewModelImageResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageResource, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 3; only the icon tint is reapplied.
     */
    private boolean onChangeViewModelTintResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTintResource, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 4; only the duration text is rewritten.
     */
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 5; only the duration line's visibility changes, through its own mask 0xe0.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContentVisibility, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the setters' lock. A change during this pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every getter in this pass uses the same view model. With null, every value
        // stays at its null default.
        com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageResource = null;
        java.lang.Integer viewModelImageResourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTintResource = null;
        java.lang.Integer viewModelTintResourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        java.lang.String viewModelContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentVisibility = null;
        java.lang.Boolean viewModelContentVisibilityGet = null;

        // 0xff covers all eight bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: only tintResource changed, so dirty is 0x8. Of the masks 0xc1, 0xc2, 0xc4,
            // 0xc8, 0xd0 and 0xe0, only 0xc8 meets it, so the tint is reapplied while the image
            // and the texts are untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Points slot 0 at the current highlighted field and drops any listener left
                    // on a previous view model's field.
                    updateRegistration(0, viewModelHighlighted);

                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(1, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateRegistration(2, viewModelImageResource);

                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.get()
                        viewModelImageResourceGet = viewModelImageResource.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tintResource
                        viewModelTintResource = viewModel.getTintResource();
                    }
                    updateRegistration(3, viewModelTintResource);

                    if (viewModelTintResource != null) {
                        // read viewModel.tintResource.get()
                        viewModelTintResourceGet = viewModelTintResource.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateRegistration(4, viewModelContentText);

                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    // Slot 5 is registered like the others; a null field leaves the Boolean null.
                    updateRegistration(5, viewModelContentVisibility);

                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The highlighted colour, transparent unless the row is being scrolled to as a replied
            // message, becomes the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callText, viewModelTitleTextGet);
        }
        // A missing imageResource unboxes to 0 before it reaches setImageResource.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.callIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResourceGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tintResource is a colour resource id chosen from the call status (green or blue when
            // answered, red when missed); 0, with no view model, leaves the icon untinted.
            if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTintResourceGet) != 0) {
                // ContextCompat.getColor resolves the resource id through the icon's context, and
                // ColorStateList.valueOf applies that one colour to every view state.
                androidx.core.widget.ImageViewCompat.setImageTintList(this.callIcon, android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this.callIcon.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelTintResourceGet))));
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentTextGet);
        }
        // A null Boolean, as with no view model, unboxes to false.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The duration line shows only when the call has both start and end dates.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.contentText, androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityGet));
        }
        // Listeners are attached only on a full-rebind pass. They read mViewModel when tapped, so
        // a new view model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback311);
            this.callTypeContainer.setOnClickListener(mCallback312);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the constructor's OnClickListener ids: 1 for the root, 2 for the call
        // box.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
                // Taps with no view model bound are ignored.
                if (viewModel != null) {
                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // A tap on the call box asks for a new call of the same type.
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.CallChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.imageResource
        flag 3 (0x8L): viewModel.tintResource
        flag 4 (0x10L): viewModel.contentText
        flag 5 (0x20L): viewModel.contentVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
