/*
 * Binds the spoken-languages screen, a ConstraintLayout with a language RecyclerView, a continue
 * Button and two text views, to typed fields. inflate loads spoken_languages_fragment and passes
 * the result to bind. bind looks up the four ids in order and either builds the binding or throws
 * with the name of the first id not found. After that, holders of the binding read the fields
 * directly, with no further lookups.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class SpokenLanguagesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView langList;

  /**
   * Typed as Button, so the languageContinue view must be a Button or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button languageContinue;

  @NonNull
  public final TextView whichLanguage;

  @NonNull
  public final TextView whichLanguageDesc;

  private SpokenLanguagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView langList, @NonNull Button languageContinue,
      @NonNull TextView whichLanguage, @NonNull TextView whichLanguageDesc) {
    this.rootView = rootView;
    this.langList = langList;
    this.languageContinue = languageContinue;
    this.whichLanguage = whichLanguage;
    this.whichLanguageDesc = whichLanguageDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpokenLanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpokenLanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spoken_languages_fragment, parent, false);
    if (attachToParent) {
      // The root is added only after inflating with attach false, so the returned binding wraps
      // the inflated root rather than parent. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpokenLanguagesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and a missing view stops the rest, so each call reports
    // only one missing id.
    missingId: {
      id = R.id.lang_list;
      RecyclerView langList = ViewBindings.findChildViewById(rootView, id);
      if (langList == null) {
        break missingId;
      }

      id = R.id.languageContinue;
      Button languageContinue = ViewBindings.findChildViewById(rootView, id);
      if (languageContinue == null) {
        break missingId;
      }

      id = R.id.whichLanguage;
      TextView whichLanguage = ViewBindings.findChildViewById(rootView, id);
      if (whichLanguage == null) {
        break missingId;
      }

      id = R.id.whichLanguageDesc;
      TextView whichLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (whichLanguageDesc == null) {
        break missingId;
      }

      return new SpokenLanguagesFragmentBinding((ConstraintLayout) rootView, langList,
          languageContinue, whichLanguage, whichLanguageDesc);
    }
    // For example, with lang_list and languageContinue present but whichLanguage absent, the
    // message names whichLanguage and whichLanguageDesc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
