/*
 * Wraps a country_item row, a LinearLayout with three TextViews for code, flag and name, so
 * callers can set them without repeated lookups. inflate always creates the tree detached,
 * optionally adds it to the parent, and hands it to bind. bind finds each child by id in a fixed
 * order and either returns the filled holder or throws naming the first absent id.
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

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryItemCode;

  @NonNull
  public final TextView countryItemFlag;

  @NonNull
  public final TextView countryItemName;

  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countryItemCode,
      @NonNull TextView countryItemFlag, @NonNull TextView countryItemName) {
    this.rootView = rootView;
    this.countryItemCode = countryItemCode;
    this.countryItemFlag = countryItemFlag;
    this.countryItemName = countryItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without adding
    // it. attachToParent must stay false when the container adds children itself, as a
    // RecyclerView does.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.country_item_code;
      TextView countryItemCode = ViewBindings.findChildViewById(rootView, id);
      if (countryItemCode == null) {
        break missingId;
      }

      id = R.id.country_item_flag;
      TextView countryItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryItemFlag == null) {
        break missingId;
      }

      id = R.id.country_item_name;
      TextView countryItemName = ViewBindings.findChildViewById(rootView, id);
      if (countryItemName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new CountryItemBinding((LinearLayout) rootView, countryItemCode, countryItemFlag,
          countryItemName);
    }
    // This is reached only through a break, so id is the failing lookup; getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
