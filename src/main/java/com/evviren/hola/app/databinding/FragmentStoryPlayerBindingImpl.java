/*
 * Builds the concrete binding for the story player layout. A static table gives each of the 51 id'd
 * views a slot from 1 to 51 (the two tooltips last); mapBindings fills a 52-slot array with the root
 * FrameLayout, found by its layout tag, in slot 0 (kept as mboundView0 and spfEntireFragment), and the private
 * constructor casts each slot into the parent's matching field. Because the layout has no variables
 * or expressions, the dirty flag only records that a first pass is pending, and executeBindings
 * just clears it.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

/**
 * Every field the parent declares is final and set once in the private constructor. After
 * construction, the only state that changes is mDirtyFlags, which is guarded by
 * synchronized(this).
 */
public class FragmentStoryPlayerBindingImpl extends FragmentStoryPlayerBinding {

    /**
     * Null because the layout includes no other bound layout, so mapBindings has no
     * included-layout table to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. An id absent
     * here gives its view no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are int resource ids, so lookups avoid boxing. Each value is a slot index, and no
        // two ids share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots count up from 1 in the order listed. This order, not the parent's alphabetical
        // fields, decides which bindings[] index each constructor argument reads.
        sViewsWithIds.put(R.id.spf_photo_story_image_view, 1);
        sViewsWithIds.put(R.id.spf_video_view, 2);
        sViewsWithIds.put(R.id.spf_loading_indicator, 3);
        sViewsWithIds.put(R.id.spf_reaction_animation_container, 4);
        sViewsWithIds.put(R.id.spf_boost_animation_container, 5);
        sViewsWithIds.put(R.id.spf_top_functional_view, 6);
        sViewsWithIds.put(R.id.spf_seek_bar, 7);
        sViewsWithIds.put(R.id.spf_seekbar_seperator, 8);
        sViewsWithIds.put(R.id.spf_profile_photo_image_view, 9);
        sViewsWithIds.put(R.id.spf_main_text_container, 10);
        sViewsWithIds.put(R.id.spf_main_title_text_view, 11);
        sViewsWithIds.put(R.id.spf_main_description_text_view, 12);
        // Slot 13 feeds the parent's second argument, ivFollow, so this entry and the
        // constructor's bindings[13] must change together.
        sViewsWithIds.put(R.id.iv_follow, 13);
        sViewsWithIds.put(R.id.spf_top_views, 14);
        sViewsWithIds.put(R.id.spf_top_first_view, 15);
        sViewsWithIds.put(R.id.spf_top_second_view, 16);
        sViewsWithIds.put(R.id.spf_top_third_view, 17);
        sViewsWithIds.put(R.id.spf_more_button, 18);
        sViewsWithIds.put(R.id.spf_seperator_view, 19);
        sViewsWithIds.put(R.id.spf_exit_button, 20);
        sViewsWithIds.put(R.id.spf_bottom_functional_view, 21);
        // Slot 22 feeds the parent's first argument, highlightAndBoostContainer.
        sViewsWithIds.put(R.id.highlight_and_boost_container, 22);
        sViewsWithIds.put(R.id.spf_highlight_container, 23);
        sViewsWithIds.put(R.id.spf_highlight_image, 24);
        sViewsWithIds.put(R.id.spf_highlight_text, 25);
        sViewsWithIds.put(R.id.spf_boost_container, 26);
        sViewsWithIds.put(R.id.spf_boost_image, 27);
        sViewsWithIds.put(R.id.spf_boost_progress, 28);
        sViewsWithIds.put(R.id.spf_boost_text, 29);
        sViewsWithIds.put(R.id.spf_reactions_view_container, 30);
        // Slot 31 is cast to StoryReactionsView. If the view with this id is of another class, the
        // constructor throws ClassCastException.
        sViewsWithIds.put(R.id.spf_reactions_view, 31);
        sViewsWithIds.put(R.id.spf_bottom_view_container, 32);
        sViewsWithIds.put(R.id.spf_game_selection_frameLayout, 33);
        sViewsWithIds.put(R.id.spf_game_selection_recyclerview, 34);
        sViewsWithIds.put(R.id.spf_game_selection_progress_bar, 35);
        sViewsWithIds.put(R.id.spf_gift_selection_frameLayout, 36);
        sViewsWithIds.put(R.id.spf_gift_selection_recyclerview, 37);
        sViewsWithIds.put(R.id.spf_gift_selection_progress_bar, 38);
        sViewsWithIds.put(R.id.ll_insufficient_coin_field, 39);
        sViewsWithIds.put(R.id.ll_total_coin_field, 40);
        sViewsWithIds.put(R.id.tv_total_coin_amount, 41);
        sViewsWithIds.put(R.id.spf_user_interactions_view, 42);
        sViewsWithIds.put(R.id.spf_game_icon_and_edit_text, 43);
        sViewsWithIds.put(R.id.spf_message_input_edit_text, 44);
        sViewsWithIds.put(R.id.spf_send_message_button, 45);
        sViewsWithIds.put(R.id.spf_multimedia_button, 46);
        sViewsWithIds.put(R.id.spf_game_button, 47);
        sViewsWithIds.put(R.id.spf_gift_button, 48);
        sViewsWithIds.put(R.id.spf_other_fragments_container, 49);
        // Slots 50 and 51 are read by the last two constructor arguments, after bindings[0]. The
        // highest slot, 51, is why the array passed to mapBindings has length 52.
        sViewsWithIds.put(R.id.cl_boost_story_tooltip, 50);
        sViewsWithIds.put(R.id.cl_highlight_story_tooltip, 51);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStoryPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length: slots 1 to 51 from the table plus slot 0. A new entry at slot 52
        // would need this raised to 53, since a 52-long array has no index 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Chained through this(...) so mapBindings runs before super and its array can feed the super
     * call's arguments.
     */
    private FragmentStoryPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable is tracked, so updateRegistration is never
        // called and onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.evviren.hola.app.mvvm.profile.StoryReactionsView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            );
        // Same object as spfEntireFragment, since both are read from bindings[0].
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it, so the view's tag is
        // null afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Marks the single flag and schedules a pass. The base class runs executeBindings later, or at
     * once when executePendingBindings is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never holds this binding's monitor.
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass. The field starts at all ones and
     * invalidateAll sets 0x1, and only executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so neither argument is read or stored. It returns
     * variableSet without checking the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered (the local field count is 0), so no change reaches here.
     * Returning false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass is cheap: there are no expressions, so consuming the flags is the whole job.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidateAll that arrives
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
