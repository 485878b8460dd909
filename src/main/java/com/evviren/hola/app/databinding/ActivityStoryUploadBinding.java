/*
 * Exposes the views of the story upload screen: the photo and video previews, the exit button, the
 * add-element and done controls, the boost switch with the upload button, the drag-to-delete area,
 * the upload progress overlay and the guideline that story elements are centred on. It carries the
 * StoryUploadViewModel whose fields drive the preview visibilities and the upload progress. The
 * inflate overloads inflate R.layout.activity_story_upload and the bind overloads wrap an existing
 * root.
 */
package com.evviren.hola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.hola.app.R;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStoryUploadBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once, in the constructor, from the views the subclass
   * resolves when it binds the layout.
   */
  @NonNull
  public final CircleImageView btnAddElement;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ConstraintLayout clBoostStory;

  @NonNull
  public final ConstraintLayout clDragContainer;

  @NonNull
  public final ConstraintLayout clStoryTooltip;

  /**
   * The root ConstraintLayout. Story elements are added to it at run time and centred on guideline
   * through a ConstraintSet.
   */
  @NonNull
  public final ConstraintLayout clStoryUploadRoot;

  @NonNull
  public final ConstraintLayout clUploadStory;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flUploadProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTooltip;

  /**
   * Upload progress, driven by viewModel.uploadProgress inside flUploadProgress.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwitchCompat scBoostStory;

  @NonNull
  public final FrameLayout spfExitButton;

  @NonNull
  public final ImageView suPhotoPreview;

  @NonNull
  public final PlayerView suVideoPreview;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvDragToDelete;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvQuestionDone;

  @NonNull
  public final View vTransparent;

  @Bindable
  protected StoryUploadViewModel mViewModel;

  /**
   * Takes every view already resolved. Nothing here looks views up, so passing one in the wrong
   * position silently puts it in the wrong field.
   */
  protected ActivityStoryUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView btnAddElement, TextView btnUpload, ConstraintLayout clBoostStory,
      ConstraintLayout clDragContainer, ConstraintLayout clStoryTooltip,
      ConstraintLayout clStoryUploadRoot, ConstraintLayout clUploadStory, FrameLayout flPreview,
      FrameLayout flUploadProgress, Guideline guideline, ImageView ivTooltip,
      ProgressBar progressBar1, SwitchCompat scBoostStory, FrameLayout spfExitButton,
      ImageView suPhotoPreview, PlayerView suVideoPreview, TextView tvBoost,
      TextView tvDragToDelete, TextView tvPreview, TextView tvQuestionDone, View vTransparent) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, so it
    // can size its listener slots before any binding runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddElement = btnAddElement;
    this.btnUpload = btnUpload;
    this.clBoostStory = clBoostStory;
    this.clDragContainer = clDragContainer;
    this.clStoryTooltip = clStoryTooltip;
    this.clStoryUploadRoot = clStoryUploadRoot;
    this.clUploadStory = clUploadStory;
    this.flPreview = flPreview;
    this.flUploadProgress = flUploadProgress;
    this.guideline = guideline;
    this.ivTooltip = ivTooltip;
    this.progressBar1 = progressBar1;
    this.scBoostStory = scBoostStory;
    this.spfExitButton = spfExitButton;
    this.suPhotoPreview = suPhotoPreview;
    this.suVideoPreview = suVideoPreview;
    this.tvBoost = tvBoost;
    this.tvDragToDelete = tvDragToDelete;
    this.tvPreview = tvPreview;
    this.tvQuestionDone = tvQuestionDone;
    this.vTransparent = vTransparent;
  }

  /**
   * Implemented by ActivityStoryUploadBindingImpl, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StoryUploadViewModel viewModel);

  @Nullable
  public StoryUploadViewModel getViewModel() {
    // Reads the stored field without scheduling or running a binding pass, so callers can get null
    // before setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, which is null unless one
    // was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete subclass cast to this type.
    // Even with attachToRoot false, a non-null root still supplies the root view's layout params.
    return ViewDataBinding.<ActivityStoryUploadBinding>inflateInternal(inflater, R.layout.activity_story_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when no container exists yet, for example before handing the root to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_width and layout_height attributes have nothing to
    // resolve against until the view is added somewhere.
    return ViewDataBinding.<ActivityStoryUploadBinding>inflateInternal(inflater, R.layout.activity_story_upload, null, false, component);
  }

  public static ActivityStoryUploadBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, for example one set as content view, instead of
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind locates the binding through the layout id. The cast holds only if the view is
    // the root of an activity_story_upload tree.
    return (ActivityStoryUploadBinding)bind(component, view, R.layout.activity_story_upload);
  }
}
