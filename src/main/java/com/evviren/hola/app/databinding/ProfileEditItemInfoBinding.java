/*
 * Gives typed access to the profile_edit_item_info layout: a LinearLayout root, a TextView, and
 * five TextInputEditText fields. Both inflate overloads inflate the resource and pass the result
 * to bind, which can also wrap a tree inflated elsewhere. bind finds the six views by ID in a
 * fixed order, starting with about_character_counter, and builds the object only when every lookup
 * succeeds. Every field of a returned binding is therefore non-null and fixed.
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

import com.google.android.material.textfield.TextInputEditText;
import com.evviren.hola.app.R;

public final class ProfileEditItemInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutCharacterCounter;

  @NonNull
  public final TextInputEditText aboutInput;

  @NonNull
  public final TextInputEditText companyInput;

  @NonNull
  public final TextInputEditText educationInput;

  @NonNull
  public final TextInputEditText jobTitleInput;

  @NonNull
  public final TextInputEditText usernameInput;

  /**
   * Private, so callers must go through bind, where each argument has already been checked for
   * null.
   */
  private ProfileEditItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutCharacterCounter, @NonNull TextInputEditText aboutInput,
      @NonNull TextInputEditText companyInput, @NonNull TextInputEditText educationInput,
      @NonNull TextInputEditText jobTitleInput, @NonNull TextInputEditText usernameInput) {
    this.rootView = rootView;
    this.aboutCharacterCounter = aboutCharacterCounter;
    this.aboutInput = aboutInput;
    this.companyInput = companyInput;
    this.educationInput = educationInput;
    this.jobTitleInput = jobTitleInput;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout parameters, and
    // addView below attaches the root when asked to.
    View root = inflater.inflate(R.layout.profile_edit_item_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the code after this block, with id still set to the ID that was
    // not found.
    missingId: {
      id = R.id.about_character_counter;
      TextView aboutCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (aboutCharacterCounter == null) {
        break missingId;
      }

      id = R.id.about_input;
      // findChildViewById returns null when no view under the root has this ID.
      TextInputEditText aboutInput = ViewBindings.findChildViewById(rootView, id);
      if (aboutInput == null) {
        break missingId;
      }

      id = R.id.company_input;
      TextInputEditText companyInput = ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      id = R.id.education_input;
      TextInputEditText educationInput = ViewBindings.findChildViewById(rootView, id);
      if (educationInput == null) {
        break missingId;
      }

      id = R.id.job_title_input;
      TextInputEditText jobTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleInput == null) {
        break missingId;
      }

      id = R.id.username_input;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ProfileEditItemInfoBinding((LinearLayout) rootView, aboutCharacterCounter,
          aboutInput, companyInput, educationInput, jobTitleInput, usernameInput);
    }
    // Example: all views are found except job_title_input. The fifth check breaks out, and the
    // message names R.id.job_title_input. Only the first missing ID in check order appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
