/*
 * Gives typed access to the story-element question layout under a ZoomableConstraintLayout root.
 * Its children are a shapeable image, a card, an editable question field, two guidelines around
 * the image and a response text. Both inflate overloads create the tree and forward to bind. bind
 * finds each child by id in a fixed order. It either returns a holder with every field set or
 * throws, naming the first id it could not find. The holder's fields are final, so after
 * construction it is a fixed view map that callers read directly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.hola.app.R;
import com.evviren.hola.app.ui.ZoomableConstraintLayout;

public final class ItemStoryElementQuestionBinding implements ViewBinding {
  @NonNull
  private final ZoomableConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView civQuestionElementImage;

  @NonNull
  public final ZoomableConstraintLayout clStoryElementQuestion;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final Guideline glImageEnd;

  @NonNull
  public final Guideline glImageStart;

  @NonNull
  public final TextView tvQuestionResponse;

  private ItemStoryElementQuestionBinding(@NonNull ZoomableConstraintLayout rootView,
      @NonNull ShapeableImageView civQuestionElementImage,
      @NonNull ZoomableConstraintLayout clStoryElementQuestion, @NonNull CardView cvQuestion,
      @NonNull AppCompatEditText etQuestion, @NonNull Guideline glImageEnd,
      @NonNull Guideline glImageStart, @NonNull TextView tvQuestionResponse) {
    this.rootView = rootView;
    this.civQuestionElementImage = civQuestionElementImage;
    // This field points at the root itself, so changes made through it or through getRoot affect
    // the same view.
    this.clStoryElementQuestion = clStoryElementQuestion;
    this.cvQuestion = cvQuestion;
    this.etQuestion = etQuestion;
    this.glImageEnd = glImageEnd;
    this.glImageStart = glImageStart;
    this.tvQuestionResponse = tvQuestionResponse;
  }

  @Override
  @NonNull
  public ZoomableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryElementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryElementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_story_element_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryElementQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run in this order: image, card, edit text, end guideline, start guideline, response
    // text. Leaving the block at the first null means only one id is reported. For example, with
    // both guidelines absent, only gl_image_end appears in the message.
    missingId: {
      id = R.id.civ_question_element_image;
      ShapeableImageView civQuestionElementImage = ViewBindings.findChildViewById(rootView, id);
      if (civQuestionElementImage == null) {
        break missingId;
      }

      // The cast comes after the image lookup. A wrong-type root that also lacks the image
      // therefore fails with the missing-view exception rather than ClassCastException.
      ZoomableConstraintLayout clStoryElementQuestion = (ZoomableConstraintLayout) rootView;

      id = R.id.cv_question;
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.et_question;
      AppCompatEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.gl_image_end;
      Guideline glImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (glImageEnd == null) {
        break missingId;
      }

      id = R.id.gl_image_start;
      Guideline glImageStart = ViewBindings.findChildViewById(rootView, id);
      if (glImageStart == null) {
        break missingId;
      }

      id = R.id.tv_question_response;
      TextView tvQuestionResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionResponse == null) {
        break missingId;
      }

      return new ItemStoryElementQuestionBinding((ZoomableConstraintLayout) rootView,
          civQuestionElementImage, clStoryElementQuestion, cvQuestion, etQuestion, glImageEnd,
          glImageStart, tvQuestionResponse);
    }
    // id names the failed lookup because each step assigns it before searching. getResourceName
    // turns it into a readable package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
