/*
 * Holds typed references to the read receipt offer sheet's views that have ids: the card
 * background, which also closes the sheet when tapped, the other user's photo and the buy button.
 * It carries the MessageViewModel that the layout's expressions read: the user's name and the price
 * of a read receipt, shown in two text views without ids. The static inflate overloads build the
 * tree from R.layout.fragment_read_receipt_dialog and bind wraps a tree that is already inflated.
 * setViewModel is left to the subclass, and getViewModel returns whatever was last stored.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.chat.MessageViewModel;

public abstract class FragmentReadReceiptDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyButtonBackground;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final ImageView ivBackground;

  @Bindable
  protected MessageViewModel mViewModel;

  protected FragmentReadReceiptDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buyButtonBackground, CircleImageView civUserPhoto,
      ImageView ivBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButtonBackground = buyButtonBackground;
    this.civUserPhoto = civUserPhoto;
    this.ivBackground = ivBackground;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadReceiptDialogBinding>inflateInternal(inflater, R.layout.fragment_read_receipt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadReceiptDialogBinding>inflateInternal(inflater, R.layout.fragment_read_receipt_dialog, null, false, component);
  }

  public static FragmentReadReceiptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadReceiptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadReceiptDialogBinding)bind(component, view, R.layout.fragment_read_receipt_dialog);
  }
}
