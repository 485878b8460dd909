/*
 * Binds an incoming text chat bubble to a TextChatItemViewModel. It shows the message text, a
 * reply preview, a highlight background, the translate toggle label, and the visibility of the
 * translate and translation-options controls. Each input sets a bit in mDirtyFlags and calls
 * requestRebind. The inputs are setViewModel, invalidateAll, and onFieldChange when one of four
 * registered ObservableFields changes. executeBindings then takes and clears those bits under the
 * lock, reads only the values those bits call for, renews the observable registrations and writes
 * only the affected views. Clicks on four views come back through _internalCallbackOnClick, which
 * reads mViewModel at click time.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implements the click-callback Listener so that each of the four OnClickListener objects can
 * route back into this binding by its source id.
 */
public class ChatIncomingTextMessageBindingImpl extends ChatIncomingTextMessageBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag. Index 8 and index
        // 9 are their slots in the bindings array, and executeBindings writes nothing to either of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mac_message_wrapper, 8);
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array: the reply wrapper, whose visibility comes from replyVisibility
     * and whose click scrolls to the replied message.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public ChatIncomingTextMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, indices 0 to 9, which the private
        // constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatIncomingTextMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the slots 0 to 3 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried for lookup now that mapBindings has found it.
        this.chatTextMessageTextView.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewChatTranslate.setTag(null);
        this.translationOptionsImageView.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        // Associates this binding with its root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass, driven by 0x20, has them to attach.
        // It also replaces the all-ones initial mDirtyFlags with 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask tested in executeBindings (0x3f, 0x39, 0x31, 0x30, 0x32, 0x34,
                // 0x38) contains 0x20. Assigning it alone therefore makes the next pass recompute
                // every value and reattach the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some recorded change has not yet been consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.TextChatItemViewModel) variable);
        }
        else {
            // Any other variable id is ignored, and false tells the caller that this layout does
            // not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.TextChatItemViewModel ViewModel) {
        // Bit 0x10 is in every group mask except the listener one, so the next pass rereads all
        // view-model values. notifyPropertyChanged(6) then tells observers of this binding's
        // viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showingTranslatedText, 1 is
        // highlighted, 2 is messageText and 3 is isTranslatable. Each handler sets bit 1<<slot,
        // and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowingTranslatedText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTranslatable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowingTranslatedText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowingTranslatedText, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, and no rebind is
        // requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsTranslatable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTranslatable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMessageTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTranslatable = null;
        com.evviren.hola.app.mvvm.chat.ChatDependencyProvider viewModelChatDependencyProvider = null;
        // 0 equals View.VISIBLE. With a null view model, the reply wrapper is therefore made
        // visible and the reply texts are set to null.
        int viewModelReplyVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        int viewModelTranslationOptionsVisibilityGet = 0;
        int viewModelTranslateVisibilityGet = 0;
        com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowingTranslatedText = null;
        java.lang.Boolean viewModelShowingTranslatedTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
        java.lang.Boolean viewModelIsTranslatableGet0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowingTranslatedTextGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0 = false;
        boolean translationOptionsVisible = false;
        java.lang.String translateStateText = null;
        java.lang.String replyPreviewImage = null;
        java.lang.String replyText = null;
        java.lang.String replyUsername = null;

        // 0x3f covers all six input bits, and each inner block tests a narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is showingTranslatedText, isTranslatable, viewModel and full refresh.
            // showingTranslatedText is read even when only isTranslatable changed (dirty 0x8),
            // because translationOptionsVisible needs both values.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showingTranslatedText
                        viewModelShowingTranslatedText = viewModel.getShowingTranslatedText();
                    }
                    // Points slot 0 at the current field, dropping the listener on any previous
                    // one. A null field just empties the slot.
                    updateRegistration(0, viewModelShowingTranslatedText);


                    if (viewModelShowingTranslatedText != null) {
                        // read viewModel.showingTranslatedText.get()
                        viewModelShowingTranslatedTextGet = viewModelShowingTranslatedText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showingTranslatedText.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowingTranslatedTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowingTranslatedTextGet);
                // These bits record which way the Boolean went. Of the 0x40, 0x80, 0x1000 and
                // 0x2000 bits, only 0x2000 is tested later, to decide whether isTranslatable must
                // be reread.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowingTranslatedTextGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x39L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowingTranslatedTextGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x31 leaves out isTranslatable, so the label is rebuilt only when
                // showingTranslatedText, the view model or a full refresh is dirty. True gives
                // chat_show_original; false or null gives chat_translate.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.showingTranslatedText.get() ? @string/chat_show_original : @string/chat_translate
                        translateStateText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowingTranslatedTextGet) ? (textViewChatTranslate.getResources().getString(R.string.chat_show_original)) : (textViewChatTranslate.getResources().getString(R.string.chat_translate)));
                }
            }
            // These are plain getters, not observables, so they are refreshed only when the view
            // model is set or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        replyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.chatDependencyProvider
                        viewModelChatDependencyProvider = viewModel.getChatDependencyProvider();
                        // read viewModel.replyVisibility
                        viewModelReplyVisibilityGet = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        replyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        replyUsername = viewModel.getReplyUsername();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Slot 1. The Integer read below may be null if the field holds none.
                    updateRegistration(1, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    // Slot 2. A null field or value leaves the message text null.
                    updateRegistration(2, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.get()
                        ViewModelMessageTextGet = viewModelMessageText.get();
                    }
            }
        }

        // Null or false unboxes to false and gives View.GONE for the translate label. True gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTranslatable
                    viewModelIsTranslatable = viewModel.isTranslatable();
                }
                updateRegistration(3, viewModelIsTranslatable);


                if (viewModelIsTranslatable != null) {
                    // read viewModel.isTranslatable.get()
                    viewModelIsTranslatableGet0 = viewModelIsTranslatable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet0);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get()) ? View.VISIBLE : View.GONE
                viewModelTranslateVisibilityGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached when showingTranslatedText is true. If only showingTranslatedText
                // changed (dirty 0x1), the 0x38 block was skipped, so isTranslatable must be read
                // here for translationOptionsVisible to be right.
                if (viewModel != null) {
                    // read viewModel.isTranslatable
                    viewModelIsTranslatable = viewModel.isTranslatable();
                }
                updateRegistration(3, viewModelIsTranslatable);


                if (viewModelIsTranslatable != null) {
                    // read viewModel.isTranslatable.get()
                    viewModelIsTranslatableGet0 = viewModelIsTranslatable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet0);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x39L) != 0) {

                // read viewModel.showingTranslatedText.get() ? viewModel.isTranslatable.get() : false
                translationOptionsVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowingTranslatedTextGet) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranslatableGet0) : (false));
            if((dirtyFlags & 0x39L) != 0) {
                if(translationOptionsVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (viewModel.showingTranslatedText.get() ? viewModel.isTranslatable.get() : false) ? View.VISIBLE : View.GONE
                viewModelTranslationOptionsVisibilityGet = ((translationOptionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((0x34L & dirtyFlags) != 0) {

            // Runs on messageText, viewModel or full-refresh changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, ViewModelMessageTextGet);
        }
        if ((0x30L & dirtyFlags) != 0) {

            // When both groups run in one pass, the message text is set just above before
            // linkifyText receives the view and the dependency provider.
            com.evviren.hola.app.mvvm.chat.TextChatItemViewModel.linkifyText(this.chatTextMessageTextView, viewModelChatDependencyProvider);
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, replyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibilityGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, replyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, replyText);
        }
        if ((0x32L & dirtyFlags) != 0) {

            // The highlighted Integer becomes a color drawable for the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // setViewModel never reaches here, since its bit is 0x10. The handlers look up mViewModel
        // when clicked, so they need no rebinding.
        if ((0x20L & dirtyFlags) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback13);
            this.textViewChatTranslate.setOnClickListener(mCallback15);
            this.translationOptionsImageView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChatTranslate, translateStateText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hides the translate label when the message is not translatable.
            this.textViewChatTranslate.setVisibility(viewModelTranslateVisibilityGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Shows the options icon only while a translation is shown for a translatable message.
            this.translationOptionsImageView.setVisibility(viewModelTranslationOptionsVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. Id 1 is the root, id 2 the
        // reply wrapper, id 3 the options icon and id 4 the translate label. With a null view
        // model, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
            case 3: {
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTranslateOptionsClick();
                }
                break;
            }
            case 4: {
                com.evviren.hola.app.mvvm.chat.TextChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTranslateClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showingTranslatedText
        flag 1 (0x2L): viewModel.highlighted
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel.isTranslatable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showingTranslatedText.get()) ? @string/chat_show_original : @string/chat_translate
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showingTranslatedText.get()) ? @string/chat_show_original : @string/chat_translate
        flag 8 (0x100L): (viewModel.showingTranslatedText.get() ? viewModel.isTranslatable.get() : false) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (viewModel.showingTranslatedText.get() ? viewModel.isTranslatable.get() : false) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTranslatable.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showingTranslatedText.get() ? viewModel.isTranslatable.get() : false
        flag 13 (0x2000L): viewModel.showingTranslatedText.get() ? viewModel.isTranslatable.get() : false
    flag mapping end*/
}
