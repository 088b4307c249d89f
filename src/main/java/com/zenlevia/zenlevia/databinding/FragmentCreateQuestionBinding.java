/*
 * Binds the fragment_create_question layout to typed fields so callers can reach its views without
 * their own ID lookups. Both inflate overloads build the view tree and then pass its root to bind.
 * bind finds each required child by resource ID and, only once all are found, hands them to the
 * private constructor, which stores them in public final fields. The root must be a ScrollView and
 * is exposed twice, as getRoot() and as postQuestionContainer. If any required child is absent,
 * bind throws NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

/**
 * Each instance refers to the views of one inflated tree; a newly inflated tree needs its own bind
 * call, because the fields are final and cannot be pointed at other views.
 */
public final class FragmentCreateQuestionBinding implements ViewBinding {
  /**
   * Holds the same object as postQuestionContainer, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is non-null once an instance exists, because bind leaves its labeled block
   * before constructing if any lookup returns null.
   */
  @NonNull
  public final ImageView addLeftImg;

  @NonNull
  public final ImageView addRightImg;

  @NonNull
  public final MaterialButtonToggleGroup audienceToggle;

  @NonNull
  public final ImageView choiceAImg;

  @NonNull
  public final ImageView choiceBImg;

  @NonNull
  public final TextView chooseCoverText;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button continueToPostBtn;

  /**
   * The five cover buttons are separate fields, each found by its own ID; code that treats them as
   * a group has to name all five.
   */
  @NonNull
  public final MaterialButton cover1;

  @NonNull
  public final MaterialButton cover2;

  @NonNull
  public final MaterialButton cover3;

  @NonNull
  public final MaterialButton cover4;

  @NonNull
  public final MaterialButton cover5;

  @NonNull
  public final ConstraintLayout coverContainer;

  @NonNull
  public final ImageView deleteLeftImgBtn;

  @NonNull
  public final ImageView deleteRightImgBtn;

  @NonNull
  public final MaterialButton followersAudienceBtn;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final MaterialDivider metaBtnsDivider;

  /**
   * Not found by ID: bind sets it to the root view itself, so it is the same ScrollView that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView postQuestionContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button publicAudienceBtn;

  @NonNull
  public final TextInputLayout questionChoiceA;

  @NonNull
  public final TextInputLayout questionChoiceB;

  @NonNull
  public final LinearLayout questionMediaTools;

  @NonNull
  public final TextInputLayout questionTitle;

  @NonNull
  public final MaterialDivider questionTitleDivider;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final ImageButton singleContentBtn;

  @NonNull
  public final ImageView spaceAvatar;

  @NonNull
  public final ConstraintLayout spaceContainer;

  @NonNull
  public final TextView spaceDescription;

  @NonNull
  public final TextView spaceTitle;

  @NonNull
  public final LinearLayout submissionContainer;

  @NonNull
  public final Button submitPostBtn;

  @NonNull
  public final ImageButton switchToSingleMedia;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * Private so that bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded; no null checks are repeated here.
   */
  private FragmentCreateQuestionBinding(@NonNull ScrollView rootView, @NonNull ImageView addLeftImg,
      @NonNull ImageView addRightImg, @NonNull MaterialButtonToggleGroup audienceToggle,
      @NonNull ImageView choiceAImg, @NonNull ImageView choiceBImg,
      @NonNull TextView chooseCoverText, @NonNull ImageButton closeBtn,
      @NonNull Button continueToPostBtn, @NonNull MaterialButton cover1,
      @NonNull MaterialButton cover2, @NonNull MaterialButton cover3, @NonNull MaterialButton cover4,
      @NonNull MaterialButton cover5, @NonNull ConstraintLayout coverContainer,
      @NonNull ImageView deleteLeftImgBtn, @NonNull ImageView deleteRightImgBtn,
      @NonNull MaterialButton followersAudienceBtn, @NonNull ConstraintLayout leftContainer,
      @NonNull MaterialDivider metaBtnsDivider, @NonNull ScrollView postQuestionContainer,
      @NonNull ProgressBar progressBar, @NonNull Button publicAudienceBtn,
      @NonNull TextInputLayout questionChoiceA, @NonNull TextInputLayout questionChoiceB,
      @NonNull LinearLayout questionMediaTools, @NonNull TextInputLayout questionTitle,
      @NonNull MaterialDivider questionTitleDivider, @NonNull ConstraintLayout rightContainer,
      @NonNull ImageButton singleContentBtn, @NonNull ImageView spaceAvatar,
      @NonNull ConstraintLayout spaceContainer, @NonNull TextView spaceDescription,
      @NonNull TextView spaceTitle, @NonNull LinearLayout submissionContainer,
      @NonNull Button submitPostBtn, @NonNull ImageButton switchToSingleMedia,
      @NonNull ImageView userAvatar, @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.addLeftImg = addLeftImg;
    this.addRightImg = addRightImg;
    this.audienceToggle = audienceToggle;
    this.choiceAImg = choiceAImg;
    this.choiceBImg = choiceBImg;
    this.chooseCoverText = chooseCoverText;
    this.closeBtn = closeBtn;
    this.continueToPostBtn = continueToPostBtn;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.cover4 = cover4;
    this.cover5 = cover5;
    this.coverContainer = coverContainer;
    this.deleteLeftImgBtn = deleteLeftImgBtn;
    this.deleteRightImgBtn = deleteRightImgBtn;
    this.followersAudienceBtn = followersAudienceBtn;
    this.leftContainer = leftContainer;
    this.metaBtnsDivider = metaBtnsDivider;
    this.postQuestionContainer = postQuestionContainer;
    this.progressBar = progressBar;
    this.publicAudienceBtn = publicAudienceBtn;
    this.questionChoiceA = questionChoiceA;
    this.questionChoiceB = questionChoiceB;
    this.questionMediaTools = questionMediaTools;
    this.questionTitle = questionTitle;
    this.questionTitleDivider = questionTitleDivider;
    this.rightContainer = rightContainer;
    this.singleContentBtn = singleContentBtn;
    this.spaceAvatar = spaceAvatar;
    this.spaceContainer = spaceContainer;
    this.spaceDescription = spaceDescription;
    this.spaceTitle = spaceTitle;
    this.submissionContainer = submissionContainer;
    this.submitPostBtn = submitPostBtn;
    this.switchToSingleMedia = switchToSingleMedia;
    this.userAvatar = userAvatar;
    this.videoPlayBtn = videoPlayBtn;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root of the XML, because
   * there is no parent to build layout params from.
   */
  @NonNull
  public static FragmentCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent; with a null parent the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater only uses parent to build layout params and returns the
    // layout root itself; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_create_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the layout root in both cases, so getRoot never returns the parent
    // even when the view was attached.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment's own inflation. A root that is
   * not a ScrollView fails with ClassCastException at the cast, unless one of the lookups before
   * that cast has already failed.
   */
  @NonNull
  public static FragmentCreateQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported after the block.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw after it; the
    // normal path leaves the method from inside the block. Java keeps labels and variables in
    // separate namespaces, so the later local named missingId does not clash with this label.
    missingId: {
      id = R.id.addLeftImg;
      // findChildViewById searches the descendants of rootView, so an ID placed on the root itself
      // would not be found here.
      ImageView addLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (addLeftImg == null) {
        break missingId;
      }

      id = R.id.addRightImg;
      ImageView addRightImg = ViewBindings.findChildViewById(rootView, id);
      if (addRightImg == null) {
        break missingId;
      }

      id = R.id.audienceToggle;
      MaterialButtonToggleGroup audienceToggle = ViewBindings.findChildViewById(rootView, id);
      if (audienceToggle == null) {
        break missingId;
      }

      id = R.id.choiceAImg;
      ImageView choiceAImg = ViewBindings.findChildViewById(rootView, id);
      if (choiceAImg == null) {
        break missingId;
      }

      id = R.id.choiceBImg;
      ImageView choiceBImg = ViewBindings.findChildViewById(rootView, id);
      if (choiceBImg == null) {
        break missingId;
      }

      id = R.id.chooseCoverText;
      TextView chooseCoverText = ViewBindings.findChildViewById(rootView, id);
      if (chooseCoverText == null) {
        break missingId;
      }

      // For example, if the layout lacked closeBtn, id would still hold R.id.closeBtn when the
      // break runs, and that value is what the error message resolves.
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueToPostBtn;
      Button continueToPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueToPostBtn == null) {
        break missingId;
      }

      id = R.id.cover1;
      MaterialButton cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.cover2;
      MaterialButton cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.cover3;
      MaterialButton cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = R.id.cover4;
      MaterialButton cover4 = ViewBindings.findChildViewById(rootView, id);
      if (cover4 == null) {
        break missingId;
      }

      id = R.id.cover5;
      MaterialButton cover5 = ViewBindings.findChildViewById(rootView, id);
      if (cover5 == null) {
        break missingId;
      }

      id = R.id.coverContainer;
      ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.deleteLeftImgBtn;
      ImageView deleteLeftImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLeftImgBtn == null) {
        break missingId;
      }

      id = R.id.deleteRightImgBtn;
      ImageView deleteRightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteRightImgBtn == null) {
        break missingId;
      }

      id = R.id.followersAudienceBtn;
      MaterialButton followersAudienceBtn = ViewBindings.findChildViewById(rootView, id);
      if (followersAudienceBtn == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.metaBtnsDivider;
      MaterialDivider metaBtnsDivider = ViewBindings.findChildViewById(rootView, id);
      if (metaBtnsDivider == null) {
        break missingId;
      }

      // No lookup and no id update happen here; the root is cast directly. No break follows before
      // id is set again, so the stale metaBtnsDivider ID cannot reach the error message.
      ScrollView postQuestionContainer = (ScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publicAudienceBtn;
      Button publicAudienceBtn = ViewBindings.findChildViewById(rootView, id);
      if (publicAudienceBtn == null) {
        break missingId;
      }

      id = R.id.questionChoiceA;
      TextInputLayout questionChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceA == null) {
        break missingId;
      }

      id = R.id.questionChoiceB;
      TextInputLayout questionChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceB == null) {
        break missingId;
      }

      id = R.id.questionMediaTools;
      LinearLayout questionMediaTools = ViewBindings.findChildViewById(rootView, id);
      if (questionMediaTools == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextInputLayout questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.questionTitleDivider;
      MaterialDivider questionTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleDivider == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.singleContentBtn;
      ImageButton singleContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleContentBtn == null) {
        break missingId;
      }

      id = R.id.spaceAvatar;
      ImageView spaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (spaceAvatar == null) {
        break missingId;
      }

      id = R.id.spaceContainer;
      ConstraintLayout spaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceContainer == null) {
        break missingId;
      }

      id = R.id.spaceDescription;
      TextView spaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (spaceDescription == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      TextView spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.submissionContainer;
      LinearLayout submissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (submissionContainer == null) {
        break missingId;
      }

      id = R.id.submitPostBtn;
      Button submitPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitPostBtn == null) {
        break missingId;
      }

      id = R.id.switchToSingleMedia;
      ImageButton switchToSingleMedia = ViewBindings.findChildViewById(rootView, id);
      if (switchToSingleMedia == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.videoPlayBtn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument; that argument and
      // postQuestionContainer refer to the same object.
      return new FragmentCreateQuestionBinding((ScrollView) rootView, addLeftImg, addRightImg,
          audienceToggle, choiceAImg, choiceBImg, chooseCoverText, closeBtn, continueToPostBtn,
          cover1, cover2, cover3, cover4, cover5, coverContainer, deleteLeftImgBtn,
          deleteRightImgBtn, followersAudienceBtn, leftContainer, metaBtnsDivider,
          postQuestionContainer, progressBar, publicAudienceBtn, questionChoiceA, questionChoiceB,
          questionMediaTools, questionTitle, questionTitleDivider, rightContainer, singleContentBtn,
          spaceAvatar, spaceContainer, spaceDescription, spaceTitle, submissionContainer,
          submitPostBtn, switchToSingleMedia, userAvatar, videoPlayBtn);
    }
    // Only the first missing view in lookup order is reported, even if several are absent. The
    // name has the form package:type/entry, for example "com.zenlevia.zenlevia:id/closeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try or catch, and
    // a layout without one of these IDs fails when it is first bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
