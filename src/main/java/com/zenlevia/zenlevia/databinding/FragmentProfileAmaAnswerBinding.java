/*
 * Gives typed access to the views of the fragment_profile_ama_answer layout, whose root must be a
 * CoordinatorLayout. There are two ways in: inflate creates the layout and passes its root to
 * bind, or a caller calls bind on a root it already has. bind looks up 25 required ids in a fixed
 * order. It either builds the object with every view found or throws an exception that names the
 * first missing id. All fields are final, so an instance points at one view tree for its whole
 * life.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevia.zenlevia.R;

import xyz.hanks.library.bang.SmallBangView;

public final class FragmentProfileAmaAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * CoordinatorLayout before storing it here, so a layout with a different root type fails with a
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is filled from the matching id in bind. None can be null, because bind
   * throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView answerAMASettings;

  @NonNull
  public final ImageView answerAuthorAvatar;

  @NonNull
  public final TextView answerAuthorUsername;

  @NonNull
  public final RelativeLayout answerBubble;

  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final TextView answerDate;

  @NonNull
  public final TextInputLayout answerInput;

  @NonNull
  public final ImageView answerInputAvatar;

  @NonNull
  public final LinearLayout answerInputContainer;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final AppBarLayout commentAppBar;

  @NonNull
  public final RelativeLayout noAnswerContainer;

  @NonNull
  public final MaterialButton postAnswerBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView questionAMASettings;

  @NonNull
  public final TextView questionAnswerText;

  @NonNull
  public final ImageView questionAuthorAvatar;

  @NonNull
  public final TextView questionAuthorUsername;

  @NonNull
  public final RelativeLayout questionBubble;

  @NonNull
  public final TextView questionDate;

  @NonNull
  public final ImageView questionLikeBtn;

  /**
   * Declared as the library's SmallBangView. The lookup in bind only checks for null, so the view
   * under this id must really be that class, or the assignment fails with a ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final SmallBangView questionLikeBtnContainer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind. That guarantees the non-null
   * promise on every field, since bind has already checked each argument.
   */
  private FragmentProfileAmaAnswerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView answerAMASettings, @NonNull ImageView answerAuthorAvatar,
      @NonNull TextView answerAuthorUsername, @NonNull RelativeLayout answerBubble,
      @NonNull ConstraintLayout answerContainer, @NonNull TextView answerDate,
      @NonNull TextInputLayout answerInput, @NonNull ImageView answerInputAvatar,
      @NonNull LinearLayout answerInputContainer, @NonNull TextView answerText,
      @NonNull AppBarLayout commentAppBar, @NonNull RelativeLayout noAnswerContainer,
      @NonNull MaterialButton postAnswerBtn, @NonNull ProgressBar progressBar,
      @NonNull ImageView questionAMASettings, @NonNull TextView questionAnswerText,
      @NonNull ImageView questionAuthorAvatar, @NonNull TextView questionAuthorUsername,
      @NonNull RelativeLayout questionBubble, @NonNull TextView questionDate,
      @NonNull ImageView questionLikeBtn, @NonNull SmallBangView questionLikeBtnContainer,
      @NonNull TextView questionText, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.answerAMASettings = answerAMASettings;
    this.answerAuthorAvatar = answerAuthorAvatar;
    this.answerAuthorUsername = answerAuthorUsername;
    this.answerBubble = answerBubble;
    this.answerContainer = answerContainer;
    this.answerDate = answerDate;
    this.answerInput = answerInput;
    this.answerInputAvatar = answerInputAvatar;
    this.answerInputContainer = answerInputContainer;
    this.answerText = answerText;
    this.commentAppBar = commentAppBar;
    this.noAnswerContainer = noAnswerContainer;
    this.postAnswerBtn = postAnswerBtn;
    this.progressBar = progressBar;
    this.questionAMASettings = questionAMASettings;
    this.questionAnswerText = questionAnswerText;
    this.questionAuthorAvatar = questionAuthorAvatar;
    this.questionAuthorUsername = questionAuthorUsername;
    this.questionBubble = questionBubble;
    this.questionDate = questionDate;
    this.questionLikeBtn = questionLikeBtn;
    this.questionLikeBtnContainer = questionLikeBtnContainer;
    this.questionText = questionText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, which is what a fragment would hand
    // back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentProfileAmaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container and is left
    // unattached. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAmaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater so the root's layout params are built from it,
    // but attaching is done by hand below. This way bind always receives the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_profile_ama_answer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs in the same field order as the constructor. If both answerDate and toolbar were absent,
   * answerDate would be reported, because its check comes earlier.
   */
  @NonNull
  public static FragmentProfileAmaAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed check jump past the success return with a single break.
    // Since id is reassigned just before each lookup, it always holds the id that was being tried
    // when the jump happened.
    missingId: {
      id = R.id.answerAMASettings;
      // The lookup searches the views under rootView and returns null when nothing matches. Its
      // generic return type is narrowed by this assignment to the declared widget class.
      ImageView answerAMASettings = ViewBindings.findChildViewById(rootView, id);
      if (answerAMASettings == null) {
        break missingId;
      }

      id = R.id.answerAuthorAvatar;
      ImageView answerAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.answerAuthorUsername;
      TextView answerAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (answerAuthorUsername == null) {
        break missingId;
      }

      id = R.id.answerBubble;
      RelativeLayout answerBubble = ViewBindings.findChildViewById(rootView, id);
      if (answerBubble == null) {
        break missingId;
      }

      id = R.id.answerContainer;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answerDate;
      TextView answerDate = ViewBindings.findChildViewById(rootView, id);
      if (answerDate == null) {
        break missingId;
      }

      id = R.id.answerInput;
      TextInputLayout answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.answerInputAvatar;
      ImageView answerInputAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerInputAvatar == null) {
        break missingId;
      }

      id = R.id.answerInputContainer;
      LinearLayout answerInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerInputContainer == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.commentAppBar;
      AppBarLayout commentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (commentAppBar == null) {
        break missingId;
      }

      id = R.id.noAnswerContainer;
      RelativeLayout noAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (noAnswerContainer == null) {
        break missingId;
      }

      id = R.id.postAnswerBtn;
      MaterialButton postAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (postAnswerBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionAMASettings;
      ImageView questionAMASettings = ViewBindings.findChildViewById(rootView, id);
      if (questionAMASettings == null) {
        break missingId;
      }

      id = R.id.questionAnswerText;
      TextView questionAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerText == null) {
        break missingId;
      }

      id = R.id.questionAuthorAvatar;
      ImageView questionAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.questionAuthorUsername;
      TextView questionAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (questionAuthorUsername == null) {
        break missingId;
      }

      id = R.id.questionBubble;
      RelativeLayout questionBubble = ViewBindings.findChildViewById(rootView, id);
      if (questionBubble == null) {
        break missingId;
      }

      id = R.id.questionDate;
      TextView questionDate = ViewBindings.findChildViewById(rootView, id);
      if (questionDate == null) {
        break missingId;
      }

      id = R.id.questionLikeBtn;
      ImageView questionLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionLikeBtn == null) {
        break missingId;
      }

      id = R.id.questionLikeBtnContainer;
      // This check passes for any non-null view. A mismatched class is only caught by the cast
      // implied by this assignment.
      SmallBangView questionLikeBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionLikeBtnContainer == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This is reached only after all 25 lookups succeeded, so the constructor receives no null
      // arguments.
      return new FragmentProfileAmaAnswerBinding((CoordinatorLayout) rootView, answerAMASettings,
          answerAuthorAvatar, answerAuthorUsername, answerBubble, answerContainer, answerDate,
          answerInput, answerInputAvatar, answerInputContainer, answerText, commentAppBar,
          noAnswerContainer, postAnswerBtn, progressBar, questionAMASettings, questionAnswerText,
          questionAuthorAvatar, questionAuthorUsername, questionBubble, questionDate,
          questionLikeBtn, questionLikeBtnContainer, questionText, toolbar, toolbarTitle);
    }
    // getResourceName returns the qualified "package:type/entry" form, so a missing answerDate is
    // reported as "Missing required view with ID: com.zenlevia.zenlevia:id/answerDate".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so inflate and bind callers get no checked
    // signal. A layout that loses any of these ids crashes when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
