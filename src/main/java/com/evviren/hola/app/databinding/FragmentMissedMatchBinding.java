/*
 * Holds typed references to the views of the missed match screen: the container the missed user's
 * story player is placed in, the credits label, the user's photo and name, the countdown text, the
 * "continue conversation" button and the skip link. The static inflate overloads build the tree
 * from R.layout.fragment_missed_match and bind wraps a tree that is already inflated; both end in
 * the protected constructor, which stores each view in a final field. The layout declares no
 * variables: the fragment fills the credits, photo, name and countdown itself.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import com.evviren.hola.app.R;

public abstract class FragmentMissedMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartConversation;

  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final FrameLayout flStoryPlayerContainer;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvSkipToNext;

  @NonNull
  public final TextView tvUsername;

  protected FragmentMissedMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartConversation, CircleImageView civUserPhoto, FrameLayout flStoryPlayerContainer,
      TextView tvCountdown, TextView tvCredits, TextView tvSkipToNext, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartConversation = btnStartConversation;
    this.civUserPhoto = civUserPhoto;
    this.flStoryPlayerContainer = flStoryPlayerContainer;
    this.tvCountdown = tvCountdown;
    this.tvCredits = tvCredits;
    this.tvSkipToNext = tvSkipToNext;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMissedMatchBinding>inflateInternal(inflater, R.layout.fragment_missed_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMissedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMissedMatchBinding>inflateInternal(inflater, R.layout.fragment_missed_match, null, false, component);
  }

  public static FragmentMissedMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissedMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMissedMatchBinding)bind(component, view, R.layout.fragment_missed_match);
  }
}
