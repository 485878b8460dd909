/*
 * Binds a TextChatItemViewModel to an outgoing text-message row: the message text, a highlight
 * background, a reply preview block and two click handlers. Changes come in three ways:
 * setViewModel, the two ObservableFields registered for highlighted and messageText, or
 * invalidateAll. Each of them only sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits in one locked step, then pushes to the views only the values
 * whose bits are set. Clicks go through two OnClickListener objects back into
 * _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider;

/**
 * Implements the Listener interface so that the two callback objects built in the constructor can
 * call _internalCallbackOnClick with their source id.
 */
public class ChatOutgoingTextMessageBindingImpl extends ChatOutgoingTextMessageBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to binding slots 6 and 7. The private constructor reads a
        // MaterialCardView from slot 6 and a LinearLayout from slot 7, so these slot numbers must
        // stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mac_message_wrapper, 6);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Built with source id 2 and attached to the reply wrapper mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ChatOutgoingTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indexed 0 to 7, and the private constructor casts
        // each slot to a fixed view type. Adding a view means changing this count and those casts
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatOutgoingTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots. It must cover slots 0 and 1, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view once mapping has found it, so the layout tags do not
        // stay on the views.
        this.chatTextMessageTextView.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Must run last. It sets flag 0x8, the only flag that attaches the click listeners, after
        // both callbacks exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is part of every mask in executeBindings, so
                // this one bit already forces every branch, listener setup included, on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings call that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it must match the id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a TextChatItemViewModel sent with id 6 throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.TextChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xe, 0xc and 0xd, so a new view model refreshes every value. It
            // does not reattach the click listeners, which only bit 0x8 does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for highlighted, 1 for
        // messageText. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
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
            // Reading and clearing happen under one lock. A change that arrives while binding runs
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMessageText = null;
        java.lang.String ViewModelReplyPreviewImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted = null;
        java.lang.Integer ViewModelHighlightedGet = null;
        ChatDependencyProvider ViewModelChatDependencyProvider = null;
        // Read once into a local so that every branch sees the same view model even if
        // setViewModel runs meanwhile. With a null view model, every value below stays null or 0,
        // and those are what get pushed to the views.
        com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel = mViewModel;
        int ViewModelReplyVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText1 = null;
        java.lang.String ViewModelReplyText = null;
        java.lang.String ViewModelReplyUsername = null;

        // Example: only messageText changes, so the flags become 0x2. 0x2 & 0xe is nonzero, so
        // this branch and the text write below run. 0x2 & 0xc and 0x2 & 0xd are zero, so the reply
        // fields and the background are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.messageText
                    ViewModelMessageText1 = ViewModel.getMessageText();
                }
                // Registers the current messageText field in slot 1 and replaces any field from an
                // earlier view model, so only the current field's changes reach
                // onChangeViewModelMessageText.
                updateRegistration(1, ViewModelMessageText1);


                if (ViewModelMessageText1 != null) {
                    // read ViewModel.messageText.get()
                    ViewModelMessageText = ViewModelMessageText1.get();
                }
        }
        // These values come from plain getters and are not observed. They refresh only on a new
        // view model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.replyPreviewImage
                    ViewModelReplyPreviewImage = ViewModel.getReplyPreviewImage();
                    // read ViewModel.chatDependencyProvider
                    ViewModelChatDependencyProvider = ViewModel.getChatDependencyProvider();
                    // read ViewModel.replyVisibility
                    ViewModelReplyVisibility = ViewModel.getReplyVisibility();
                    // read ViewModel.replyText
                    ViewModelReplyText = ViewModel.getReplyText();
                    // read ViewModel.replyUsername
                    ViewModelReplyUsername = ViewModel.getReplyUsername();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.highlighted
                    ViewModelHighlighted = ViewModel.getHighlighted();
                }
                // Registers the current highlighted field in slot 0, replacing the previous one,
                // so that its changes set bit 0x1 through onChangeViewModelHighlighted.
                updateRegistration(0, ViewModelHighlighted);


                if (ViewModelHighlighted != null) {
                    // read ViewModel.highlighted.get()
                    ViewModelHighlightedGet = ViewModelHighlighted.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, ViewModelMessageText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only under mask 0xc, so a change to messageText alone (0x2) sets the new text
            // without calling linkifyText again.
            com.evviren.hola.app.mvvm.chat.TextChatItemViewModel.linkifyText(this.chatTextMessageTextView, ViewModelChatDependencyProvider);
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, ViewModelReplyPreviewImage);
            // replyVisibility goes straight to setVisibility on the reply wrapper. With a null
            // view model it stays 0.
            this.mboundView1.setVisibility(ViewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, ViewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, ViewModelReplyText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // convertColorToDrawable turns the highlighted color value into the root layout's
            // background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches this point, so the listeners are attached after construction or
            // invalidateAll, not on every rebind.
            this.mboundView0.setOnClickListener(mCallback56);
            this.mboundView1.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor: 1 comes from the
        // root, 2 from the reply wrapper.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel = mViewModel;



                // The null check and the call use the same local, so a click that arrives with no
                // view model set does nothing.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    // A click on the reply wrapper. It is ignored when no view model is set.
                    ViewModel.scrollToRepliedMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.highlighted
        flag 1 (0x2L): ViewModel.messageText
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
