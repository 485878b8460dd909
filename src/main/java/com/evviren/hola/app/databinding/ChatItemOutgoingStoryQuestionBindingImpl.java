/*
 * Binds an outgoing story-question message to a StoryQuestionChatItemViewModel. The two question
 * texts are observables (slots 1 and 2) and highlighted (slot 0) colours the root; the story, the
 * picture URL and isStoryExpired are plain values read when the view model changes. A tap on the
 * body calls onClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Each view value is written only when a dirty bit that feeds it is set. That keeps a change to
 * one question text from reloading the images.
 */
public class ChatItemOutgoingStoryQuestionBindingImpl extends ChatItemOutgoingStoryQuestionBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so all
     * six views are reached through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback408;

    public ChatItemOutgoingStoryQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root, tagged views come next and views
        // found only by id come last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots map as 1 body, 2 story preview, 3 remote user photo, 4 owner text and 5 viewer
     * text, matching the base constructor's parameter order rather than index order.
     */
    private ChatItemOutgoingStoryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per ObservableField read in executeBindings, in the order of the
        // onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has its binding tag cleared once it has been collected.
        this.civRemoteUserPhoto.setTag(null);
        this.clStoryQuestionBody.setTag(null);
        this.ivStoryPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestionOwnerText.setTag(null);
        this.tvQuestionViewerText.setTag(null);
        // Lets a later bind call on the root find this instance.
        setRootTag(root);
        // listeners
        mCallback408 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        // Must follow the callback's creation, because the first pass attaches mCallback408 to the
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with just the full-rebind bit, so the first pass still
        // takes every branch.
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
            // True from construction until executeBindings clears the flags, and again after any
            // setter or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel ViewModel) {
        // 0x8 is in every mask but 0x10, so a new model rereads all values yet keeps the listener
        // already on the body.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 highlighted, 1 owner
        // text, 2 viewer text; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionOwnerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionViewerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // Only a whole-value change, which is what ObservableField.set reports, marks the slot
        // dirty; any other field id is ignored and returns false.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionOwnerText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionOwnerText, int fieldId) {
        // Sets 0x2, which only mask 0x1a tests, so only the owner text is reread and rewritten.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionViewerText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionViewerText, int fieldId) {
        // Sets 0x4, which only mask 0x1c tests.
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
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a setViewModel on another thread cannot swap the model partway through the
        // pass.
        com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionOwnerText = null;
        java.lang.String viewModelQuestionOwnerTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionViewerText = null;
        java.lang.String viewModelQuestionViewerTextGet = null;
        com.evviren.hola.app.data.network.response.Story viewModelStory = null;
        java.lang.String viewModelRemoteProfileImageUrl = null;
        // With a null model the texts and images get null and isStoryExpired stays false, so the
        // preview is shown.
        boolean viewModelIsStoryExpired = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Moves the slot-0 listener to the current model's field; with null, the old
                    // registration is dropped so a replaced model no longer triggers rebinds.
                    updateRegistration(0, viewModelHighlighted);

                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }

            // 0x1a is owner text, viewModel or full. Example: setting questionOwnerText gives
            // flags 0x2, so 0x19, 0x1c and 0x18 all test zero and only this read and the
            // owner-text write run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionOwnerText
                        viewModelQuestionOwnerText = viewModel.getQuestionOwnerText();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelQuestionOwnerText);

                    if (viewModelQuestionOwnerText != null) {
                        // read viewModel.questionOwnerText.get()
                        viewModelQuestionOwnerTextGet = viewModelQuestionOwnerText.get();
                    }
            }

            // 0x1c is viewer text, viewModel or full.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionViewerText
                        viewModelQuestionViewerText = viewModel.getQuestionViewerText();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateRegistration(2, viewModelQuestionViewerText);

                    if (viewModelQuestionViewerText != null) {
                        // read viewModel.questionViewerText.get()
                        viewModelQuestionViewerTextGet = viewModelQuestionViewerText.get();
                    }
            }

            // 0x18 is viewModel or full only: these are plain getters with no registration, so a
            // later change inside the same model is not picked up until setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.story
                        viewModelStory = viewModel.getStory();
                        // read viewModel.remoteProfileImageUrl
                        viewModelRemoteProfileImageUrl = viewModel.getRemoteProfileImageUrl();
                        // read viewModel.isStoryExpired
                        viewModelIsStoryExpired = viewModel.isStoryExpired();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The highlighted colour, transparent unless the row is being scrolled to as a replied
            // message, becomes the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Runs with a null story when the model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            // The story preview, through the userImage adapter.
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadImage(this.ivStoryPreview, viewModelStory);
        }
        // Visibility uses the inverse of isStoryExpired, so a true value hides the preview.
        if ((dirtyFlags & 0x18L) != 0) {

            // An expired or deleted story hides its preview.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.ivStoryPreview, !viewModelIsStoryExpired);
        }
        // The remote user's picture goes through the same URL adapter as other avatars.
        if ((dirtyFlags & 0x18L) != 0) {

            com.evviren.hola.app.mvvm.chat.ReadReceiptTooltipViewModel.setImageUrl(this.civRemoteUserPhoto, viewModelRemoteProfileImageUrl);
        }
        // Guarded by the same 0x1a mask as its read, so the value written was read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionOwnerText, viewModelQuestionOwnerTextGet);
        }
        // Guarded by 0x1c, matching its read.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionViewerText, viewModelQuestionViewerTextGet);
        }
        // Only a full invalidation reaches here; the listener itself reads mViewModel at click
        // time, so it need not be reattached when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clStoryQuestionBody.setOnClickListener(mCallback408);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback408, the body's listener.
        switch(sourceId) {
            case 1: {
                // Opens the story player unless the story has expired.
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.StoryQuestionChatItemViewModel viewModel = mViewModel;
                // A click before any model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.questionOwnerText
        flag 2 (0x4L): viewModel.questionViewerText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
