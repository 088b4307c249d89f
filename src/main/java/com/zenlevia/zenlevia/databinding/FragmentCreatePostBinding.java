/*
 * Binds the create-post screen layout to typed view fields so callers can reach each widget
 * without repeated id lookups. The layout can be inflated through either inflate overload or bound
 * to an existing view with bind, and every path ends in bind. bind looks up each required child by
 * id in a fixed order. If all are found it builds one immutable holder, and the first missing id
 * aborts the whole bind with an exception that names that id. The root itself doubles as the
 * question container.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevia.zenlevia.R;

/**
 * Holds one final reference per widget, all set once in the constructor, so a binding stays tied
 * to the single view tree it was built from.
 */
public final class FragmentCreatePostBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as postQuestionContainer, because bind casts the
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner audienceDropdown;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView bottomContainerGifBtn;

  @NonNull
  public final ImageView bottomContainerImageBtn;

  @NonNull
  public final ProgressBar characterCounterProgressBackground;

  @NonNull
  public final ProgressBar characterCounterProgressForeground;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialDivider iconDivider;

  @NonNull
  public final MaterialDivider metaBtnsDivider;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final MaterialButton postBtn;

  /**
   * Not looked up by id: bind assigns the root ConstraintLayout here, so changes to this
   * container's children or layout params affect the whole screen.
   */
  @NonNull
  public final ConstraintLayout postQuestionContainer;

  @NonNull
  public final EditText postStatus;

  @NonNull
  public final ShapeableImageView postThumbnail;

  @NonNull
  public final FrameLayout postThumbnailContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton questionImagePlaceholderClearBtn;

  @NonNull
  public final LinearLayout questionMetaContainer;

  @NonNull
  public final ImageView spaceImage;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Private, so bind is the only way in; the argument order must match the call at the end of bind
   * field for field, since several neighbours share a type and a swap would still compile.
   */
  private FragmentCreatePostBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner audienceDropdown,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView bottomContainerGifBtn,
      @NonNull ImageView bottomContainerImageBtn,
      @NonNull ProgressBar characterCounterProgressBackground,
      @NonNull ProgressBar characterCounterProgressForeground, @NonNull ImageButton closeBtn,
      @NonNull MaterialButton continueBtn, @NonNull MaterialDivider iconDivider,
      @NonNull MaterialDivider metaBtnsDivider, @NonNull TextView navTitle,
      @NonNull MaterialButton postBtn, @NonNull ConstraintLayout postQuestionContainer,
      @NonNull EditText postStatus, @NonNull ShapeableImageView postThumbnail,
      @NonNull FrameLayout postThumbnailContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageButton questionImagePlaceholderClearBtn,
      @NonNull LinearLayout questionMetaContainer, @NonNull ImageView spaceImage,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.audienceDropdown = audienceDropdown;
    this.bottomContainer = bottomContainer;
    this.bottomContainerGifBtn = bottomContainerGifBtn;
    this.bottomContainerImageBtn = bottomContainerImageBtn;
    this.characterCounterProgressBackground = characterCounterProgressBackground;
    this.characterCounterProgressForeground = characterCounterProgressForeground;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.iconDivider = iconDivider;
    this.metaBtnsDivider = metaBtnsDivider;
    this.navTitle = navTitle;
    this.postBtn = postBtn;
    this.postQuestionContainer = postQuestionContainer;
    this.postStatus = postStatus;
    this.postThumbnail = postThumbnail;
    this.postThumbnailContainer = postThumbnailContainer;
    this.progressBar = progressBar;
    this.questionImagePlaceholderClearBtn = questionImagePlaceholderClearBtn;
    this.questionMetaContainer = questionMetaContainer;
    this.spaceImage = spaceImage;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the inflated or bound root, which callers such as a fragment's view-creation step
    // can return as their content view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params;
   * use the three-argument form when those matter.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but false
    // keeps the inflater from attaching it; attachment is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one lookup path, so a view missing from the layout file fails
    // here just as it would in a direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every required id, or the casts
   * below throw ClassCastException. On success all fields are non-null. On the first failed lookup
   * it throws NullPointerException and no partial binding is returned.
   */
  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // id is overwritten before each lookup, so when control leaves the block it holds the id that
    // failed; a normal finish never gets here, because the block ends in a return.
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. For example, if
      // both postBtn and userAvatar were absent, the message names postBtn, and userAvatar is
      // never searched.
      id = R.id.audienceDropdown;
      Spinner audienceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (audienceDropdown == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainerGifBtn;
      ImageView bottomContainerGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerGifBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainerImageBtn;
      ImageView bottomContainerImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerImageBtn == null) {
        break missingId;
      }

      id = R.id.characterCounterProgressBackground;
      ProgressBar characterCounterProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (characterCounterProgressBackground == null) {
        break missingId;
      }

      id = R.id.characterCounterProgressForeground;
      ProgressBar characterCounterProgressForeground = ViewBindings.findChildViewById(rootView, id);
      if (characterCounterProgressForeground == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.iconDivider;
      MaterialDivider iconDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconDivider == null) {
        break missingId;
      }

      id = R.id.metaBtnsDivider;
      MaterialDivider metaBtnsDivider = ViewBindings.findChildViewById(rootView, id);
      if (metaBtnsDivider == null) {
        break missingId;
      }

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.postBtn;
      MaterialButton postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      // Needs no null check, since the root is already known to exist; the cast is what ties this
      // field to the same object as rootView.
      ConstraintLayout postQuestionContainer = (ConstraintLayout) rootView;

      id = R.id.postStatus;
      EditText postStatus = ViewBindings.findChildViewById(rootView, id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.postThumbnail;
      ShapeableImageView postThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (postThumbnail == null) {
        break missingId;
      }

      id = R.id.postThumbnailContainer;
      FrameLayout postThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (postThumbnailContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionImagePlaceholderClearBtn;
      ImageButton questionImagePlaceholderClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionImagePlaceholderClearBtn == null) {
        break missingId;
      }

      id = R.id.questionMetaContainer;
      LinearLayout questionMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionMetaContainer == null) {
        break missingId;
      }

      id = R.id.spaceImage;
      ImageView spaceImage = ViewBindings.findChildViewById(rootView, id);
      if (spaceImage == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every @NonNull field gets a real
      // view.
      return new FragmentCreatePostBinding((ConstraintLayout) rootView, audienceDropdown,
          bottomContainer, bottomContainerGifBtn, bottomContainerImageBtn,
          characterCounterProgressBackground, characterCounterProgressForeground, closeBtn,
          continueBtn, iconDivider, metaBtnsDivider, navTitle, postBtn, postQuestionContainer,
          postStatus, postThumbnail, postThumbnailContainer, progressBar,
          questionImagePlaceholderClearBtn, questionMetaContainer, spaceImage, userAvatar);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // reads as the layout's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as this unchecked exception at bind or inflate time, not later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
