/*
 * Binds view_browse_user_item, a ConstraintLayout holding a border image, a popular icon, a
 * circular user image, a user name text and a vip icon, to typed fields. inflate inflates the
 * layout unattached, adds it to a parent by hand if asked, and calls bind. bind resolves the five
 * children in a fixed order and returns an instance only if all are present. On the first absent
 * child it throws with that child's resource name.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewBrowseUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other view fields are final and set once by the private constructor, so they are
   * never null after bind returns.
   */
  @NonNull
  public final AppCompatImageView border;

  @NonNull
  public final AppCompatImageView popularIcon;

  /**
   * Typed as CircleImageView, so the view with id userImage must be that class or a subclass of
   * it.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView vipIcon;

  private ViewBrowseUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView border, @NonNull AppCompatImageView popularIcon,
      @NonNull CircleImageView userImage, @NonNull AppCompatTextView userName,
      @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.border = border;
    this.popularIcon = popularIcon;
    this.userImage = userImage;
    this.userName = userName;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowseUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowseUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root. attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.view_browse_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowseUserItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that child's id. For example,
    // if border and popularIcon are found but userImage is not, id is R.id.userImage.
    missingId: {
      id = R.id.border;
      AppCompatImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.popularIcon;
      AppCompatImageView popularIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularIcon == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Checked last, so a layout missing both vipIcon and an earlier child reports only the
      // earlier one.
      id = R.id.vipIcon;
      AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewBrowseUserItemBinding((ConstraintLayout) rootView, border, popularIcon,
          userImage, userName, vipIcon);
    }
    // Converts the failing id to its resource name and throws it as a NullPointerException instead
    // of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
