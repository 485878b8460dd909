/*
 * Binds an outgoing video chat item to a VideoChatItemViewModel. It shows the reply preview and
 * texts, a highlight background, a switch between a tap-to-view box and the photo depending on
 * blur, and the photo's thumbnail and box size. Four observable fields (highlighted, isBlurred,
 * containerWidth, containerHeight) sit in slots 0 to 3, and each sets its own dirty bit; a new
 * view model sets 0x10 and invalidateAll sets 0x20. executeBindings takes the bits, reads only the
 * values behind set bits, then writes each view whose mask overlaps them. Four click listeners
 * with source ids 1 to 4 all end in _internalCallbackOnClick, which routes by id to view-model
 * methods.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class ChatItemOutgoingVideoBindingImpl extends ChatItemOutgoingVideoBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The reply wrapper has an id but no binding expression, so it is found by id and stored
        // at slot 8, after the tagged views 0 to 7.
        sViewsWithIds.put(R.id.ll_reply_message_wrapper, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    @Nullable
    private final android.view.View.OnClickListener mCallback412;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;

    public ChatItemOutgoingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight views tagged for binding plus the id-only wrapper from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatItemOutgoingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is highlighted, 1 isBlurred, 2 containerWidth and 3
        // containerHeight, matching the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views;
        // llReplyMessageWrapper was found by id and has no tag to clear.
        this.ivReplyPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.photo.setTag(null);
        this.photoField.setTag(null);
        this.tvReplyMessageOwnerName.setTag(null);
        this.tvReplyMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback411 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 3);
        mCallback412 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
        mCallback413 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 4);
        mCallback414 = new com.evviren.hola.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: 0x20 is inside every read mask (0x30, 0x31, 0x3c, 0x32), so the
                // next pass loads all values. That pass also attaches the click listeners, which
                // happens only under 0x20.
                mDirtyFlags = 0x20L;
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
        // Id 6 is the only variable this layout takes; other ids return false.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 alone rereads everything tied to the view model but does not reattach the click
            // listeners, since they read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlighted((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBlurred((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContainerWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelContainerHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlighted(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHighlighted, int fieldId) {
        // All four handlers work the same way: only a whole-field notification, which
        // ObservableField.set sends, sets the slot's bit and returns true.
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlurred(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBlurred, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerWidth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerWidth, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelContainerHeight, int fieldId) {
        if (fieldId == com.evviren.hola.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Cleared inside the lock, so a change arriving during this pass marks a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightedGetViewBackgroundColor = null;
        int viewModelContainerWidthGetUnbox = 0;
        boolean viewModelIsBlurredGet = false;
        int viewModelContainerHeightGetUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerWidth = null;
        java.lang.String viewModelReplyPreviewImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBlurred = null;
        com.evviren.hola.app.provider.model.data.Video viewModelVideo = null;
        java.lang.String viewModelReplyUsername = null;
        int viewModelReplyVisibility = 0;
        java.lang.String viewModelReplyText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelContainerHeight = null;
        java.lang.Integer viewModelContainerWidthGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlighted = null;
        java.lang.Integer viewModelContainerHeightGet = null;
        java.lang.Boolean viewModelIsBlurredGetAddListener = null;
        int viewModelIsBlurredGetViewVISIBLEViewGONE = 0;
        int viewModelIsBlurredGetViewGONEViewVISIBLE = 0;

        // 0x3f covers bits 0 to 5. Every write mask below lies within it, so if none of these bits
        // is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The reply values are plain getters with no observable slot, so they are reread only
            // when the view model is replaced (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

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


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.getHighlighted();
                    }
                    // Registers the listener on the current highlighted field and replaces any
                    // earlier one; a null field leaves slot 0 unobserved.
                    updateRegistration(0, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.get()
                        viewModelHighlightedGetViewBackgroundColor = viewModelHighlighted.get();
                    }
            }


            // Video, width and height are read together because loadImage needs all three. A
            // change in either size (0x4 or 0x8), or in the view model, brings in all of them.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                        // read viewModel.containerWidth
                        viewModelContainerWidth = viewModel.getContainerWidth();
                        // read viewModel.containerHeight
                        viewModelContainerHeight = viewModel.getContainerHeight();
                    }
                    updateRegistration(2, viewModelContainerWidth);
                    updateRegistration(3, viewModelContainerHeight);


                    // safeUnbox below turns a null Integer into 0, so a missing size or a null
                    // view model passes 0 to loadImage, setWidth and setHeight.
                    if (viewModelContainerWidth != null) {
                        // read viewModel.containerWidth.get()
                        viewModelContainerWidthGet = viewModelContainerWidth.get();
                    }
                    if (viewModelContainerHeight != null) {
                        // read viewModel.containerHeight.get()
                        viewModelContainerHeightGet = viewModelContainerHeight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerWidth.get())
                    viewModelContainerWidthGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerWidthGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerHeight.get())
                    viewModelContainerHeightGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContainerHeightGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isBlurred
                        viewModelIsBlurred = viewModel.isBlurred();
                    }
                    // Keeps slot 1 pointed at the current isBlurred field, so a later set on it
                    // marks 0x2 and refreshes both visibilities.
                    updateRegistration(1, viewModelIsBlurred);


                    // A null Boolean or a missing view model unboxes to false and counts as not
                    // blurred, so the photo is shown and the tap-to-view box is hidden.
                    if (viewModelIsBlurred != null) {
                        // read viewModel.isBlurred.get()
                        viewModelIsBlurredGetAddListener = viewModelIsBlurred.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get())
                    viewModelIsBlurredGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlurredGetAddListener);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBlurredGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get()) ? View.VISIBLE : View.GONE
                    viewModelIsBlurredGetViewVISIBLEViewGONE = ((viewModelIsBlurredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlurred.get()) ? View.GONE : View.VISIBLE
                    viewModelIsBlurredGetViewGONEViewVISIBLE = ((viewModelIsBlurredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.evviren.hola.app.mvvm.chat.ChatItemViewModel.setReplyPreviewImage(this.ivReplyPreview, viewModelReplyPreviewImage);
            // With a null view model the visibility stays 0, which is View.VISIBLE, so the reply
            // block shows with null texts.
            this.mboundView1.setVisibility(viewModelReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageOwnerName, viewModelReplyUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMessageText, viewModelReplyText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The background is rebuilt from the highlighted color whenever that field changes or
            // the view model is replaced.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightedGetViewBackgroundColor)));
        }
        // Listeners are set only on a full rebind; they stay attached through later view-model
        // swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback412);
            this.mboundView1.setOnClickListener(mCallback414);
            this.mboundView7.setOnClickListener(mCallback413);
            this.photo.setOnClickListener(mCallback411);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The two values are always opposite. When blurred, mboundView7 is VISIBLE and the
            // photo GONE; otherwise the reverse, so exactly one of them shows.
            this.mboundView7.setVisibility(viewModelIsBlurredGetViewVISIBLEViewGONE);
            this.photo.setVisibility(viewModelIsBlurredGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // loadImage receives the height before the width; a change to either size reloads the
            // thumbnail.
            com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel.loadImage(this.photo, viewModelVideo, viewModelContainerHeightGetUnbox, viewModelContainerWidthGetUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // 0x38 is height, view model and full rebind. Example: a containerWidth change alone
            // gives 0x4, which passes 0x3c and 0x34, so the image reloads and the width is set.
            // But 0x4 & 0x38 is zero, so setHeight is skipped.
            com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel.setHeight(this.photoField, viewModelContainerHeightGetUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.evviren.hola.app.mvvm.chat.VideoUploadChatItemViewModel.setWidth(this.photoField, viewModelContainerWidthGetUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check so the check and the call
        // use the same object; with no view model a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel1 = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onWrapperClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel3 = mViewModel;



                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel3.onClickedPhoto();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel4 = mViewModel;



                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {


                    // Id 4 comes from mboundView7, the box that is visible only while the item is
                    // blurred.
                    viewModel4.onClickedTapToView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.evviren.hola.app.mvvm.chat.VideoChatItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from the reply block mboundView1, whose visibility follows the
                    // view model's replyVisibility.
                    viewModel.scrollToRepliedMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlighted
        flag 1 (0x2L): viewModel.isBlurred
        flag 2 (0x4L): viewModel.containerWidth
        flag 3 (0x8L): viewModel.containerHeight
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.isBlurred.get()
    flag mapping end*/
}
