/*
 * Binds the subscription dialog's layout to a SubscriptionsDialogViewModel. The view model holds
 * three SubscriptionItemViewModels, left, middle and right, and each of them has six
 * ObservableFields: hasFocus colours its holder's background, and the header, duration, month,
 * price and footer texts fill the five text views of that holder. A seventh field,
 * progressVisible, shows or hides the progress bar under the continue button. Setting the view
 * model, or a change in one of the 19 observed fields, sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits under the object lock and writes only
 * the views whose bits were set. Clicks are not bound here: the fragment attaches its own
 * listeners, and reads the holders' "left", "middle" and "right" tags, which the constructor puts
 * back after mapping.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Holds a 21-bit dirty mask. Bits 0 to 18 match observable slots 0 to 18, bit 19 marks a new view
 * model and bit 20 a full invalidation. Setters and field handlers OR bits in under the object's
 * monitor. invalidateAll overwrites the mask with bit 20 alone, and executeBindings zeroes it
 * after copying it.
 */
public class SubscriptionsDialogFragmentBindingImpl extends SubscriptionsDialogFragmentBinding {

    /**
     * Null because no layout is pulled in through include tags, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices in the array that mapBindings fills. Views listed here are found by
     * id, while the others are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 19 are the root and the views that carry binding_N tags in the layout; this
        // table adds the views that are only reached by id, in slots 20 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must equal the index the private constructor casts. Slot 20 becomes the
        // first super argument, as an ImageView, and slot 26 the second, as a Button. Renumbering
        // an entry without its cast gives a ClassCastException, or the wrong view when the types
        // happen to match.
        sViewsWithIds.put(R.id.cancel_image_view, 20);
        sViewsWithIds.put(R.id.tv_get_hola, 21);
        sViewsWithIds.put(R.id.iv_mambo_plus, 22);
        // The pager in slot 23 is cast to AutoScrollViewPager and the tabs in slot 24 to
        // TabLayout. Neither is retagged or written anywhere in this class after the cast.
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.tabs, 24);
        sViewsWithIds.put(R.id.linearLayout2, 25);
        sViewsWithIds.put(R.id.continueButton, 26);
        // Slot 27 is the highest index in the table, which is why the public constructor asks
        // mapBindings for an array of 28.
        sViewsWithIds.put(R.id.tv_billing_info, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 and 6 hold the left option's header and footer texts. These views are not in the id
     * table, so only these private fields keep them after mapping.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slots 8 and 12 are the middle option's header and footer, and 14 and 18 are the right
     * option's. Each option spans six consecutive slots: a LinearLayout holder, then header,
     * duration, month, price and footer, giving 1 to 6, 7 to 12 and 13 to 18.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * The progress bar in slot 19 is the only bound view that is neither a TextView nor a holder.
     * It is written only through BindingAdapters.setVisibility with the unboxed progressVisible
     * value.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView19;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates to the private constructor so that mapBindings runs before super, whose view
     * arguments come from the filled array.
     */
    public SubscriptionsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index 0 to 27 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per inflation. After the super call every mapped view is reachable, so tags can be
     * reset and the first pass requested. The views in slots 20 to 27 are only cast, and no tag of
     * theirs is changed here.
     */
    private SubscriptionsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable-field slots used by updateRegistration and onFieldChange.
        // The casts follow the parent's alphabetical parameter order.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (com.evviren.hola.app.ui.AutoScrollViewPager) bindings[23]
            );
        // The binding_N tags are cleared once each view is held in a field. The three holders get
        // back the tags they had in the source layout, because the fragment's click listener reads
        // them to tell the view model which option got focus.
        this.leftMainHolder.setTag("left");
        this.middleMainHolder.setTag("middle");
        this.rightMainHolder.setTag("right");
        // The root LinearLayout sits in slot 0. It has no parent field, so this private one keeps
        // it, although no pass writes to it once its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The six header and footer views and the progress bar are assigned and untagged the same
        // way. executeBindings writes to each of them in exactly one place.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        // The nine duration, month and price views also lose their mapping tags here. The three
        // holders were given their string tags instead, so their layout tags are never cleared.
        this.textDurationLeft.setTag(null);
        this.textMonthLeft.setTag(null);
        this.textPriceLeft.setTag(null);
        this.textDurationMiddle.setTag(null);
        this.textMonthMiddle.setTag(null);
        this.textPriceMiddle.setTag(null);
        this.textDurationRight.setTag(null);
        this.textMonthRight.setTag(null);
        this.textPriceRight.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding(root) can find it
        // later without mapping again.
        setRootTag(root);
        // Sets bit 20 and requests the first pass. A view model set before that pass runs only
        // adds bit 19 to the same pending pass.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, so any pending bits are dropped. The next pass
     * still rereads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100000L is in every read mask in executeBindings, so this one bit rereads all
                // 19 fields.
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        // Several invalidations before that frame lead to a single pass.
        requestRebind();
    }

    /**
     * Reports true from construction until the first pass clears the flags, and again after any
     * setter or field change until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor the writers take, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that pick the variable id at run time; typed callers can call
     * setViewModel directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, viewModel, is accepted; for any other id false tells the caller the
        // variable was not handled.
        if (6 == variableId) {
            // The cast lets null through, which clears the model. An object of any other type
            // throws ClassCastException instead of returning false.
            setViewModel((com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference outside the lock and sets the bit inside it. The old model's fields
     * stay registered until the next executeBindings moves each slot to the new model's field, or
     * to null when the model is null.
     */
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000L is in every read mask, so a new view model, or null, rereads all fields
            // and moves each registration to the new model's observables.
            mDirtyFlags |= 0x80000L;
        }
        // Tells callbacks registered on this binding, which is itself observable, that property 6
        // changed. The views are not touched here.
        notifyPropertyChanged(6);
        // Only schedules the pass, so the views show the new model's values after the next frame,
        // not when setViewModel returns.
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. A true result makes
     * it request a rebind, so each handler below only has to set its bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; slot N sets bit
        // 1 << N.
        switch (localFieldId) {
            // Slot 0 is progressVisible, 1 to 6 the left item, 7 to 12 the middle and 13 to 18 the
            // right. Within each item the order is hasFocus, header, duration, month, price,
            // footer. These numbers must match the ids passed to updateRegistration.
            case 0 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscriptionItemLeftHasFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubscriptionItemLeftSpecialTextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscriptionItemLeftDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubscriptionItemLeftMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubscriptionItemLeftPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubscriptionItemLeftSpecialTextFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubscriptionItemMiddleHasFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSubscriptionItemMiddleSpecialTextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubscriptionItemMiddleDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubscriptionItemMiddleMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSubscriptionItemMiddlePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSubscriptionItemMiddleSpecialTextFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSubscriptionItemRightHasFocus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSubscriptionItemRightSpecialTextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSubscriptionItemRightDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSubscriptionItemRightMonthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSubscriptionItemRightPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSubscriptionItemRightSpecialTextFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // This class registers no id outside 0 to 18, so such an id reports no change and no
        // rebind follows.
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // ObservableField.set notifies with field id 0, the all-properties id, so only that id
        // marks the slot dirty. A change reported under any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0. For flags 0x1, the mask 0x180001 matches, while the item
                    // masks 0x18007e, 0x181f80 and 0x1fe000 all give 0. Only the progress bar is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            // True leads the base class to request a rebind, which later picks up the bit set just
            // above.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 (1 << 1). That bit enters the left block and, inside it, only the
     * background branch, so only leftMainHolder's colour is redone.
     */
    private boolean onChangeViewModelSubscriptionItemLeftHasFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscriptionItemLeftHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which leads to a rewrite of mboundView2 alone.
     */
    private boolean onChangeViewModelSubscriptionItemLeftSpecialTextHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftSpecialTextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes only textDurationLeft.
     */
    private boolean onChangeViewModelSubscriptionItemLeftDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemLeftMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. In a pass with flags 0x20, only the left price is reread and written.
     */
    private boolean onChangeViewModelSubscriptionItemLeftPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, the last left bit. Bits 0x2 to 0x40 add up to 0x7e, the left block's
     * own part of its mask 0x18007e.
     */
    private boolean onChangeViewModelSubscriptionItemLeftSpecialTextFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemLeftSpecialTextFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, the first middle bit, which rewrites only middleMainHolder's
     * background.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleHasFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscriptionItemMiddleHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemMiddleSpecialTextHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleSpecialTextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemMiddleDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemMiddleMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemMiddlePriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddlePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, the last middle bit. 0x80 through 0x1000 add up to 0x1f80.
     */
    private boolean onChangeViewModelSubscriptionItemMiddleSpecialTextFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemMiddleSpecialTextFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, the first right bit, which leads to a new background on
     * rightMainHolder.
     */
    private boolean onChangeViewModelSubscriptionItemRightHasFocus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubscriptionItemRightHasFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemRightSpecialTextHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightSpecialTextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemRightDurationText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemRightMonthText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightMonthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionItemRightPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, the highest field bit. Bits 19 and 20 are never set by a field
     * change, only by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelSubscriptionItemRightSpecialTextFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionItemRightSpecialTextFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires or executePendingBindings is called. It reads,
     * registers and writes in one pass, with separate blocks for progress and for the left, middle
     * and right items.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass comes from the same
        // model even if setViewModel runs meanwhile. That call sets bit 19, and a later pass
        // catches up.
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel viewModel = mViewModel;
        // With a null model every field below stays null, so the texts are set to null, the
        // backgrounds turn grey and the progress flag is false.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisible = null;
        java.lang.Boolean viewModelProgressVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGet = false;
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionItemViewModel viewModelSubscriptionItemLeft = null;
        int viewModelSubscriptionItemLeftHasFocusColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubscriptionItemLeftHasFocus = null;
        java.lang.Boolean viewModelSubscriptionItemLeftHasFocusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemLeftSpecialTextHeader = null;
        java.lang.String viewModelSubscriptionItemLeftSpecialTextHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemLeftDurationText = null;
        java.lang.String viewModelSubscriptionItemLeftDurationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemLeftMonthText = null;
        java.lang.String viewModelSubscriptionItemLeftMonthTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemLeftPriceText = null;
        java.lang.String viewModelSubscriptionItemLeftPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemLeftSpecialTextFooter = null;
        java.lang.String viewModelSubscriptionItemLeftSpecialTextFooterGet = null;
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionItemViewModel viewModelSubscriptionItemMiddle = null;
        int viewModelSubscriptionItemMiddleHasFocusColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubscriptionItemMiddleHasFocus = null;
        java.lang.Boolean viewModelSubscriptionItemMiddleHasFocusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemMiddleSpecialTextHeader = null;
        java.lang.String viewModelSubscriptionItemMiddleSpecialTextHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemMiddleDurationText = null;
        java.lang.String viewModelSubscriptionItemMiddleDurationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemMiddleMonthText = null;
        java.lang.String viewModelSubscriptionItemMiddleMonthTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemMiddlePriceText = null;
        java.lang.String viewModelSubscriptionItemMiddlePriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemMiddleSpecialTextFooter = null;
        java.lang.String viewModelSubscriptionItemMiddleSpecialTextFooterGet = null;
        com.evviren.hola.app.mvvm.subscriptions.SubscriptionItemViewModel viewModelSubscriptionItemRight = null;
        int viewModelSubscriptionItemRightHasFocusColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubscriptionItemRightHasFocus = null;
        java.lang.Boolean viewModelSubscriptionItemRightHasFocusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemRightSpecialTextHeader = null;
        java.lang.String viewModelSubscriptionItemRightSpecialTextHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemRightDurationText = null;
        java.lang.String viewModelSubscriptionItemRightDurationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemRightMonthText = null;
        java.lang.String viewModelSubscriptionItemRightMonthTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemRightPriceText = null;
        java.lang.String viewModelSubscriptionItemRightPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionItemRightSpecialTextFooter = null;
        java.lang.String viewModelSubscriptionItemRightSpecialTextFooterGet = null;

        // 0x1fffffL covers all 21 bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // The mask is bit 0 plus bits 19 and 20. A pass caused only by a left, middle or right
            // field skips this block, and the progress bar keeps its visibility.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.getProgressVisible();
                    }
                    // Made even when the field is null, so a replaced or cleared view model drops
                    // the old field's listener.
                    updateRegistration(0, viewModelProgressVisible);


                    if (viewModelProgressVisible != null) {
                        // read viewModel.progressVisible.get()
                        viewModelProgressVisibleGet = viewModelProgressVisible.get();
                    }
                    // safeUnbox turns a null Boolean into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibleGet);
            }
            // The item view models are plain vals, so one is reread only when the view model
            // changed or everything was invalidated; its own fields are observed one by one.
            if ((dirtyFlags & 0x18007eL) != 0) {

                    // The left item is fetched whenever any left bit is set, since every inner
                    // branch needs it to reach its field. For flags 0x20 (left price), only the
                    // 0x180020 branch runs; the other five inner masks give 0.
                    if (viewModel != null) {
                        // read viewModel.subscriptionItemLeft
                        viewModelSubscriptionItemLeft = viewModel.getSubscriptionItemLeft();
                    }

                // This branch and the background write share mask 0x180002, which is bit 1 from
                // slot 1 or bits 19 and 20.
                if ((dirtyFlags & 0x180002L) != 0) {

                        if (viewModelSubscriptionItemLeft != null) {
                            // read viewModel.subscriptionItemLeft.hasFocus
                            viewModelSubscriptionItemLeftHasFocus = viewModelSubscriptionItemLeft.getHasFocus();
                        }
                        // When the model is replaced, this moves slot 1's listener from the old
                        // field to the new one. Registering the same field object again keeps its
                        // existing listener.
                        updateRegistration(1, viewModelSubscriptionItemLeftHasFocus);


                        // A null value from get() counts as not focused after safeUnbox, so the
                        // holder turns grey.
                        if (viewModelSubscriptionItemLeftHasFocus != null) {
                            // read viewModel.subscriptionItemLeft.hasFocus.get()
                            viewModelSubscriptionItemLeftHasFocusGet = viewModelSubscriptionItemLeftHasFocus.get();
                        }
                        // A focused option gets a light pink background, the others a light grey one.
                        viewModelSubscriptionItemLeftHasFocusColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscriptionItemLeftHasFocusGet) ? 0xffffe3ec : 0xfff5f5f5;
                }

                // With only bit 0x4 set, this is the only left branch that reads, and the other
                // left views keep their current texts.
                if ((dirtyFlags & 0x180004L) != 0) {

                        if (viewModelSubscriptionItemLeft != null) {
                            // read viewModel.subscriptionItemLeft.specialTextHeader
                            viewModelSubscriptionItemLeftSpecialTextHeader = viewModelSubscriptionItemLeft.getSpecialTextHeader();
                        }
                        // Slot 2 here must equal the onFieldChange case that sets bit 0x4. A
                        // mismatch would dirty the wrong view when the header changes.
                        updateRegistration(2, viewModelSubscriptionItemLeftSpecialTextHeader);


                        // A null field leaves the string null, and a null text empties the header
                        // view when it is written.
                        if (viewModelSubscriptionItemLeftSpecialTextHeader != null) {
                            // read viewModel.subscriptionItemLeft.specialTextHeader.get()
                            viewModelSubscriptionItemLeftSpecialTextHeaderGet = viewModelSubscriptionItemLeftSpecialTextHeader.get();
                        }
                }

                // Mask 0x180008 is bit 3 with bits 19 and 20; it feeds textDurationLeft.
                if ((dirtyFlags & 0x180008L) != 0) {

                        if (viewModelSubscriptionItemLeft != null) {
                            // read viewModel.subscriptionItemLeft.durationText
                            viewModelSubscriptionItemLeftDurationText = viewModelSubscriptionItemLeft.getDurationText();
                        }
                        updateRegistration(3, viewModelSubscriptionItemLeftDurationText);


                        if (viewModelSubscriptionItemLeftDurationText != null) {
                            // read viewModel.subscriptionItemLeft.durationText.get()
                            viewModelSubscriptionItemLeftDurationTextGet = viewModelSubscriptionItemLeftDurationText.get();
                        }
                }

                // Mask 0x180010 is bit 4 with bits 19 and 20; it feeds textMonthLeft.
                if ((dirtyFlags & 0x180010L) != 0) {

                        if (viewModelSubscriptionItemLeft != null) {
                            // read viewModel.subscriptionItemLeft.monthText
                            viewModelSubscriptionItemLeftMonthText = viewModelSubscriptionItemLeft.getMonthText();
                        }
                        updateRegistration(4, viewModelSubscriptionItemLeftMonthText);


                        if (viewModelSubscriptionItemLeftMonthText != null) {
                            // read viewModel.subscriptionItemLeft.monthText.get()
                            viewModelSubscriptionItemLeftMonthTextGet = viewModelSubscriptionItemLeftMonthText.get();
                        }
                }

                if ((dirtyFlags & 0x180020L) != 0) {

                        if (viewModelSubscriptionItemLeft != null) {
                            // read viewModel.subscriptionItemLeft.priceText
                            viewModelSubscriptionItemLeftPriceText = viewModelSubscriptionItemLeft.getPriceText();
                        }
                        updateRegistration(5, viewModelSubscriptionItemLeftPriceText);


                        if (viewModelSubscriptionItemLeftPriceText != null) {
                            // read viewModel.subscriptionItemLeft.priceText.get()
                            viewModelSubscriptionItemLeftPriceTextGet = viewModelSubscriptionItemLeftPriceText.get();
                        }
                }

                // Mask 0x180040 is bit 6 with bits 19 and 20; it feeds mboundView6, the left
                // footer.
                if ((dirtyFlags & 0x180040L) != 0) {

                        if (viewModelSubscriptionItemLeft != null) {
                            // read viewModel.subscriptionItemLeft.specialTextFooter
                            viewModelSubscriptionItemLeftSpecialTextFooter = viewModelSubscriptionItemLeft.getSpecialTextFooter();
                        }
                        updateRegistration(6, viewModelSubscriptionItemLeftSpecialTextFooter);


                        if (viewModelSubscriptionItemLeftSpecialTextFooter != null) {
                            // read viewModel.subscriptionItemLeft.specialTextFooter.get()
                            viewModelSubscriptionItemLeftSpecialTextFooterGet = viewModelSubscriptionItemLeftSpecialTextFooter.get();
                        }
                }
            }
            // The middle mask is bits 7 to 12 (0x80 + 0x100 + 0x200 + 0x400 + 0x800 + 0x1000 =
            // 0x1f80) plus bits 19 and 20. A change in a left or right field never enters this
            // block.
            if ((dirtyFlags & 0x181f80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionItemMiddle
                        viewModelSubscriptionItemMiddle = viewModel.getSubscriptionItemMiddle();
                    }

                // Mask 0x180080 pairs bit 7 with bits 19 and 20 and matches the middle background
                // write.
                if ((dirtyFlags & 0x180080L) != 0) {

                        if (viewModelSubscriptionItemMiddle != null) {
                            // read viewModel.subscriptionItemMiddle.hasFocus
                            viewModelSubscriptionItemMiddleHasFocus = viewModelSubscriptionItemMiddle.getHasFocus();
                        }
                        // Slot 7 must match the onFieldChange case that sets 0x80.
                        updateRegistration(7, viewModelSubscriptionItemMiddleHasFocus);


                        if (viewModelSubscriptionItemMiddleHasFocus != null) {
                            // read viewModel.subscriptionItemMiddle.hasFocus.get()
                            viewModelSubscriptionItemMiddleHasFocusGet = viewModelSubscriptionItemMiddleHasFocus.get();
                        }
                        // A focused option gets a light pink background, the others a light grey one.
                        viewModelSubscriptionItemMiddleHasFocusColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscriptionItemMiddleHasFocusGet) ? 0xffffe3ec : 0xfff5f5f5;
                }

                // Mask 0x180100 is bit 8 with bits 19 and 20; it feeds mboundView8, the middle
                // header.
                if ((dirtyFlags & 0x180100L) != 0) {

                        if (viewModelSubscriptionItemMiddle != null) {
                            // read viewModel.subscriptionItemMiddle.specialTextHeader
                            viewModelSubscriptionItemMiddleSpecialTextHeader = viewModelSubscriptionItemMiddle.getSpecialTextHeader();
                        }
                        updateRegistration(8, viewModelSubscriptionItemMiddleSpecialTextHeader);


                        if (viewModelSubscriptionItemMiddleSpecialTextHeader != null) {
                            // read viewModel.subscriptionItemMiddle.specialTextHeader.get()
                            viewModelSubscriptionItemMiddleSpecialTextHeaderGet = viewModelSubscriptionItemMiddleSpecialTextHeader.get();
                        }
                }

                if ((dirtyFlags & 0x180200L) != 0) {

                        if (viewModelSubscriptionItemMiddle != null) {
                            // read viewModel.subscriptionItemMiddle.durationText
                            viewModelSubscriptionItemMiddleDurationText = viewModelSubscriptionItemMiddle.getDurationText();
                        }
                        updateRegistration(9, viewModelSubscriptionItemMiddleDurationText);


                        if (viewModelSubscriptionItemMiddleDurationText != null) {
                            // read viewModel.subscriptionItemMiddle.durationText.get()
                            viewModelSubscriptionItemMiddleDurationTextGet = viewModelSubscriptionItemMiddleDurationText.get();
                        }
                }

                if ((dirtyFlags & 0x180400L) != 0) {

                        if (viewModelSubscriptionItemMiddle != null) {
                            // read viewModel.subscriptionItemMiddle.monthText
                            viewModelSubscriptionItemMiddleMonthText = viewModelSubscriptionItemMiddle.getMonthText();
                        }
                        updateRegistration(10, viewModelSubscriptionItemMiddleMonthText);


                        if (viewModelSubscriptionItemMiddleMonthText != null) {
                            // read viewModel.subscriptionItemMiddle.monthText.get()
                            viewModelSubscriptionItemMiddleMonthTextGet = viewModelSubscriptionItemMiddleMonthText.get();
                        }
                }

                if ((dirtyFlags & 0x180800L) != 0) {

                        if (viewModelSubscriptionItemMiddle != null) {
                            // read viewModel.subscriptionItemMiddle.priceText
                            viewModelSubscriptionItemMiddlePriceText = viewModelSubscriptionItemMiddle.getPriceText();
                        }
                        updateRegistration(11, viewModelSubscriptionItemMiddlePriceText);


                        if (viewModelSubscriptionItemMiddlePriceText != null) {
                            // read viewModel.subscriptionItemMiddle.priceText.get()
                            viewModelSubscriptionItemMiddlePriceTextGet = viewModelSubscriptionItemMiddlePriceText.get();
                        }
                }

                // Mask 0x181000 is bit 12 with bits 19 and 20; it feeds mboundView12, the middle
                // footer.
                if ((dirtyFlags & 0x181000L) != 0) {

                        if (viewModelSubscriptionItemMiddle != null) {
                            // read viewModel.subscriptionItemMiddle.specialTextFooter
                            viewModelSubscriptionItemMiddleSpecialTextFooter = viewModelSubscriptionItemMiddle.getSpecialTextFooter();
                        }
                        updateRegistration(12, viewModelSubscriptionItemMiddleSpecialTextFooter);


                        if (viewModelSubscriptionItemMiddleSpecialTextFooter != null) {
                            // read viewModel.subscriptionItemMiddle.specialTextFooter.get()
                            viewModelSubscriptionItemMiddleSpecialTextFooterGet = viewModelSubscriptionItemMiddleSpecialTextFooter.get();
                        }
                }
            }
            // The right mask is bits 13 to 18 (0x7e000) with bits 19 and 20 (0x180000). Each inner
            // mask, from 0x182000 to 0x1c0000, adds one of those six bits to 0x180000.
            if ((dirtyFlags & 0x1fe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionItemRight
                        viewModelSubscriptionItemRight = viewModel.getSubscriptionItemRight();
                    }

                if ((dirtyFlags & 0x182000L) != 0) {

                        if (viewModelSubscriptionItemRight != null) {
                            // read viewModel.subscriptionItemRight.hasFocus
                            viewModelSubscriptionItemRightHasFocus = viewModelSubscriptionItemRight.getHasFocus();
                        }
                        // Slot 13 is the first right registration; a change in it sets 0x2000 and
                        // matches only the 0x182000 branch.
                        updateRegistration(13, viewModelSubscriptionItemRightHasFocus);


                        if (viewModelSubscriptionItemRightHasFocus != null) {
                            // read viewModel.subscriptionItemRight.hasFocus.get()
                            viewModelSubscriptionItemRightHasFocusGet = viewModelSubscriptionItemRightHasFocus.get();
                        }
                        // A focused option gets a light pink background, the others a light grey one.
                        viewModelSubscriptionItemRightHasFocusColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscriptionItemRightHasFocusGet) ? 0xffffe3ec : 0xfff5f5f5;
                }

                if ((dirtyFlags & 0x184000L) != 0) {

                        if (viewModelSubscriptionItemRight != null) {
                            // read viewModel.subscriptionItemRight.specialTextHeader
                            viewModelSubscriptionItemRightSpecialTextHeader = viewModelSubscriptionItemRight.getSpecialTextHeader();
                        }
                        updateRegistration(14, viewModelSubscriptionItemRightSpecialTextHeader);


                        if (viewModelSubscriptionItemRightSpecialTextHeader != null) {
                            // read viewModel.subscriptionItemRight.specialTextHeader.get()
                            viewModelSubscriptionItemRightSpecialTextHeaderGet = viewModelSubscriptionItemRightSpecialTextHeader.get();
                        }
                }

                if ((dirtyFlags & 0x188000L) != 0) {

                        if (viewModelSubscriptionItemRight != null) {
                            // read viewModel.subscriptionItemRight.durationText
                            viewModelSubscriptionItemRightDurationText = viewModelSubscriptionItemRight.getDurationText();
                        }
                        updateRegistration(15, viewModelSubscriptionItemRightDurationText);


                        if (viewModelSubscriptionItemRightDurationText != null) {
                            // read viewModel.subscriptionItemRight.durationText.get()
                            viewModelSubscriptionItemRightDurationTextGet = viewModelSubscriptionItemRightDurationText.get();
                        }
                }

                // 0x190000 is 0x180000 | 0x10000, bit 16, which belongs to the right month text.
                if ((dirtyFlags & 0x190000L) != 0) {

                        if (viewModelSubscriptionItemRight != null) {
                            // read viewModel.subscriptionItemRight.monthText
                            viewModelSubscriptionItemRightMonthText = viewModelSubscriptionItemRight.getMonthText();
                        }
                        updateRegistration(16, viewModelSubscriptionItemRightMonthText);


                        if (viewModelSubscriptionItemRightMonthText != null) {
                            // read viewModel.subscriptionItemRight.monthText.get()
                            viewModelSubscriptionItemRightMonthTextGet = viewModelSubscriptionItemRightMonthText.get();
                        }
                }

                if ((dirtyFlags & 0x1a0000L) != 0) {

                        if (viewModelSubscriptionItemRight != null) {
                            // read viewModel.subscriptionItemRight.priceText
                            viewModelSubscriptionItemRightPriceText = viewModelSubscriptionItemRight.getPriceText();
                        }
                        updateRegistration(17, viewModelSubscriptionItemRightPriceText);


                        if (viewModelSubscriptionItemRightPriceText != null) {
                            // read viewModel.subscriptionItemRight.priceText.get()
                            viewModelSubscriptionItemRightPriceTextGet = viewModelSubscriptionItemRightPriceText.get();
                        }
                }

                // 0x1c0000 is 0x180000 | 0x40000, the highest inner mask, for the right footer.
                if ((dirtyFlags & 0x1c0000L) != 0) {

                        if (viewModelSubscriptionItemRight != null) {
                            // read viewModel.subscriptionItemRight.specialTextFooter
                            viewModelSubscriptionItemRightSpecialTextFooter = viewModelSubscriptionItemRight.getSpecialTextFooter();
                        }
                        // Slot 18 is the last of the 19 observed slots counted in the
                        // constructor's super call.
                        updateRegistration(18, viewModelSubscriptionItemRightSpecialTextFooter);


                        if (viewModelSubscriptionItemRightSpecialTextFooter != null) {
                            // read viewModel.subscriptionItemRight.specialTextFooter.get()
                            viewModelSubscriptionItemRightSpecialTextFooterGet = viewModelSubscriptionItemRightSpecialTextFooter.get();
                        }
                }
            }
        }
        // The writes repeat the read masks, so a view is set only in a pass where its value was
        // just re-read.
        if ((dirtyFlags & 0x180002L) != 0) {

            // Turns the int colour into a new ColorDrawable on each write and replaces the
            // holder's whole background. Any background set on the holder elsewhere is overwritten
            // by the next pass that includes bit 1, 19 or 20.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftMainHolder, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSubscriptionItemLeftHasFocusColor));
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the write when they are equal, so rewriting the same string leaves the view as it
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubscriptionItemLeftSpecialTextHeaderGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // The duration, month and price views are fields of the parent, so code holding the
            // binding can also set them; a later pass with their bit set overwrites that.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDurationLeft, viewModelSubscriptionItemLeftDurationTextGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthLeft, viewModelSubscriptionItemLeftMonthTextGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceLeft, viewModelSubscriptionItemLeftPriceTextGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubscriptionItemLeftSpecialTextFooterGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // Same colour rule as the left holder, driven by bit 7 or bits 19 and 20.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.middleMainHolder, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSubscriptionItemMiddleHasFocusColor));
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSubscriptionItemMiddleSpecialTextHeaderGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDurationMiddle, viewModelSubscriptionItemMiddleDurationTextGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthMiddle, viewModelSubscriptionItemMiddleMonthTextGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceMiddle, viewModelSubscriptionItemMiddlePriceTextGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSubscriptionItemMiddleSpecialTextFooterGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // Same colour rule for the right holder, driven by bit 13 or bits 19 and 20.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightMainHolder, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSubscriptionItemRightHasFocusColor));
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelSubscriptionItemRightSpecialTextHeaderGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDurationRight, viewModelSubscriptionItemRightDurationTextGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMonthRight, viewModelSubscriptionItemRightMonthTextGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPriceRight, viewModelSubscriptionItemRightPriceTextGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelSubscriptionItemRightSpecialTextFooterGet);
        }
        // The progress bar is written last. Its boolean is false whenever the model, the field or
        // the field's value is null.
        if ((dirtyFlags & 0x180001L) != 0) {

            // The app's own BindingAdapters.setVisibility receives the view and that boolean; this
            // class never sets the bar's visibility directly.
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setVisibility(this.mboundView19, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.subscriptionItemLeft.hasFocus
        flag 2 (0x4L): viewModel.subscriptionItemLeft.specialTextHeader
        flag 3 (0x8L): viewModel.subscriptionItemLeft.durationText
        flag 4 (0x10L): viewModel.subscriptionItemLeft.monthText
        flag 5 (0x20L): viewModel.subscriptionItemLeft.priceText
        flag 6 (0x40L): viewModel.subscriptionItemLeft.specialTextFooter
        flag 7 (0x80L): viewModel.subscriptionItemMiddle.hasFocus
        flag 8 (0x100L): viewModel.subscriptionItemMiddle.specialTextHeader
        flag 9 (0x200L): viewModel.subscriptionItemMiddle.durationText
        flag 10 (0x400L): viewModel.subscriptionItemMiddle.monthText
        flag 11 (0x800L): viewModel.subscriptionItemMiddle.priceText
        flag 12 (0x1000L): viewModel.subscriptionItemMiddle.specialTextFooter
        flag 13 (0x2000L): viewModel.subscriptionItemRight.hasFocus
        flag 14 (0x4000L): viewModel.subscriptionItemRight.specialTextHeader
        flag 15 (0x8000L): viewModel.subscriptionItemRight.durationText
        flag 16 (0x10000L): viewModel.subscriptionItemRight.monthText
        flag 17 (0x20000L): viewModel.subscriptionItemRight.priceText
        flag 18 (0x40000L): viewModel.subscriptionItemRight.specialTextFooter
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
