/*
 * Binds the dialog_add_media layout, a LinearLayout root with three TextViews for adding a photo,
 * adding a video and maybe later, so a dialog can attach handlers to them. The inflate overloads
 * build the tree and delegate to bind, which requires all three children. It returns a holder
 * whose fields never change, or throws NullPointerException naming the first absent one.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogAddMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAddPhoto;

  @NonNull
  public final TextView textViewAddVideo;

  @NonNull
  public final TextView textViewMaybeLater;

  private DialogAddMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAddPhoto,
      @NonNull TextView textViewAddVideo, @NonNull TextView textViewMaybeLater) {
    this.rootView = rootView;
    this.textViewAddPhoto = textViewAddPhoto;
    this.textViewAddVideo = textViewAddVideo;
    this.textViewMaybeLater = textViewMaybeLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; the optional add happens afterwards, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order: photo, video, then maybe later. The first null ends the
      // search, and later views are not checked.
      id = R.id.text_view_add_photo;
      TextView textViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddPhoto == null) {
        break missingId;
      }

      id = R.id.text_view_add_video;
      TextView textViewAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddVideo == null) {
        break missingId;
      }

      id = R.id.text_view_maybe_later;
      TextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLater == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise ClassCastException is thrown rather than
      // the missing-view error.
      return new DialogAddMediaBinding((LinearLayout) rootView, textViewAddPhoto, textViewAddVideo,
          textViewMaybeLater);
    }
    // id still holds the failed lookup, so removing text_view_add_video from the layout makes the
    // message name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
