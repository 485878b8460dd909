/*
 * Gives typed access to the question-with-response layout. Its root is a plain ConstraintLayout
 * holding a shapeable image, a card, an editable response field and a title text. Creation always
 * ends in bind, whether through an inflate overload or through a caller that already has the root
 * view. bind checks the four children in order and either returns a holder whose final fields are
 * all non-null or throws for the first missing id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;

public final class ItemStoryElementQuestionWithResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView civQeImage;

  @NonNull
  public final ConstraintLayout clStoryElementQuestionWithResponse;

  @NonNull
  public final CardView cvQuestionWithResponse;

  @NonNull
  public final AppCompatEditText etQuestionResponse;

  @NonNull
  public final TextView tvQeTitle;

  private ItemStoryElementQuestionWithResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView civQeImage,
      @NonNull ConstraintLayout clStoryElementQuestionWithResponse,
      @NonNull CardView cvQuestionWithResponse, @NonNull AppCompatEditText etQuestionResponse,
      @NonNull TextView tvQeTitle) {
    this.rootView = rootView;
    this.civQeImage = civQeImage;
    // The same view as rootView, since bind passes the root for both arguments.
    this.clStoryElementQuestionWithResponse = clStoryElementQuestionWithResponse;
    this.cvQuestionWithResponse = cvQuestionWithResponse;
    this.etQuestionResponse = etQuestionResponse;
    this.tvQeTitle = tvQeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryElementQuestionWithResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryElementQuestionWithResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached yet. With attachToParent
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_story_element_question_with_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryElementQuestionWithResponseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The image is checked first, so a layout missing both the image and the title reports only
      // civ_qe_image.
      id = R.id.civ_qe_image;
      ShapeableImageView civQeImage = ViewBindings.findChildViewById(rootView, id);
      if (civQeImage == null) {
        break missingId;
      }

      // The cast runs after the image lookup. A root that is not a ConstraintLayout throws
      // ClassCastException only once the image has been found.
      ConstraintLayout clStoryElementQuestionWithResponse = (ConstraintLayout) rootView;

      id = R.id.cv_question_with_response;
      CardView cvQuestionWithResponse = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestionWithResponse == null) {
        break missingId;
      }

      id = R.id.et_question_response;
      AppCompatEditText etQuestionResponse = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionResponse == null) {
        break missingId;
      }

      id = R.id.tv_qe_title;
      TextView tvQeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQeTitle == null) {
        break missingId;
      }

      return new ItemStoryElementQuestionWithResponseBinding((ConstraintLayout) rootView, civQeImage,
          clStoryElementQuestionWithResponse, cvQuestionWithResponse, etQuestionResponse,
          tvQeTitle);
    }
    // id still holds the last lookup attempted, which is the one that failed. Its resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
