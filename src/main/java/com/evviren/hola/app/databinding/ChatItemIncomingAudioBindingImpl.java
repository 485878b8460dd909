/*
 * Binds an incoming audio message to an AudioChatItemViewModel. Five observables sit in slots 0 to
 * 4: highlighted colours the root, mediaPlayerResource picks the play or pause icon,
 * currentPositionPercentage moves the seek bar and currentPositionString and duration fill the two
 * time texts. The position fields change every 15 ms while the clip plays, and each change rewrites
 * only its own view. The reply preview is read from plain getters when the view model changes. Taps
 * go to onWrapperClick, scrollToRepliedMessage and onClickPlayPause.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Keeps one 64-bit dirty mask that records what must be rewritten: bits 0 to 4 for the five
 * observed fields, bit 5 for a new view model and bit 6 for a full rebind. setViewModel and the
 * onFieldChange handlers only set bits and ask for a rebind. executeBindings later takes and
 * clears the mask in one locked step, rereads just the values whose masks meet it, re-registers
 * the observables it read, and then writes the matching views. Bits 5 and 6 sit in every read and
 * write mask, so a new view model refreshes every view, while a single field change touches only
 * its own view. The click callbacks are built once, attached only on a full rebind, and look up
 * the current view model at tap time.
 */
public class ChatItemIncomingAudioBindingImpl extends ChatItemIncomingAudioBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their array slots, after the
        // tagged views in slots 0 to 8: the reply wrapper goes to slot 9 and the audio card to
        // slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 9);
        sViewsWithIds.put(R.id.mac_audio_wrapper, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The reply LinearLayout in slot 1; its visibility follows replyVisibility and its taps go to
     * callback source 2. It has no public field, so this binding keeps its own reference.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback305;
    /**
     * Sends taps on the reply box as source 2 to _internalCallbackOnClick; mCallback305 above is
     * source 1, for the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    /**
     * Sends taps on the play/pause icon as source 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    /**
     * Used when the layout is inflated or bound. The view array has to exist before the private
     * constructor can hand the views to the base class, so it is built here and passed on.
     */
    public ChatItemIncomingAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 11-slot array: slot 0 is the root, tagged views come next and views
        // found only by id come last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the public views to the base in field order. If
     * the layout put a different view type at one of these slots, construction would fail here
     * with a ClassCastException.
     */
    private ChatItemIncomingAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per ObservableField read in executeBindings, in the order of the
        // onFieldChange cases.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of each mapped view; the tags served only to let mapBindings find the
        // views.
        this.ivPlayPause.setTag(null);
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sbAudio.setTag(null);
        this.tvCurrentPosition.setTag(null);
        this.tvDuration.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback305 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback306 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        mCallback307 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass. Until a view model is set, that pass runs with a null
        // view model and writes the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is in every mask tested in executeBindings, so the next pass rereads every
                // value and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // requestRebind defers the work: executeBindings runs on a later frame or on an explicit
        // executePendingBindings, so several invalidations in a row cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the full-rebind bit.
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
            setViewModel((com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set, so a caller can tell
            // that the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel ViewModel) {
        // The field is written before the bit is set. executeBindings copies it into a local once,
        // so a single pass never mixes two view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every read mask, so the next pass rereads all five observables and moves
            // their registrations to the new view model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that viewModel, id 6, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. The
        // case order here must match those calls, or a change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaPlayerResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPositionPercentage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPositionString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty.
        // Returning true makes the base class request a rebind.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same scheme with bit 1; a change swaps only the play/pause icon.
     */
    private boolean onChangeViewModelMediaPlayerResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMediaPlayerResource, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 2; a change reaches only the seek bar's progress.
     */
    private boolean onChangeViewModelCurrentPositionPercentage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPositionPercentage, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 3; a change rewrites only the position text.
     */
    private boolean onChangeViewModelCurrentPositionString(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPositionString, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 4; a change rewrites only the duration text.
     */
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the same lock the setters use. A change that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every getter below goes through this local. With a null view model each value
        // keeps the default declared below.
        com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelHighlightedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMediaPlayerResource = null;
        java.lang.Integer viewModelMediaPlayerResourceGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPositionPercentage = null;
        java.lang.Integer viewModelCurrentPositionPercentageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPositionString = null;
        java.lang.String viewModelCurrentPositionStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelReplyPreviewImage = "";
        // 0 equals View.VISIBLE, which is the value kept when there is no view model.
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelReplyText = null;
        java.lang.String viewModelReplyUsername = null;

        // 0x7f covers all seven bits; if none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: only highlighted changed, so dirty is 0x1. 0x1 & 0x61 is nonzero here,
            // while 0x62, 0x64, 0x68, 0x70 and 0x60 each give 0, so only the root background is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Points slot 0 at the field just read and drops the listener on any previous
                    // view model's field; with null it only unregisters.
                    updateRegistration(0, viewModelHighlighted);

                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGet = viewModelHighlighted.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaPlayerResource
                        viewModelMediaPlayerResource = viewModel.getMediaPlayerResource();
                    }
                    updateRegistration(1, viewModelMediaPlayerResource);

                    if (viewModelMediaPlayerResource != null) {
                        // read viewModel.mediaPlayerResource.get()
                        viewModelMediaPlayerResourceGet = viewModelMediaPlayerResource.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPositionPercentage
                        viewModelCurrentPositionPercentage = viewModel.getCurrentPositionPercentage();
                    }
                    // Re-registers slot 2 on this pass as well, so progress ticks keep arriving
                    // from whichever view model is current.
                    updateRegistration(2, viewModelCurrentPositionPercentage);

                    if (viewModelCurrentPositionPercentage != null) {
                        // read viewModel.currentPositionPercentage.get()
                        viewModelCurrentPositionPercentageGet = viewModelCurrentPositionPercentage.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPositionString
                        viewModelCurrentPositionString = viewModel.getCurrentPositionString();
                    }
                    updateRegistration(3, viewModelCurrentPositionString);

                    if (viewModelCurrentPositionString != null) {
                        // read viewModel.currentPositionString.get()
                        viewModelCurrentPositionStringGet = viewModelCurrentPositionString.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    // Slot 4 follows the same pattern; a null view model leaves the duration text
                    // null.
                    updateRegistration(4, viewModelDuration);

                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }

            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyPreviewImage
                        viewModelReplyPreviewImage = viewModel.getReplyPreviewImage();
                        // read viewModel.replyVisibility
                        viewModelReplyVisibility = viewModel.getReplyVisibility();
                        // read viewModel.replyText
                        viewModelReplyText = viewModel.getReplyText();
                        // read viewModel.replyUsername
                        viewModelReplyUsername = viewModel.getReplyUsername();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The highlighted colour, transparent unless the row is being scrolled to as a replied
            // message, becomes the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGet)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The reply values are plain getters, so they are reread only for a new view model or a
            // full rebind. With no reply the wrapper is GONE.
            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The play or pause icon, switched by onClickPlayPause and by the end of playback.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.ivPlayPause, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaPlayerResourceGet));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Progress is in thousandths, matching the seek bar's max of 1000.
            this.sbAudio.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionPercentageGet));
        }
        // Bit 3 alone rewrites only this text; the seek bar and the icon keep their current state.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPosition, viewModelCurrentPositionStringGet);
        }
        // Duration is rewritten only when its own field, the view model or the full bit changes.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A constant true: the seek bar consumes touches, so it only shows playback and cannot
            // be dragged.
            com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel.setTouchListener(this.sbAudio, true);
        }
        // Listeners are attached only on a full-rebind pass. They read mViewModel at tap time, so
        // a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback305);
            this.mboundView1.setOnClickListener(mCallback306);
            this.ivPlayPause.setOnClickListener(mCallback307);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to each OnClickListener in the constructor: 1 for
        // the root, 2 for the reply box, 3 for the play/pause icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
                // A tap with no view model bound is ignored.
                if (viewModel != null) {
                    viewModel.onWrapperClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Reached from the reply box, whose visibility follows replyVisibility.
                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evviren.hola.app.mvvm.chat.AudioChatItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The view model decides whether this tap plays or pauses. The icon then
                    // changes through the mediaPlayerResource observable, not through this
                    // callback.
                    viewModel.onClickPlayPause();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.mediaPlayerResource
        flag 2 (0x4L): viewModel.currentPositionPercentage
        flag 3 (0x8L): viewModel.currentPositionString
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
