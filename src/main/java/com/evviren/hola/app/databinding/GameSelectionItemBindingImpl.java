/*
 * Binds a GameSelectionItemViewModel to one row. Its gameName and subtitle observables fill two
 * text views, gameIconResource sets the icon, and a click on the row background calls onGameClick.
 * Pending work lives as bits in mDirtyFlags. A field change, a new model, or a full invalidate
 * each set a bit and request a rebind. executeBindings then takes the bits and refreshes only the
 * views those bits cover. Registration slots 0 to 2 tie each observable field to its onChange
 * handler.
 */
package com.evviren.hola.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameSelectionItemBindingImpl extends GameSelectionItemBinding implements com.evviren.hola.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView subtitleView;
  @Nullable
  private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;

  public GameSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns four views, matching the casts below: index 0 is the root LinearLayout,
    // 1 the icon, 2 the name and 3 the subtitle view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GameSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable registration slots, the same slots 0 to 2 that onFieldChange
    // switches on.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // Tags are cleared once the views are captured, and the root is tagged so the binding can
    // later be found from it.
    this.gameName.setTag(null);
    this.gameSelectionItemBackground.setTag(null);
    this.gameTypeIcon.setTag(null);
    this.subtitleView = (android.widget.TextView) bindings[3];
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    mboundView0androidViewViewOnClickListener = new com.evviren.hola.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags start as all ones, but this call replaces them with 0x10 alone. Every mask in
        // executeBindings includes 0x10, so one pass refreshes all three values and also attaches
        // the click listener.
        mDirtyFlags = 0x10L;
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
    // 6 is the same variable id that setViewModel reports to notifyPropertyChanged. Any other id
    // is ignored and false is returned.
    if (6 == variableId) {
      setViewModel((com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes all three masks match, so every field is reread. The click listener is not
      // reattached, because its mask is 0x10 only.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true marks the change as
    // needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelGameIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
    // fieldId 0 is what ObservableField reports when its value is set. Other ids leave the flags
    // unchanged.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock. A change that arrives mid-pass then sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGameNameGet = null;
    java.lang.Integer viewModelGameIconResourceGet = null;
    java.lang.String viewModelSubtitleGet = null;
    com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: a gameName change sets 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 &
      // 0x1c are zero, so only the name is reread and set.
      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.gameName
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        if (viewModel != null) {
          viewModelGameName = viewModel.getGameName();
        }
        // Re-registering keeps slot 0 watching whichever field the current model returns, or
        // nothing when the model is null.
        updateRegistration(0, viewModelGameName);


        if (viewModelGameName != null) {
          // read viewModel.gameName.get()
          viewModelGameNameGet = viewModelGameName.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.gameIconResource
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGameIconResource = null;
        if (viewModel != null) {
          viewModelGameIconResource = viewModel.getGameIconResource();
        }
        updateRegistration(1, viewModelGameIconResource);


        if (viewModelGameIconResource != null) {
          // read viewModel.gameIconResource.get()
          viewModelGameIconResourceGet = viewModelGameIconResource.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.subtitle
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getSubtitle();
        }
        updateRegistration(2, viewModelSubtitle);


        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.get()
          viewModelSubtitleGet = viewModelSubtitle.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Set only on a full invalidate, since the listener object never changes after construction.
      this.gameSelectionItemBackground.setOnClickListener(mboundView0androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // safeUnbox turns a null Integer, such as when there is no model, into 0 before the adapter
      // receives it.
      com.evviren.hola.app.mvvm.binding.adapters.BindingAdapters.setImageResource(this.gameTypeIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameIconResourceGet));
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel viewModel = mViewModel;



    // mViewModel is read once into a local, so the check and the call use the same model. A click
    // with no model does nothing. sourceId is not consulted, because the only listener was created
    // with id 1.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onGameClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.gameName
      flag 1 (0x2L): viewModel.gameIconResource
      flag 2 (0x4L): viewModel.subtitle
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
