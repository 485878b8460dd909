/*
 * Binds the profile_item_instagram layout: a ConstraintLayout root containing a description text,
 * a connect button and field, a TabLayout page indicator, a RecyclerView and a content container.
 * Both inflate overloads create the view tree and pass it to bind. bind looks up all six children
 * in a fixed order and constructs the binding only when every one is found. The first missing id
 * stops the search and is reported in a NullPointerException, so a returned binding always has all
 * six fields set.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evviren.hola.app.R;

public final class ProfileItemInstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectDescriptionText;

  @NonNull
  public final LinearLayout instagramConnectButton;

  @NonNull
  public final LinearLayout instagramConnectField;

  @NonNull
  public final TabLayout instagramPhotosPageIndicator;

  @NonNull
  public final RecyclerView profileInstagram;

  @NonNull
  public final LinearLayout profileItemInstagramContent;

  private ProfileItemInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectDescriptionText, @NonNull LinearLayout instagramConnectButton,
      @NonNull LinearLayout instagramConnectField,
      @NonNull TabLayout instagramPhotosPageIndicator, @NonNull RecyclerView profileInstagram,
      @NonNull LinearLayout profileItemInstagramContent) {
    this.rootView = rootView;
    this.connectDescriptionText = connectDescriptionText;
    this.instagramConnectButton = instagramConnectButton;
    this.instagramConnectField = instagramConnectField;
    this.instagramPhotosPageIndicator = instagramPhotosPageIndicator;
    this.profileInstagram = profileInstagram;
    this.profileItemInstagramContent = profileItemInstagramContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only lends layout parameters. The view is attached by addView below
    // when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.profile_item_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemInstagramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the first view not found. For example, if instagram_connect_field is absent, the last
    // three lookups never run and the message names that id.
    missingId: {
      id = R.id.connect_description_text;
      TextView connectDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (connectDescriptionText == null) {
        break missingId;
      }

      id = R.id.instagram_connect_button;
      LinearLayout instagramConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramConnectButton == null) {
        break missingId;
      }

      id = R.id.instagram_connect_field;
      LinearLayout instagramConnectField = ViewBindings.findChildViewById(rootView, id);
      if (instagramConnectField == null) {
        break missingId;
      }

      id = R.id.instagram_photos_page_indicator;
      // The found view is assigned to a TabLayout variable, so a view with this id of another
      // class throws ClassCastException here rather than breaking out.
      TabLayout instagramPhotosPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (instagramPhotosPageIndicator == null) {
        break missingId;
      }

      id = R.id.profile_instagram;
      RecyclerView profileInstagram = ViewBindings.findChildViewById(rootView, id);
      if (profileInstagram == null) {
        break missingId;
      }

      id = R.id.profile_item_instagram_content;
      LinearLayout profileItemInstagramContent = ViewBindings.findChildViewById(rootView, id);
      if (profileItemInstagramContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ProfileItemInstagramBinding((ConstraintLayout) rootView, connectDescriptionText,
          instagramConnectButton, instagramConnectField, instagramPhotosPageIndicator,
          profileInstagram, profileItemInstagramContent);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
