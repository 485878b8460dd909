/*
 * Builds the concrete binding for the profile layout. A static table gives each of the 52 id'd
 * views below the root a slot from 1 to 52, and mapBindings puts the root CoordinatorLayout, found
 * by its layout tag, in slot 0. The private constructor casts every slot into the parent's matching
 * field, in the parent's alphabetical parameter order. The layout declares a profileViewModel
 * variable but no expression reads it, so setProfileViewModel only stores the value for
 * getProfileViewModel, and executeBindings has nothing to write: a bind pass only clears the
 * pending flag that invalidateAll set.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.hola.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views in document order, from the app bar down to the floating
        // edit button; the private constructor reads them back by the same numbers.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.conversation_detail_image_view, 5);
        sViewsWithIds.put(R.id.conversation_title_text_view, 6);
        sViewsWithIds.put(R.id.details_button, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.image_slider_field, 10);
        sViewsWithIds.put(R.id.bg_photo, 11);
        sViewsWithIds.put(R.id.image_slider, 12);
        sViewsWithIds.put(R.id.image_progress, 13);
        sViewsWithIds.put(R.id.cl_no_photo, 14);
        sViewsWithIds.put(R.id.iv_no_photo, 15);
        sViewsWithIds.put(R.id.tv_no_photo, 16);
        sViewsWithIds.put(R.id.boosted_icon, 17);
        sViewsWithIds.put(R.id.boosted_remain_time, 18);
        sViewsWithIds.put(R.id.boosted_progress_icon, 19);
        sViewsWithIds.put(R.id.boosted_bottom, 20);
        sViewsWithIds.put(R.id.reactions_view, 21);
        // Worked case: the boost button id maps to 22, so mapBindings stores that Button in
        // bindings[22]. The private constructor then casts bindings[22] to Button as the parent's
        // fifth view argument.
        sViewsWithIds.put(R.id.boost_button, 22);
        sViewsWithIds.put(R.id.boost_photo_tooltip_rectangle, 23);
        sViewsWithIds.put(R.id.boost_your_photo_tooltip_text, 24);
        sViewsWithIds.put(R.id.photo_layout, 25);
        sViewsWithIds.put(R.id.story_profile_container, 26);
        sViewsWithIds.put(R.id.story_profile_preview, 27);
        sViewsWithIds.put(R.id.story_profile_add_button, 28);
        sViewsWithIds.put(R.id.iv_live_tag, 29);
        sViewsWithIds.put(R.id.username, 30);
        sViewsWithIds.put(R.id.gender_icon, 31);
        sViewsWithIds.put(R.id.country_flag_text_field, 32);
        sViewsWithIds.put(R.id.country_text_view, 33);
        sViewsWithIds.put(R.id.iv_follow, 34);
        sViewsWithIds.put(R.id.rl_highlighted_stories, 35);
        sViewsWithIds.put(R.id.highlighted_stories_recycler_view, 36);
        sViewsWithIds.put(R.id.tab_layout, 37);
        sViewsWithIds.put(R.id.recycler_view, 38);
        sViewsWithIds.put(R.id.cl_media, 39);
        sViewsWithIds.put(R.id.ll_sort_type, 40);
        sViewsWithIds.put(R.id.iv_sort_icon, 41);
        sViewsWithIds.put(R.id.tv_sort_type_photo, 42);
        sViewsWithIds.put(R.id.cl_photos, 43);
        sViewsWithIds.put(R.id.rv_photos, 44);
        sViewsWithIds.put(R.id.tv_see_more, 45);
        sViewsWithIds.put(R.id.ig_web_view, 46);
        sViewsWithIds.put(R.id.fab_menu, 47);
        sViewsWithIds.put(R.id.message_button, 48);
        sViewsWithIds.put(R.id.video_call_button, 49);
        sViewsWithIds.put(R.id.gift_button, 50);
        sViewsWithIds.put(R.id.play_button, 51);
        // The edit button has the highest slot, 52, so the bindings array needs 53 entries (0 to
        // 52), which is the count passed to mapBindings below.
        sViewsWithIds.put(R.id.edit_profile_fab, 52);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the root slot 0 plus the 52 table slots. A new table entry with a slot above 52
        // needs this count raised, or the array is too short to hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, not slot order, so bindings[0], the root,
     * lands in the coordinator position partway down the list. Changing the table or the parent's
     * parameters means re-matching every index here. A view whose type in the layout no longer
     * matches its cast fails with a ClassCastException during construction.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // below never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (com.evviren.hola.app.mvvm.gifts.CircularSeekBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.webkit.WebView) bindings[46]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[51]
            , (com.evviren.hola.app.mvvm.profile.ReactionsView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[49]
            );
        // coordinator holds bindings[0], the root that mapBindings found by its layout tag.
        // Clearing the tag afterwards leaves the root's tag free for other uses.
        this.coordinator.setTag(null);
        // Marks the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single flag and asks for a bind pass. The constructor's call replaces the all-ones
     * starting value with 0x1L.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is visible, so the scheduled pass sees pending
        // work.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flag. After that
     * it is true again only once invalidateAll runs, because setProfileViewModel sets no flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable id this binding accepts, and it is routed to
        // setProfileViewModel. Any other id leaves the binding untouched and returns false, so the
        // caller learns the layout has no such variable.
        if (4 == variableId) {
            // The cast lets a null pass through and stores it. An object of any other type throws
            // a ClassCastException.
            setProfileViewModel((com.evviren.hola.app.mvvm.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.evviren.hola.app.mvvm.profile.ProfileViewModel ProfileViewModel) {
        // No expression reads the view model, so storing it needs no rebind.
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never an observed change to turn into dirty
        // bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means an invalidateAll that arrives
        // after the read sets a fresh flag for the next pass. The flag is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once this is cleared, hasPendingBindings reports false. With no expressions, the
            // pass makes no view writes.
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

