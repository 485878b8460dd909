/*
 * Binds an outgoing chat time row to a TimeChatItemViewModel. timeText (slot 0) becomes the time
 * text, and isDelivered (slot 1) and isSeen (slot 2) show or hide the two status labels, so a read
 * event or a receipt purchase that sets them flips the labels on the next pass. A new view model
 * sets 0x8 and invalidateAll 0x10; each observable sets its own bit, so a change rewrites only its
 * view. Taps on the row container go to the view model's onWrapperClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatItemOutgoingTimeBindingImpl extends ChatItemOutgoingTimeBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback418;

    public ChatItemOutgoingTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views: index 0 is the root ConstraintLayout, 1 the
        // time text, 2 the delivered label and 3 the seen label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is timeText, 1 isDelivered and 2 isSeen.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.chatItem.setTag(null);
        this.chatTextMessageTextView.setTag(null);
        this.tvDelivered.setTag(null);
        this.tvSeen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback418 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so the next pass rereads every
                // value and attaches the click listener.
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
            setViewModel((com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel ViewModel) {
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
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDelivered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSeen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDelivered(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDelivered, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSeen, int fieldId) {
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
        com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDelivered = null;
        java.lang.Boolean viewModelIsDeliveredGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSeen = null;
        java.lang.Boolean viewModelIsSeenGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    updateRegistration(0, viewModelTimeText);

                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDelivered
                        viewModelIsDelivered = viewModel.isDelivered();
                    }
                    updateRegistration(1, viewModelIsDelivered);

                    if (viewModelIsDelivered != null) {
                        // read viewModel.isDelivered.get()
                        viewModelIsDeliveredGet = viewModelIsDelivered.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSeen
                        viewModelIsSeen = viewModel.isSeen();
                    }
                    updateRegistration(2, viewModelIsSeen);

                    if (viewModelIsSeen != null) {
                        // read viewModel.isSeen.get()
                        viewModelIsSeenGet = viewModelIsSeen.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.chatItem.setOnClickListener(mCallback418);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null field or a null view model unboxes to false and hides the label.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.tvDelivered, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeliveredGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.tvSeen, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSeenGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evviren.hola.app.mvvm.chat.TimeChatItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onWrapperClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.isDelivered
        flag 2 (0x4L): viewModel.isSeen
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
