/*
 * Binds a tips-and-tricks item whose views are inflated straight into a caller-given parent. In
 * that case the binding's root is that parent, not a new view. bind then finds the description,
 * icon and title among the parent's children. The root is typed as a plain View, so no cast is
 * needed and any container can serve.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class ViewTipsAndTricksItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView itemDesc;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ViewTipsAndTricksItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView itemDesc, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsAndTricksItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the layout is inflated into it and it becomes the root.
    // There is no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent at once, unlike the inflate-then-add
    // pattern used by the other bindings.
    inflater.inflate(R.layout.view_tips_and_tricks_item, parent);
    // Binding parent rather than a new view means the lookups search everything in parent. If
    // parent already holds views with the same ids, the first match found is bound.
    return bind(parent);
  }

  @NonNull
  public static ViewTipsAndTricksItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Lookups go description, icon, title; the first one missing sets id for the exception.
    missingId: {
      id = R.id.itemDesc;
      AppCompatTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so whatever was passed in becomes getRoot.
      return new ViewTipsAndTricksItemBinding(rootView, itemDesc, itemIcon, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
