/*
 * Holds direct, typed references to the gender screen's views so callers need no findViewById
 * calls. The root is a ScrollView with a female row and a male row (icon, label, check mark), a
 * question, a description and a continue button. Every path that builds an instance, whether
 * inflate or bind, ends in bind, which looks up all eleven views and throws if any is absent.
 * After that the object keeps no other state and never changes the views.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, and that
 * guarantees every public field is non-null.
 */
public final class GenderFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView femaleCheckMark;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final Button genderContinue;

  @NonNull
  public final TextView genderDesc;

  @NonNull
  public final ImageView maleCheckMark;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView whatGender;

  private GenderFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView femaleCheckMark,
      @NonNull ImageView femaleIcon, @NonNull ConstraintLayout femaleLayout,
      @NonNull TextView femaleText, @NonNull Button genderContinue, @NonNull TextView genderDesc,
      @NonNull ImageView maleCheckMark, @NonNull ImageView maleIcon,
      @NonNull ConstraintLayout maleLayout, @NonNull TextView maleText,
      @NonNull TextView whatGender) {
    this.rootView = rootView;
    this.femaleCheckMark = femaleCheckMark;
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;
    this.femaleText = femaleText;
    this.genderContinue = genderContinue;
    this.genderDesc = genderDesc;
    this.maleCheckMark = maleCheckMark;
    this.maleIcon = maleIcon;
    this.maleLayout = maleLayout;
    this.maleText = maleText;
    this.whatGender = whatGender;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; addView below attaches it only on request. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.gender_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the view that
    // was not found. For example, if femaleText is absent, the first three lookups succeed and the
    // error names R.id.femaleText.
    int id;
    missingId: {
      id = R.id.femaleCheckMark;
      ImageView femaleCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckMark == null) {
        break missingId;
      }

      id = R.id.femaleIcon;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      ConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleText;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.genderContinue;
      Button genderContinue = ViewBindings.findChildViewById(rootView, id);
      if (genderContinue == null) {
        break missingId;
      }

      id = R.id.genderDesc;
      TextView genderDesc = ViewBindings.findChildViewById(rootView, id);
      if (genderDesc == null) {
        break missingId;
      }

      id = R.id.maleCheckMark;
      ImageView maleCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckMark == null) {
        break missingId;
      }

      id = R.id.maleIcon;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      ConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.whatGender;
      TextView whatGender = ViewBindings.findChildViewById(rootView, id);
      if (whatGender == null) {
        break missingId;
      }

      // Runs only after all eleven lookups found a view. The root passed in must itself be a
      // ScrollView, or this cast throws ClassCastException rather than the missing-view error.
      return new GenderFragmentBinding((ScrollView) rootView, femaleCheckMark, femaleIcon,
          femaleLayout, femaleText, genderContinue, genderDesc, maleCheckMark, maleIcon,
          maleLayout, maleText, whatGender);
    }
    // Converts the numeric id into its resource name for the message. Throwing means a caller
    // never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
