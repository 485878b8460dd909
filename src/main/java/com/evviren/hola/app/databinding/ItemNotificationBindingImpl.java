/*
 * Concrete binding for one item_notification row. Its one expression shows the unseen dot ivSeen
 * while itemInAppNotification.seen is false and hides it (GONE) once seen. Setting the item sets
 * bit 0x1 and a full invalidation bit 0x2; executeBindings takes and clears the bits under the
 * lock and recomputes the visibility when either was set. Bits 0x4 and 0x8 only record which
 * branch of the seen test was taken. The other views are only exposed.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the tagged root and dot; the views without expressions are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 2);
        sViewsWithIds.put(R.id.civ_notification, 3);
        sViewsWithIds.put(R.id.tv_notification_explanation, 4);
        sViewsWithIds.put(R.id.tv_notification_time, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivSeen.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is BR.itemInAppNotification.
        if (1 == variableId) {
            setItemInAppNotification((com.evviren.hola.app.data.network.response.InAppNotifications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInAppNotification(@Nullable com.evviren.hola.app.data.network.response.InAppNotifications ItemInAppNotification) {
        this.mItemInAppNotification = ItemInAppNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemInAppNotificationSeen = false;
        int itemInAppNotificationSeenViewGONEViewVISIBLE = 0;
        com.evviren.hola.app.data.network.response.InAppNotifications itemInAppNotification = mItemInAppNotification;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemInAppNotification != null) {
                    // read itemInAppNotification.seen
                    itemInAppNotificationSeen = itemInAppNotification.getSeen();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInAppNotificationSeen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemInAppNotification.seen ? View.GONE : View.VISIBLE
                // With no item bound, seen reads as false and the dot shows.
                itemInAppNotificationSeenViewGONEViewVISIBLE = ((itemInAppNotificationSeen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSeen.setVisibility(itemInAppNotificationSeenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInAppNotification
        flag 1 (0x2L): null
        flag 2 (0x4L): itemInAppNotification.seen ? View.GONE : View.VISIBLE
        flag 3 (0x8L): itemInAppNotification.seen ? View.GONE : View.VISIBLE
    flag mapping end*/
}
