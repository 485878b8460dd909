/*
 * Typed holder for the live stream start layout. It covers a header image and two header texts,
 * four avoid texts and four emoji images, a language row with an emoji and a text, three
 * separators, and the start, tips and cancel text views, all under a ConstraintLayout root. bind
 * looks up twenty IDs one after another inside a labelled block. On any miss it breaks out with id
 * still holding the failed lookup, and the code after the block turns that ID into a
 * NullPointerException message. Only when all twenty are found does the private constructor run,
 * so every public field is non-null.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class FragmentLiveStreamStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView avoid1;

  @NonNull
  public final AppCompatTextView avoid2;

  @NonNull
  public final AppCompatTextView avoid3;

  @NonNull
  public final AppCompatTextView avoid4;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatImageView emoji1;

  @NonNull
  public final AppCompatImageView emoji2;

  @NonNull
  public final AppCompatImageView emoji3;

  @NonNull
  public final AppCompatImageView emoji4;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView headerText1;

  @NonNull
  public final AppCompatTextView headerText2;

  /**
   * Typed as LinearLayout, so a view of another type under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout languageContent;

  @NonNull
  public final AppCompatTextView languageEmoji;

  @NonNull
  public final AppCompatTextView languageText;

  /**
   * The three separators are plain View, so they accept any view type but offer no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * startButton and tipsButton are AppCompatTextView rather than a button class, so callers attach
   * click listeners to the text views themselves.
   */
  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final AppCompatTextView tipsButton;

  /**
   * Twenty-one parameters, many of the same type. bind must pass them in this order, because
   * swapping two AppCompatTextView arguments would compile yet wire the wrong view to a field.
   */
  private FragmentLiveStreamStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView avoid1, @NonNull AppCompatTextView avoid2,
      @NonNull AppCompatTextView avoid3, @NonNull AppCompatTextView avoid4,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatImageView emoji1,
      @NonNull AppCompatImageView emoji2, @NonNull AppCompatImageView emoji3,
      @NonNull AppCompatImageView emoji4, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatTextView headerText1, @NonNull AppCompatTextView headerText2,
      @NonNull LinearLayout languageContent, @NonNull AppCompatTextView languageEmoji,
      @NonNull AppCompatTextView languageText, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull AppCompatTextView startButton,
      @NonNull AppCompatTextView tipsButton) {
    this.rootView = rootView;
    this.avoid1 = avoid1;
    this.avoid2 = avoid2;
    this.avoid3 = avoid3;
    this.avoid4 = avoid4;
    this.cancelText = cancelText;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.headerImage = headerImage;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.languageContent = languageContent;
    this.languageEmoji = languageEmoji;
    this.languageText = languageText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.startButton = startButton;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent only for layout params, so the root is attached at most once, below.
    View root = inflater.inflate(R.layout.fragment_live_stream_start, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The first of twenty lookups. They run in alphabetical order of ID, matching the field
      // order, and that order only decides which missing ID is reported first.
      id = R.id.avoid1;
      AppCompatTextView avoid1 = ViewBindings.findChildViewById(rootView, id);
      if (avoid1 == null) {
        break missingId;
      }

      id = R.id.avoid2;
      AppCompatTextView avoid2 = ViewBindings.findChildViewById(rootView, id);
      if (avoid2 == null) {
        break missingId;
      }

      id = R.id.avoid3;
      AppCompatTextView avoid3 = ViewBindings.findChildViewById(rootView, id);
      if (avoid3 == null) {
        break missingId;
      }

      id = R.id.avoid4;
      AppCompatTextView avoid4 = ViewBindings.findChildViewById(rootView, id);
      if (avoid4 == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so a break always leaves the ID of the view just
      // tried.
      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.emoji1;
      AppCompatImageView emoji1 = ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      AppCompatImageView emoji2 = ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      AppCompatImageView emoji3 = ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji4;
      AppCompatImageView emoji4 = ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerText1;
      AppCompatTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.headerText2;
      AppCompatTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.languageContent;
      // findChildViewById returns whatever view has this ID, so a non-LinearLayout here fails with
      // ClassCastException at this assignment rather than at the null check.
      LinearLayout languageContent = ViewBindings.findChildViewById(rootView, id);
      if (languageContent == null) {
        break missingId;
      }

      id = R.id.languageEmoji;
      AppCompatTextView languageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (languageEmoji == null) {
        break missingId;
      }

      id = R.id.languageText;
      AppCompatTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.separator1;
      // Declared as plain View, so any view type carrying this ID passes the lookup.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatTextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tipsButton;
      // The last lookup; getting past it means every required view exists.
      AppCompatTextView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentLiveStreamStartBinding((ConstraintLayout) rootView, avoid1, avoid2, avoid3,
          avoid4, cancelText, emoji1, emoji2, emoji3, emoji4, headerImage, headerText1, headerText2,
          languageContent, languageEmoji, languageText, separator1, separator2, separator3,
          startButton, tipsButton);
    }
    // Resolves the first failed ID, for example that of headerImage if only it is absent, into its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
