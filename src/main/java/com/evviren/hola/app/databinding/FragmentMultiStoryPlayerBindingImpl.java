/*
 * Builds the concrete binding for the multi-story player layout. The root FrameLayout, which is
 * also the spfEntireFragment field, sits in slot 0 through its layout tag; a static table gives
 * each of the other 53 id'd views a slot from 1 to 53 (the last three added after the others), and the private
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
 * Only the public constructor is reachable from outside; it builds the slot array and hands it to
 * the private one, so the array lives only during construction and every view ends up in a final
 * field of the parent.
 */
public class FragmentMultiStoryPlayerBindingImpl extends FragmentMultiStoryPlayerBinding {

    /**
     * Null, so mapBindings is given no included-layout table and no slot holds a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to an array index; a view whose id is missing from this table is given no
     * slot and so has no field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once and shared by every instance; keys are resource ids, and values are slot
        // indices 1 to 53, none repeated.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the photo, thumbnail, video player, loading indicator and the reaction
        // and boost animation frames.
        sViewsWithIds.put(R.id.spf_photo_story_image_view, 1);
        sViewsWithIds.put(R.id.spf_thumbnail_preview_image_view, 2);
        sViewsWithIds.put(R.id.spf_video_view, 3);
        sViewsWithIds.put(R.id.spf_loading_indicator, 4);
        sViewsWithIds.put(R.id.spf_reaction_animation_container, 5);
        sViewsWithIds.put(R.id.spf_boost_animation_container, 6);
        // Slots 7 to 21 run from spfTopFunctionalView through spfExitButton, covering the seek bar
        // and its separator, profile photo, title block, follow icon, the three top images, and
        // the more and separator views.
        sViewsWithIds.put(R.id.spf_top_functional_view, 7);
        sViewsWithIds.put(R.id.spf_seek_bar, 8);
        sViewsWithIds.put(R.id.spf_seekbar_seperator, 9);
        sViewsWithIds.put(R.id.spf_profile_photo_image_view, 10);
        sViewsWithIds.put(R.id.spf_main_text_container, 11);
        sViewsWithIds.put(R.id.spf_main_title_text_view, 12);
        sViewsWithIds.put(R.id.spf_main_description_text_view, 13);
        sViewsWithIds.put(R.id.iv_follow, 14);
        sViewsWithIds.put(R.id.spf_top_views, 15);
        sViewsWithIds.put(R.id.spf_top_first_view, 16);
        sViewsWithIds.put(R.id.spf_top_second_view, 17);
        sViewsWithIds.put(R.id.spf_top_third_view, 18);
        sViewsWithIds.put(R.id.spf_more_button, 19);
        sViewsWithIds.put(R.id.spf_seperator_view, 20);
        sViewsWithIds.put(R.id.spf_exit_button, 21);
        sViewsWithIds.put(R.id.spf_bottom_functional_view, 22);
        // Slots 22 to 30 hold spfBottomFunctionalView, the tooltip, the highlight group and the
        // boost group.
        sViewsWithIds.put(R.id.cl_highlight_story_tooltip, 23);
        sViewsWithIds.put(R.id.spf_highlight_container, 24);
        sViewsWithIds.put(R.id.spf_highlight_image, 25);
        sViewsWithIds.put(R.id.spf_highlight_text, 26);
        sViewsWithIds.put(R.id.spf_boost_container, 27);
        sViewsWithIds.put(R.id.spf_boost_image, 28);
        sViewsWithIds.put(R.id.spf_boost_progress, 29);
        sViewsWithIds.put(R.id.spf_boost_text, 30);
        // Slots 31 to 33 hold the reactions container, the StoryReactionsView itself and the
        // bottom view container.
        sViewsWithIds.put(R.id.spf_reactions_view_container, 31);
        sViewsWithIds.put(R.id.spf_reactions_view, 32);
        sViewsWithIds.put(R.id.spf_bottom_view_container, 33);
        // Slots 34 to 39 hold the game picker and then the gift picker, each as frame, list and
        // progress bar; the frame ids spell frameLayout with a capital L.
        sViewsWithIds.put(R.id.spf_game_selection_frameLayout, 34);
        sViewsWithIds.put(R.id.spf_game_selection_recyclerview, 35);
        sViewsWithIds.put(R.id.spf_game_selection_progress_bar, 36);
        sViewsWithIds.put(R.id.spf_gift_selection_frameLayout, 37);
        sViewsWithIds.put(R.id.spf_gift_selection_recyclerview, 38);
        sViewsWithIds.put(R.id.spf_gift_selection_progress_bar, 39);
        // Slots 40 to 42 hold the insufficient-coin row, the total-coin row and the amount text.
        sViewsWithIds.put(R.id.ll_insufficient_coin_field, 40);
        sViewsWithIds.put(R.id.ll_total_coin_field, 41);
        sViewsWithIds.put(R.id.tv_total_coin_amount, 42);
        // Slots 43 to 49 hold the user interactions row, the input group, the text field, the send
        // button and the multimedia, game and gift buttons.
        sViewsWithIds.put(R.id.spf_user_interactions_view, 43);
        sViewsWithIds.put(R.id.spf_game_icon_and_edit_text, 44);
        sViewsWithIds.put(R.id.spf_message_input_edit_text, 45);
        sViewsWithIds.put(R.id.spf_send_message_button, 46);
        sViewsWithIds.put(R.id.spf_multimedia_button, 47);
        sViewsWithIds.put(R.id.spf_game_button, 48);
        sViewsWithIds.put(R.id.spf_gift_button, 49);
        sViewsWithIds.put(R.id.spf_other_fragments_container, 50);
        // Slots 51 to 53 follow the first 50; a further id would take 54 and need the array length
        // below raised to 55.
        sViewsWithIds.put(R.id.cl_boost_story_tooltip, 51);
        sViewsWithIds.put(R.id.highlight_and_boost_container, 52);
        sViewsWithIds.put(R.id.fl_image_video_container, 53);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMultiStoryPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array length: slot 0 for the root plus the 53 table slots, so it must exceed
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments below follow the parent constructor's parameter order, not slot order; for
     * example, the first argument is slot 23 and the twelfth is slot 0, the root.
     */
    private FragmentMultiStoryPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose layout type differs from its cast throws ClassCastException while these
        // arguments are evaluated, before any field is set.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (com.evviren.hola.app.mvvm.profile.StoryReactionsView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[53]
            );
        // Clears the layout tag the root carried, which mapBindings used to place it in slot 0.
        this.spfEntireFragment.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Marks the single pending pass and schedules it; requestRebind runs executeBindings later
     * rather than immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with only flag 0 defined, 0x1 is the whole set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, which calls invalidateAll, until executeBindings clears the flag.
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
     * No variables are declared, so there is no branch on variableId: the value is ignored and
     * true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, since the local field count is 0, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions there is nothing to apply, so a pass only makes hasPendingBindings
     * return false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Sharing the lock with invalidateAll means a call to it after this block sets the flag
        // again and schedules another pass.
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
