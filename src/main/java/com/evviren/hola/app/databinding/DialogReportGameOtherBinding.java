/*
 * Binds the dialog_report_game_other layout, whose LinearLayout root holds an EditText for a
 * reason message between cancel and submit text views. Every path goes through bind, which
 * requires all three children and otherwise throws, so an existing instance always has non-null
 * fields.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogReportGameOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportGameCancel;

  /**
   * Typed as EditText, so the view with id report_game_reason_message must be an EditText or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText reportGameReasonMessage;

  @NonNull
  public final TextView reportGameSubmit;

  private DialogReportGameOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportGameCancel, @NonNull EditText reportGameReasonMessage,
      @NonNull TextView reportGameSubmit) {
    this.rootView = rootView;
    this.reportGameCancel = reportGameCancel;
    this.reportGameReasonMessage = reportGameReasonMessage;
    this.reportGameSubmit = reportGameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportGameOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportGameOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report_game_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportGameOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order, and the first one that returns null breaks out with id at
    // that view. For example, a layout lacking report_game_submit passes the first two lookups and
    // the message names report_game_submit.
    missingId: {
      id = R.id.report_game_cancel;
      TextView reportGameCancel = ViewBindings.findChildViewById(rootView, id);
      if (reportGameCancel == null) {
        break missingId;
      }

      id = R.id.report_game_reason_message;
      EditText reportGameReasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportGameReasonMessage == null) {
        break missingId;
      }

      id = R.id.report_game_submit;
      TextView reportGameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportGameSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogReportGameOtherBinding((LinearLayout) rootView, reportGameCancel,
          reportGameReasonMessage, reportGameSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
