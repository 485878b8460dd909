/*
 * Binds an incoming story reaction to a StoryReactionChatItemViewModel. Nine observables sit in
 * slots 0 to 8: the background, the header, the visibility of the preview, the expired label, the
 * reaction and the reply, the reply text, and the translate label's visibility and wording. The
 * story and the reaction type are plain values for the userImage and reactionImage adapters. Taps
 * on the preview call onClick and on the label onTranslateClick.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Implementing the callback Listener lets both click listeners route back to this object. Each
 * listener carries a source id, 1 for the preview and 2 for the translate label, which arrives in
 * _internalCallbackOnClick.
 */
public class ChatItemIncomingStoryReactionBindingImpl extends ChatItemIncomingStoryReactionBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is found by id alone and every slot of the array is filled from the views'
     * binding tags.
     */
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
    private final android.view.View.OnClickListener mCallback329;
    /**
     * Created once with source id 2 and attached only on the full pass. It reads mViewModel when
     * tapped, so swapping the view model never needs a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback330;

    public ChatItemIncomingStoryReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 8-slot array: slot 0 is the root, tagged views come next and views
        // found only by id come last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each index of the mapped array is cast to the view type found at that tag. Moving or
     * retyping a tagged view in the layout must be matched here, or the cast throws
     * ClassCastException.
     */
    private ChatItemIncomingStoryReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, one per ObservableField read in executeBindings, in the order of the
        // onFieldChange cases.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after mapping removes the binding marker and leaves the tag free for
        // other code on these views.
        this.chatTextMessageTextView.setTag(null);
        this.incomingStoryReactionReactionWrapper.setTag(null);
        this.ivStoryReaction.setTag(null);
        // The root is not among the views passed to the super constructor, so it is held here to
        // take the highlighted background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.textViewChatTranslate.setTag(null);
        this.tvStoryExpired.setTag(null);
        this.tvStoryHeader.setTag(null);
        // Attaches this binding to the root, so the binding can be looked up again from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback329 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback330 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        // Must come after both callbacks are assigned, because the pass it requests attaches
        // mCallback329 and mCallback330 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings holds while it copies and clears the flags, so a
        // reset is not lost in the middle of a pass.
        synchronized(this) {
                // 0x400L is in every mask tested in executeBindings, so the next pass rereads every
                // value and attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; the views change on that later pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because mDirtyFlags starts with every bit set.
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
            setViewModel((com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel) variable);
        }
        else {
            // For any other id the state is left unchanged and false is returned, so the caller
            // learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel ViewModel) {
        // The field is written before the flag is set, so the pass the flag triggers sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask except the listener-only 0x400. All nine fields are reread
            // and moved to the new model, while the click listeners stay attached as they are.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed. This is separate
        // from the view rebind requested on the next line.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A slot
        // without a case returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoryVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStoryExpiredObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReactionVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMessageVisibilityObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTranslatable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowingTranslatedText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks flag 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoryVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStoryVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Flag 0x8 feeds only the 0x608 mask, so a change here updates just the expired label's
     * visibility.
     */
    private boolean onChangeViewModelStoryExpiredObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStoryExpiredObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelReactionVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReactionVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisibilityObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMessageVisibilityObservableField, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTranslatable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTranslatable, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowingTranslatedText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowingTranslatedText, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    // Flag 0x100 feeds only the 0x700 mask, so toggling translation rewrites the
                    // label's wording but not its visibility.
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field that changes while the views are
        // updated sets a fresh flag and gets its own pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText = null;
        java.lang.String viewModelHeaderTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStoryVisibilityObservableField = null;
        java.lang.Boolean viewModelStoryVisibilityObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelStoryExpiredObservableField = null;
        java.lang.Boolean viewModelStoryExpiredObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReactionVisibilityObservableField = null;
        java.lang.Boolean viewModelReactionVisibilityObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelMessageTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMessageVisibilityObservableField = null;
        java.lang.Boolean viewModelMessageVisibilityObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTranslatable = null;
        java.lang.Boolean viewModelIsTranslatableGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowingTranslatedText = null;
        java.lang.Boolean viewModelShowingTranslatedTextGet = null;
        // Story and reactionType are plain getters with no observable slot. They are reread only
        // under 0x600, so changing them inside the same view model leaves both images stale until
        // setViewModel or invalidateAll runs.
        com.evviren.hola.app.data.network.response.Story viewModelStory = null;
        java.lang.String viewModelReactionType = null;

        // 0x7ff covers all eleven flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: only headerText changed, so the flags are 0x2. Then 0x2 & 0x601 is 0 and
            // this block is skipped; only the 0x602 block matches, so the header alone is reread
            // and set.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Moves slot 0's listener onto the field just read, detaching it from any
                    // earlier view model's field. With a null view model the slot is simply
                    // cleared, so nothing keeps triggering rebinds.
                    updateRegistration(0, viewModelHighlighted);

                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateRegistration(1, viewModelHeaderText);

                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.get()
                        viewModelHeaderTextGet = viewModelHeaderText.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storyVisibilityObservableField
                        viewModelStoryVisibilityObservableField = viewModel.getStoryVisibilityObservableField();
                    }
                    updateRegistration(2, viewModelStoryVisibilityObservableField);

                    if (viewModelStoryVisibilityObservableField != null) {
                        // read viewModel.storyVisibilityObservableField.get()
                        viewModelStoryVisibilityObservableFieldGet = viewModelStoryVisibilityObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storyExpiredObservableField
                        viewModelStoryExpiredObservableField = viewModel.getStoryExpiredObservableField();
                    }
                    updateRegistration(3, viewModelStoryExpiredObservableField);

                    if (viewModelStoryExpiredObservableField != null) {
                        // read viewModel.storyExpiredObservableField.get()
                        viewModelStoryExpiredObservableFieldGet = viewModelStoryExpiredObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactionVisibilityObservableField
                        viewModelReactionVisibilityObservableField = viewModel.getReactionVisibilityObservableField();
                    }
                    updateRegistration(4, viewModelReactionVisibilityObservableField);

                    if (viewModelReactionVisibilityObservableField != null) {
                        // read viewModel.reactionVisibilityObservableField.get()
                        viewModelReactionVisibilityObservableFieldGet = viewModelReactionVisibilityObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateRegistration(5, viewModelMessageText);

                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.get()
                        viewModelMessageTextGet = viewModelMessageText.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisibilityObservableField
                        viewModelMessageVisibilityObservableField = viewModel.getMessageVisibilityObservableField();
                    }
                    updateRegistration(6, viewModelMessageVisibilityObservableField);

                    if (viewModelMessageVisibilityObservableField != null) {
                        // read viewModel.messageVisibilityObservableField.get()
                        viewModelMessageVisibilityObservableFieldGet = viewModelMessageVisibilityObservableField.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTranslatable
                        viewModelIsTranslatable = viewModel.isTranslatable();
                    }
                    updateRegistration(7, viewModelIsTranslatable);

                    if (viewModelIsTranslatable != null) {
                        // read viewModel.isTranslatable.get()
                        viewModelIsTranslatableGet = viewModelIsTranslatable.get();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showingTranslatedText
                        viewModelShowingTranslatedText = viewModel.getShowingTranslatedText();
                    }
                    updateRegistration(8, viewModelShowingTranslatedText);

                    if (viewModelShowingTranslatedText != null) {
                        // read viewModel.showingTranslatedText.get()
                        viewModelShowingTranslatedTextGet = viewModelShowingTranslatedText.get();
                    }
            }

            // 0x600 holds only the viewModel and full-pass bits, so this runs when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.story
                        viewModelStory = viewModel.getStory();
                        // read viewModel.reactionType
                        viewModelReactionType = viewModel.getReactionType();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // The highlighted colour, transparent unless the row is being scrolled to as a replied
            // message, becomes the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        // Masks are tested again here because the read phase only gathers values. Each view is
        // written only when its own flag, 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoryHeader, viewModelHeaderTextGet);
        }
        // Runs with a null story when there is no view model, leaving that case to loadImage.
        if ((dirtyFlags & 0x600L) != 0) {

            // The story preview, through the userImage adapter.
            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadImage(this.photo, viewModelStory);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // safeUnbox turns a missing Boolean into false, so a null view model or a null field
            // value passes false to setVisibility.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.photo, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoryVisibilityObservableFieldGet));
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.tvStoryExpired, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoryExpiredObservableFieldGet));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.incomingStoryReactionReactionWrapper, androidx.databinding.ViewDataBinding.safeUnbox(viewModelReactionVisibilityObservableFieldGet));
        }
        // Shares the 0x600 mask with the preview, so the reaction image is reloaded on the same
        // passes as the story preview and on no others.
        if ((dirtyFlags & 0x600L) != 0) {

            com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel.loadReactionImage(this.ivStoryReaction, viewModelReactionType);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTextMessageTextView, viewModelMessageTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.chatTextMessageTextView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageVisibilityObservableFieldGet));
        }
        // Visibility comes from isTranslatable (0x680) and wording from showingTranslatedText
        // (0x700). Because the masks are separate, either one can change without redoing the
        // other.
        if ((dirtyFlags & 0x680L) != 0) {

            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.textViewChatTranslate, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranslatableGet));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // While a translation is shown the label offers the original, otherwise it offers to
            // translate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChatTranslate, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowingTranslatedTextGet) ? this.textViewChatTranslate.getResources().getString(R.string.chat_show_original) : this.textViewChatTranslate.getResources().getString(R.string.chat_translate));
        }
        // Set only by invalidateAll. Since both listeners read mViewModel at tap time, they need
        // attaching just once per full pass.
        if ((dirtyFlags & 0x400L) != 0) {

            this.photo.setOnClickListener(mCallback329);
            this.textViewChatTranslate.setOnClickListener(mCallback330);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Opens the story player for the story.
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
                // A tap before any view model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
            // Source id 2 comes from mCallback330, which is attached to the translate label.
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.StoryReactionChatItemViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.headerText
        flag 2 (0x4L): viewModel.storyVisibilityObservableField
        flag 3 (0x8L): viewModel.storyExpiredObservableField
        flag 4 (0x10L): viewModel.reactionVisibilityObservableField
        flag 5 (0x20L): viewModel.messageText
        flag 6 (0x40L): viewModel.messageVisibilityObservableField
        flag 7 (0x80L): viewModel.isTranslatable
        flag 8 (0x100L): viewModel.showingTranslatedText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
