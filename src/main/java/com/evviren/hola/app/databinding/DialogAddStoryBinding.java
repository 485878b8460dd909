/*
 * Binds the dialog_add_story layout, a LinearLayout root with three TextViews, textViewAddPhoto,
 * textViewAddVideo and textViewMaybeLayer, to final fields. Both inflate overloads inflate
 * detached, optionally attach, and then call bind. bind finds the three children by id in order
 * and either constructs the holder or throws NullPointerException naming the first absent one.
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

public final class DialogAddStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAddPhoto;

  @NonNull
  public final TextView textViewAddVideo;

  @NonNull
  public final TextView textViewMaybeLayer;

  private DialogAddStoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAddPhoto, @NonNull TextView textViewAddVideo,
      @NonNull TextView textViewMaybeLayer) {
    this.rootView = rootView;
    this.textViewAddPhoto = textViewAddPhoto;
    this.textViewAddVideo = textViewAddVideo;
    this.textViewMaybeLayer = textViewMaybeLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout params are ignored; pass a parent to the other
    // overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added manually after
    // inflating.
    View root = inflater.inflate(R.layout.dialog_add_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids share R.id constants with DialogAddMediaBinding, but lookups stay separate
      // because each search runs only inside its own root.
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

      // The field name follows this id, text_view_maybe_layer, so renaming the XML id renames the
      // field.
      id = R.id.text_view_maybe_layer;
      TextView textViewMaybeLayer = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot.
      return new DialogAddStoryBinding((LinearLayout) rootView, textViewAddPhoto, textViewAddVideo,
          textViewMaybeLayer);
    }
    // The message is built from the id recorded just before the failed lookup, so it names exactly
    // one view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
