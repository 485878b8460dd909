/*
 * Builds the concrete binding for the in-app notification layout. The root FrameLayout is slot 0,
 * found by its layout tag; the included empty-state layout is slot 1 and gets its own binding from
 * the data binding mapper, and the toolbar and the list are slots 2 and 3, found by id. The
 * InAppNotificationViewModel variable is only stored, since no expression reads it. Invalidation,
 * pending-binding checks, bind passes and the lifecycle owner are passed on to the included
 * binding.
 */
package com.evviren.hola.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evviren.hola.app.R;

public class ActivityInAppNotificationBindingImpl extends ActivityInAppNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The empty state is included directly under the root (slot 0) and its binding takes
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_inapp_no_notifications"},
                new int[] {1},
                new int[] {R.layout.layout_inapp_no_notifications});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inapp_notification_toolbar, 2);
        sViewsWithIds.put(R.id.rv_notifications, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags;

    public ActivityInAppNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityInAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.evviren.hola.app.databinding.LayoutInappNoNotificationsBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        if (layoutNoNotf != null) {
            layoutNoNotf.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutNoNotf != null && layoutNoNotf.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.inappnotification.InAppNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.inappnotification.InAppNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (layoutNoNotf != null) {
            layoutNoNotf.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (layoutNoNotf != null) {
            layoutNoNotf.executePendingBindings();
        }
    }
}
