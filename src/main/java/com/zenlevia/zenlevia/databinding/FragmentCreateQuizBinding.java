/*
 * Holds typed references to the views of the fragment_create_quiz layout, so callers reach them as
 * fields instead of looking them up by id. The two inflate methods expand the layout and pass its
 * top view to bind. bind looks up each required view under that root, and only when all of them
 * are found does it call the private constructor that stores them. A missing view stops bind with
 * a NullPointerException that names the resource id. The root is also kept, cast to
 * ConstraintLayout, and getRoot returns it.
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
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the views it was built with even if those views are later detached.
 */
public final class FragmentCreateQuizBinding implements ViewBinding {
  /**
   * The inflated top view, kept so getRoot can return it; it is the same object as
   * postQuestionContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind checks
   * every lookup before construction. bind passes the views in the order its lookups run, which is
   * also the parameter order.
   */
  @NonNull
  public final ImageButton addChoiceBtn;

  @NonNull
  public final Spinner audienceDropdown;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView bottomContainerImageBtn;

  @NonNull
  public final ImageView bottomContainerTimerBtn;

  @NonNull
  public final ProgressBar characterCounterProgressBackground;

  @NonNull
  public final ProgressBar characterCounterProgressForeground;

  @NonNull
  public final TextInputLayout choice1Container;

  @NonNull
  public final TextInputLayout choice2Container;

  @NonNull
  public final TextInputLayout choice3Container;

  @NonNull
  public final TextInputLayout choice4Container;

  @NonNull
  public final ImageButton choiceBtn1;

  @NonNull
  public final ImageButton choiceBtn2;

  @NonNull
  public final ImageButton choiceBtn3;

  @NonNull
  public final ImageButton choiceBtn4;

  @NonNull
  public final LinearLayout choicesContainer;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final ImageButton deleteChoiceBtn;

  /**
   * The first choice field has no numeric suffix while the next three end in 2 to 4, so use the
   * names exactly as declared when addressing a choice by position.
   */
  @NonNull
  public final EditText editTextChoice;

  @NonNull
  public final EditText editTextChoice2;

  @NonNull
  public final EditText editTextChoice3;

  @NonNull
  public final EditText editTextChoice4;

  @NonNull
  public final MaterialDivider iconDivider;

  @NonNull
  public final MaterialDivider metaBtnsDivider;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final MaterialButton postBtn;

  /**
   * Unlike the other fields, this one is not found by id: bind stores the root view itself here,
   * so it and getRoot() refer to one object.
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

  private FragmentCreateQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addChoiceBtn, @NonNull Spinner audienceDropdown,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView bottomContainerImageBtn,
      @NonNull ImageView bottomContainerTimerBtn,
      @NonNull ProgressBar characterCounterProgressBackground,
      @NonNull ProgressBar characterCounterProgressForeground,
      @NonNull TextInputLayout choice1Container, @NonNull TextInputLayout choice2Container,
      @NonNull TextInputLayout choice3Container, @NonNull TextInputLayout choice4Container,
      @NonNull ImageButton choiceBtn1, @NonNull ImageButton choiceBtn2,
      @NonNull ImageButton choiceBtn3, @NonNull ImageButton choiceBtn4,
      @NonNull LinearLayout choicesContainer, @NonNull ImageButton closeBtn,
      @NonNull MaterialButton continueBtn, @NonNull ImageButton deleteChoiceBtn,
      @NonNull EditText editTextChoice, @NonNull EditText editTextChoice2,
      @NonNull EditText editTextChoice3, @NonNull EditText editTextChoice4,
      @NonNull MaterialDivider iconDivider, @NonNull MaterialDivider metaBtnsDivider,
      @NonNull TextView navTitle, @NonNull MaterialButton postBtn,
      @NonNull ConstraintLayout postQuestionContainer, @NonNull EditText postStatus,
      @NonNull ShapeableImageView postThumbnail, @NonNull FrameLayout postThumbnailContainer,
      @NonNull ProgressBar progressBar, @NonNull ImageButton questionImagePlaceholderClearBtn,
      @NonNull LinearLayout questionMetaContainer, @NonNull ImageView spaceImage,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.addChoiceBtn = addChoiceBtn;
    this.audienceDropdown = audienceDropdown;
    this.bottomContainer = bottomContainer;
    this.bottomContainerImageBtn = bottomContainerImageBtn;
    this.bottomContainerTimerBtn = bottomContainerTimerBtn;
    this.characterCounterProgressBackground = characterCounterProgressBackground;
    this.characterCounterProgressForeground = characterCounterProgressForeground;
    this.choice1Container = choice1Container;
    this.choice2Container = choice2Container;
    this.choice3Container = choice3Container;
    this.choice4Container = choice4Container;
    this.choiceBtn1 = choiceBtn1;
    this.choiceBtn2 = choiceBtn2;
    this.choiceBtn3 = choiceBtn3;
    this.choiceBtn4 = choiceBtn4;
    this.choicesContainer = choicesContainer;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.deleteChoiceBtn = deleteChoiceBtn;
    this.editTextChoice = editTextChoice;
    this.editTextChoice2 = editTextChoice2;
    this.editTextChoice3 = editTextChoice3;
    this.editTextChoice4 = editTextChoice4;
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

  /**
   * Returns the top view of the inflated layout, typed as ConstraintLayout because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no layout params are built for the root's layout attributes and the view
   * is left unattached; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentCreateQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view, which bind needs.
    // Passing true would make inflate return parent instead, and bind would then search the wrong
    // tree. parent is still passed so the inflater can build layout params for the view from it.
    View root = inflater.inflate(R.layout.fragment_create_quiz, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException before any binding exists. Adding the view after inflation keeps the
    // params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a lookup fails the inflated view remains in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one from inflate. rootView must
   * be a ConstraintLayout and must contain every id below, or this throws. Lookups run top to
   * bottom and stop at the first miss, so only one id is reported even when several are missing.
   */
  @NonNull
  public static FragmentCreateQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each assignment to id must come before its lookup; if it were moved after the null check,
      // the error would name the previous view instead of the one that is absent.
      id = R.id.addChoiceBtn;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      ImageButton addChoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChoiceBtn == null) {
        break missingId;
      }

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

      id = R.id.bottomContainerImageBtn;
      ImageView bottomContainerImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerImageBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainerTimerBtn;
      ImageView bottomContainerTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerTimerBtn == null) {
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

      id = R.id.choice1Container;
      TextInputLayout choice1Container = ViewBindings.findChildViewById(rootView, id);
      if (choice1Container == null) {
        break missingId;
      }

      id = R.id.choice2Container;
      TextInputLayout choice2Container = ViewBindings.findChildViewById(rootView, id);
      if (choice2Container == null) {
        break missingId;
      }

      id = R.id.choice3Container;
      TextInputLayout choice3Container = ViewBindings.findChildViewById(rootView, id);
      if (choice3Container == null) {
        break missingId;
      }

      id = R.id.choice4Container;
      TextInputLayout choice4Container = ViewBindings.findChildViewById(rootView, id);
      if (choice4Container == null) {
        break missingId;
      }

      id = R.id.choiceBtn1;
      ImageButton choiceBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (choiceBtn1 == null) {
        break missingId;
      }

      id = R.id.choiceBtn2;
      ImageButton choiceBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (choiceBtn2 == null) {
        break missingId;
      }

      id = R.id.choiceBtn3;
      ImageButton choiceBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (choiceBtn3 == null) {
        break missingId;
      }

      id = R.id.choiceBtn4;
      ImageButton choiceBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (choiceBtn4 == null) {
        break missingId;
      }

      id = R.id.choicesContainer;
      LinearLayout choicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (choicesContainer == null) {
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

      id = R.id.deleteChoiceBtn;
      ImageButton deleteChoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteChoiceBtn == null) {
        break missingId;
      }

      id = R.id.editTextChoice;
      EditText editTextChoice = ViewBindings.findChildViewById(rootView, id);
      if (editTextChoice == null) {
        break missingId;
      }

      id = R.id.editTextChoice2;
      EditText editTextChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextChoice2 == null) {
        break missingId;
      }

      id = R.id.editTextChoice3;
      EditText editTextChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextChoice3 == null) {
        break missingId;
      }

      id = R.id.editTextChoice4;
      EditText editTextChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextChoice4 == null) {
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

      // The root itself is used for this container instead of being searched for. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException here, but only after all
      // earlier lookups have succeeded; a miss among those lookups produces the
      // NullPointerException first.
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

      // A miss at this last check still discards every view found so far, because nothing is
      // stored until the constructor runs.
      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView repeats the one
      // already done for postQuestionContainer, so it cannot fail at this point.
      return new FragmentCreateQuizBinding((ConstraintLayout) rootView, addChoiceBtn,
          audienceDropdown, bottomContainer, bottomContainerImageBtn, bottomContainerTimerBtn,
          characterCounterProgressBackground, characterCounterProgressForeground, choice1Container,
          choice2Container, choice3Container, choice4Container, choiceBtn1, choiceBtn2, choiceBtn3,
          choiceBtn4, choicesContainer, closeBtn, continueBtn, deleteChoiceBtn, editTextChoice,
          editTextChoice2, editTextChoice3, editTextChoice4, iconDivider, metaBtnsDivider, navTitle,
          postBtn, postQuestionContainer, postStatus, postThumbnail, postThumbnailContainer,
          progressBar, questionImagePlaceholderClearBtn, questionMetaContainer, spaceImage,
          userAvatar);
    }
    // getResourceName gives package:type/entry. For example, if closeBtn is absent the message
    // ends in "com.zenlevia.zenlevia:id/closeBtn". This local shares the label's name, which
    // Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it. A
    // layout that lacks any required id fails on every bind call, not just once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
