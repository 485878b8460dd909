/*
 * Binds the main screen layout, a ConstraintLayout holding the ViewPager of the five tabs and the
 * bottom navigation bar under it, to typed fields. inflate builds the tree and hands it to bind,
 * which looks up both children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.evviren.hola.app.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHola;

  @NonNull
  public final ViewPager flMain;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvHola, @NonNull ViewPager flMain) {
    this.rootView = rootView;
    this.bnvHola = bnvHola;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The views are looked up one after another; the first missing one leaves the block with its
    // id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bnv_hola;
      BottomNavigationView bnvHola = ViewBindings.findChildViewById(rootView, id);
      if (bnvHola == null) {
        break missingId;
      }

      id = R.id.fl_main;
      ViewPager flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, bnvHola, flMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
