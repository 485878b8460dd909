/*
 * Declares the views of the contact-us sheet: the close button, the reply-time text, the email and
 * message fields, the upload button and the uploaded-file row (loading icon, preview, file text and
 * delete button), and the submit button, whose state the fragment switches as the fields change.
 * The ContactUsViewModel slot receives the fragment's view model. The inflate and bind overloads
 * resolve to R.layout.dialog_fragment_contact_us.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;

public abstract class DialogFragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUploadFile;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView deleteFileBtn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivPhotoLoading;

  @NonNull
  public final ImageView ivPhotoPreview;

  @NonNull
  public final LinearLayout llFileUploaded;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvFileUpload;

  @NonNull
  public final TextView tvGetBackToYouP2;

  @Bindable
  protected ContactUsViewModel mViewModel;

  protected DialogFragmentContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnUploadFile, ImageView deleteButton, ImageView deleteFileBtn,
      EditText etEmail, EditText etMessage, ImageView ivPhotoLoading, ImageView ivPhotoPreview,
      LinearLayout llFileUploaded, TextView submitBtn, TextView tvFileUpload,
      TextView tvGetBackToYouP2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadFile = btnUploadFile;
    this.deleteButton = deleteButton;
    this.deleteFileBtn = deleteFileBtn;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.ivPhotoLoading = ivPhotoLoading;
    this.ivPhotoPreview = ivPhotoPreview;
    this.llFileUploaded = llFileUploaded;
    this.submitBtn = submitBtn;
    this.tvFileUpload = tvFileUpload;
    this.tvGetBackToYouP2 = tvGetBackToYouP2;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentContactUsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without container layout params.
    return ViewDataBinding.<DialogFragmentContactUsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contact_us, null, false, component);
  }

  public static DialogFragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_fragment_contact_us tree for the cast to hold.
    return (DialogFragmentContactUsBinding)bind(component, view, R.layout.dialog_fragment_contact_us);
  }
}
