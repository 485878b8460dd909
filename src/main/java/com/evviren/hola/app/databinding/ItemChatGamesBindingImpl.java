/*
 * Binds one item_chat_games row to a GameSelectionItemViewModel. Four observable fields of the
 * view model drive the views: gameName and gameIconResource fill the name and icon, subtitle the
 * subtitle text and subtitleBg its background. A change to one field sets its bit in mDirtyFlags,
 * and executeBindings later refreshes only the view that depends on it. There is no click binding;
 * ChatGamesRVAdapter sets the row's listener itself.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Four field bits (0x1 name, 0x2 icon, 0x4 subtitle, 0x8 background) sit beside 0x10 for a new
 * view model and 0x20 for a full refresh. Each view's mask is its own field bit plus 0x30.
 */
public class ItemChatGamesBindingImpl extends ItemChatGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view of the layout carries a tag (root 0, icon 1, name 2, subtitle 3), so none is
        // looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings gathers the four tagged views into an array indexed by tag, which the private
     * constructor casts into the typed fields.
     */
    public ItemChatGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 gameName, 1 gameIconResource, 2 subtitle, 3 subtitleBg.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once mapBindings has used them to place each view.
        this.ivGameIcon.setTag(null);
        this.llChatGameItem.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameSubtitle.setTag(null);
        // The binding is stored on the root, so a later bind of the same view can return this
        // instance.
        setRootTag(root);
        // Schedules the first binding with every view marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by the setter, the field-change handlers and executeBindings, so
        // every access goes through this lock.
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The rebind is scheduled rather than run here, so several changes before it runs are
        // applied in one pass.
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
        // Id 6 selects setViewModel; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (6 == variableId) {
            setViewModel((com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel ViewModel) {
        // mViewModel is assigned before the bit is set, so the pass that the bit triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0 to 3 map
        // to name, icon, subtitle and background.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGameIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; only then is the
        // bit set and true returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSubtitleBg, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGameNameGet = null;
        java.lang.Integer viewModelGameIconResourceGet = null;
        java.lang.String viewModelSubtitleGet = null;
        android.graphics.drawable.Drawable viewModelSubtitleBgGet = null;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x1 plus 0x30. Example: a new subtitle sets only 0x4, which misses 0x31,
            // 0x32 and 0x38, so only the 0x34 block and the subtitle text update.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
                    if (viewModel != null) {
                        // read viewModel.gameName
                        viewModelGameName = viewModel.getGameName();
                    }
                    // Slot 0 now watches the current gameName field; when a new view model is
                    // bound, the listener moves off the old model's field.
                    updateRegistration(0, viewModelGameName);

                    // With no view model or no field, the value stays null and the name is cleared
                    // below.
                    if (viewModelGameName != null) {
                        // read viewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelGameIconResource = null;
                    if (viewModel != null) {
                        // read viewModel.gameIconResource
                        viewModelGameIconResource = viewModel.getGameIconResource();
                    }
                    updateRegistration(1, viewModelGameIconResource);

                    if (viewModelGameIconResource != null) {
                        // read viewModel.gameIconResource.get()
                        viewModelGameIconResourceGet = viewModelGameIconResource.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSubtitleBg = null;
                    if (viewModel != null) {
                        // read viewModel.subtitleBg
                        viewModelSubtitleBg = viewModel.getSubtitleBg();
                    }
                    updateRegistration(3, viewModelSubtitleBg);

                    if (viewModelSubtitleBg != null) {
                        // read viewModel.subtitleBg.get()
                        viewModelSubtitleBgGet = viewModelSubtitleBg.get();
                    }
            }
        }
        // safeUnbox turns a null resource into 0 before the adapter is called.
        if ((dirtyFlags & 0x32L) != 0) {
            com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.ivGameIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameIconResourceGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The name is written only when its own bit, the model bit or the full-refresh bit is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null Drawable here removes the subtitle's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvGameSubtitle, viewModelSubtitleBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameName
        flag 1 (0x2L): viewModel.gameIconResource
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.subtitleBg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
