/*
 * Binds the item_question_shimmer layout, exposing the author avatar, username and meta container,
 * the date and title texts, the card, and two choice images with their container. Both inflate
 * overloads end in bind, which fetches ten children by id and also hands out the root as
 * postsLoadingContainer. The first child that cannot be found stops bind with a
 * NullPointerException carrying its resource name. The binding holds view references only and runs
 * no logic of its own.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Eleven public view fields: ten come from child lookups and one is the root itself.
 */
public final class ItemQuestionShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout choiceImageContainer;

  /**
   * Same object as getRoot(); bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout postsLoadingContainer;

  @NonNull
  public final ImageView questionAuthorAvatar;

  @NonNull
  public final ConstraintLayout questionAuthorMeta;

  @NonNull
  public final TextView questionAuthorUsername;

  /**
   * Typed as the androidx CardView; a view of another class under questionCard's id fails the
   * unchecked cast inside bind.
   */
  @NonNull
  public final CardView questionCard;

  @NonNull
  public final ImageView questionChoiceImgA;

  @NonNull
  public final ImageView questionChoiceImgB;

  /**
   * A separate ConstraintLayout found below the root, not the root itself, unlike
   * postsLoadingContainer.
   */
  @NonNull
  public final ConstraintLayout questionContainer;

  @NonNull
  public final TextView questionDateTime;

  @NonNull
  public final TextView questionTitle;

  private ItemQuestionShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout choiceImageContainer,
      @NonNull ConstraintLayout postsLoadingContainer, @NonNull ImageView questionAuthorAvatar,
      @NonNull ConstraintLayout questionAuthorMeta, @NonNull TextView questionAuthorUsername,
      @NonNull CardView questionCard, @NonNull ImageView questionChoiceImgA,
      @NonNull ImageView questionChoiceImgB, @NonNull ConstraintLayout questionContainer,
      @NonNull TextView questionDateTime, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.choiceImageContainer = choiceImageContainer;
    this.postsLoadingContainer = postsLoadingContainer;
    this.questionAuthorAvatar = questionAuthorAvatar;
    this.questionAuthorMeta = questionAuthorMeta;
    this.questionAuthorUsername = questionAuthorUsername;
    this.questionCard = questionCard;
    this.questionChoiceImgA = questionChoiceImgA;
    this.questionChoiceImgB = questionChoiceImgB;
    this.questionContainer = questionContainer;
    this.questionDateTime = questionDateTime;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards when asked, so bind receives the card layout's own
   * root; a true flag needs a non-null parent.
   */
  @NonNull
  public static ItemQuestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order: choiceImageContainer first, then the root cast, then the author,
   * card, choice and text views. Because the cast sits between lookups, a root that is not a
   * ConstraintLayout throws ClassCastException only when choiceImageContainer was found; otherwise
   * the missing-view error is raised first.
   */
  @NonNull
  public static ItemQuestionShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choiceImageContainer;
      ConstraintLayout choiceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceImageContainer == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is taken directly; this
      // cast is where the root type is enforced.
      ConstraintLayout postsLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.questionAuthorAvatar;
      ImageView questionAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.questionAuthorMeta;
      ConstraintLayout questionAuthorMeta = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorMeta == null) {
        break missingId;
      }

      id = R.id.questionAuthorUsername;
      TextView questionAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorUsername == null) {
        break missingId;
      }

      id = R.id.questionCard;
      CardView questionCard = ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

      id = R.id.questionChoiceImgA;
      ImageView questionChoiceImgA = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceImgA == null) {
        break missingId;
      }

      id = R.id.questionChoiceImgB;
      ImageView questionChoiceImgB = ViewBindings.findChildViewById(rootView, id);
      if (questionChoiceImgB == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      ConstraintLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionDateTime;
      TextView questionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (questionDateTime == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      return new ItemQuestionShimmerBinding((ConstraintLayout) rootView, choiceImageContainer,
          postsLoadingContainer, questionAuthorAvatar, questionAuthorMeta, questionAuthorUsername,
          questionCard, questionChoiceImgA, questionChoiceImgB, questionContainer, questionDateTime,
          questionTitle);
    }
    // Reached only through a break. id still names the failed lookup, for example
    // R.id.questionTitle when every earlier view exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
