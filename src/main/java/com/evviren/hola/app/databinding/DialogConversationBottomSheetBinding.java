/*
 * Binds the dialog_conversation_bottom_sheet layout, whose LinearLayout root contains two
 * LinearLayout rows, llReport and llUnmatch. Inflation always goes through bind, which demands
 * both rows and throws, naming the first absent id.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.hola.app.R;

public final class DialogConversationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUnmatch;

  private DialogConversationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llUnmatch) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llUnmatch = llUnmatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_conversation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llReport is checked first, so if both rows are absent the error names ll_report.
      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_unmatch;
      LinearLayout llUnmatch = ViewBindings.findChildViewById(rootView, id);
      if (llUnmatch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new DialogConversationBottomSheetBinding((LinearLayout) rootView, llReport, llUnmatch);
    }
    // This converts the failing id to its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
