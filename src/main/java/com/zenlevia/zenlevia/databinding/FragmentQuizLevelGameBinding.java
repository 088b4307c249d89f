/*
 * Gives typed, non-null field access to the views of the fragment_quiz_level_game layout, so
 * callers need not search the tree by id themselves. Both inflate overloads build the view tree
 * from that layout, attach it to a parent if asked, and pass its root to bind. bind looks up 66
 * views by id in a fixed order. Only when every one is found does it call the private constructor,
 * which copies each reference into a final field. So a caller gets an object that is either
 * complete or not created at all, and it holds no other state.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.zenlevia.zenlevia.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding keeps pointing at the same view objects for its whole life,
 * even if some of them are later removed from the tree.
 */
public final class FragmentQuizLevelGameBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the root it
   * receives to ConstraintLayout, so a layout whose top element has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast; vignetteOverlay is
   * typed the same way.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView bestQuizTime;

  @NonNull
  public final LottieAnimationView boxAnimation;

  @NonNull
  public final ImageView btnZoom;

  /**
   * choice1 to choice4 are four separate MaterialButton fields rather than an array, so code that
   * treats them as a group has to list all four itself.
   */
  @NonNull
  public final MaterialButton choice1;

  @NonNull
  public final MaterialButton choice2;

  @NonNull
  public final MaterialButton choice3;

  @NonNull
  public final MaterialButton choice4;

  /**
   * One of two Guideline fields, the other being topGuideline; both are required by bind like any
   * visible view.
   */
  @NonNull
  public final Guideline choicesBottom;

  @NonNull
  public final ConstraintLayout choicesContainer;

  @NonNull
  public final TextView chooseFriendText;

  /**
   * Typed with the CircularProgressBar class from its own library, unlike progressBar, which is
   * the platform ProgressBar, so the two expose different APIs.
   */
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final TextView currentQuizTime;

  @NonNull
  public final MaterialButton disqualifiedButton;

  /**
   * An ImageButton, while exitQuizButton, disqualifiedButton and the other buttons here are
   * MaterialButtons, so MaterialButton-only methods are not available on this field.
   */
  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final MaterialButton exitQuizButton;

  @NonNull
  public final LinearLayout friendAnswerContainer;

  @NonNull
  public final TextView friendAnswerText;

  @NonNull
  public final ImageView friendAvatar;

  @NonNull
  public final LinearLayout friendsContainer;

  @NonNull
  public final TextView introLevelNumber;

  @NonNull
  public final TextView introLevelText;

  @NonNull
  public final ImageView introLogo;

  @NonNull
  public final FrameLayout introOverlay;

  @NonNull
  public final TextView isBestTime;

  /**
   * Typed with the konfetti library's KonfettiView, while boxAnimation, confettiAnimation and
   * spotlight are Lottie views; each kind is driven through its own library's API.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final FrameLayout levelOverlay;

  /**
   * Each lifeline button has a separate FrameLayout field beside it, here lifeline5050Container,
   * and the same pairing holds for the Phone, Skip and Time fields, so button and container are
   * distinct references.
   */
  @NonNull
  public final MaterialButton lifeline5050;

  @NonNull
  public final FrameLayout lifeline5050Container;

  @NonNull
  public final LinearLayout lifelineContainer;

  @NonNull
  public final MaterialButton lifelinePhone;

  @NonNull
  public final FrameLayout lifelinePhoneContainer;

  @NonNull
  public final MaterialButton lifelineSkip;

  @NonNull
  public final FrameLayout lifelineSkipContainer;

  @NonNull
  public final MaterialButton lifelineTime;

  @NonNull
  public final FrameLayout lifelineTimeContainer;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FrameLayout phoneFriendOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView questionImage;

  /**
   * A CardView, a different object and type from the ImageView held in questionImage.
   */
  @NonNull
  public final CardView questionImageContainer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ConstraintLayout quizContentWrapper;

  /**
   * The three star images are separate ImageView fields, and starsContainer is yet another
   * reference of type LinearLayout.
   */
  @NonNull
  public final ImageView resultFirstStar;

  @NonNull
  public final ImageView resultSecondStar;

  @NonNull
  public final ImageView resultThirdStar;

  @NonNull
  public final TextView resultsComplimentText;

  @NonNull
  public final ConstraintLayout resultsContainer;

  @NonNull
  public final LinearLayout resultsTimeContainer;

  @NonNull
  public final MaterialButton returnToQuizBtn;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final LottieAnimationView spotlight;

  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout timerContainer;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvFriendTimer;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final View vignetteOverlay;

  @NonNull
  public final MaterialButton watchRewardAdButton;

  /**
   * Receives every reference already checked for null by bind, so it performs no checks of its
   * own. Its parameter order must match the argument list in bind exactly. Many neighbours share a
   * type, such as the four MaterialButton choices in a row, so a swapped pair would still compile
   * and bind the wrong view.
   */
  private FragmentQuizLevelGameBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView bestQuizTime, @NonNull LottieAnimationView boxAnimation,
      @NonNull ImageView btnZoom, @NonNull MaterialButton choice1, @NonNull MaterialButton choice2,
      @NonNull MaterialButton choice3, @NonNull MaterialButton choice4,
      @NonNull Guideline choicesBottom, @NonNull ConstraintLayout choicesContainer,
      @NonNull TextView chooseFriendText, @NonNull CircularProgressBar circularProgress,
      @NonNull LottieAnimationView confettiAnimation, @NonNull TextView currentQuizTime,
      @NonNull MaterialButton disqualifiedButton, @NonNull ImageButton exitBtn,
      @NonNull MaterialButton exitQuizButton, @NonNull LinearLayout friendAnswerContainer,
      @NonNull TextView friendAnswerText, @NonNull ImageView friendAvatar,
      @NonNull LinearLayout friendsContainer, @NonNull TextView introLevelNumber,
      @NonNull TextView introLevelText, @NonNull ImageView introLogo,
      @NonNull FrameLayout introOverlay, @NonNull TextView isBestTime,
      @NonNull KonfettiView konfettiView, @NonNull FrameLayout levelOverlay,
      @NonNull MaterialButton lifeline5050, @NonNull FrameLayout lifeline5050Container,
      @NonNull LinearLayout lifelineContainer, @NonNull MaterialButton lifelinePhone,
      @NonNull FrameLayout lifelinePhoneContainer, @NonNull MaterialButton lifelineSkip,
      @NonNull FrameLayout lifelineSkipContainer, @NonNull MaterialButton lifelineTime,
      @NonNull FrameLayout lifelineTimeContainer, @NonNull MaterialButton nextButton,
      @NonNull FrameLayout phoneFriendOverlay, @NonNull ProgressBar progressBar,
      @NonNull ImageView questionImage, @NonNull CardView questionImageContainer,
      @NonNull TextView questionText, @NonNull ConstraintLayout quizContentWrapper,
      @NonNull ImageView resultFirstStar, @NonNull ImageView resultSecondStar,
      @NonNull ImageView resultThirdStar, @NonNull TextView resultsComplimentText,
      @NonNull ConstraintLayout resultsContainer, @NonNull LinearLayout resultsTimeContainer,
      @NonNull MaterialButton returnToQuizBtn, @NonNull TextView rewardPoints,
      @NonNull LottieAnimationView spotlight, @NonNull LinearLayout starsContainer,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusIcon,
      @NonNull TextView statusText, @NonNull FrameLayout timerContainer,
      @NonNull Guideline topGuideline, @NonNull TextView tvFriendTimer,
      @NonNull TextView tvLevelLabel, @NonNull TextView tvLevelNumber,
      @NonNull TextView tvQuestionNumber, @NonNull TextView tvTimeRemaining,
      @NonNull View vignetteOverlay, @NonNull MaterialButton watchRewardAdButton) {
    // Plain assignments only: nothing is inflated, looked up or wired here, so these fields are
    // the whole state of the object.
    this.rootView = rootView;
    this.background = background;
    this.bestQuizTime = bestQuizTime;
    this.boxAnimation = boxAnimation;
    this.btnZoom = btnZoom;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choicesBottom = choicesBottom;
    this.choicesContainer = choicesContainer;
    this.chooseFriendText = chooseFriendText;
    this.circularProgress = circularProgress;
    this.confettiAnimation = confettiAnimation;
    this.currentQuizTime = currentQuizTime;
    this.disqualifiedButton = disqualifiedButton;
    this.exitBtn = exitBtn;
    this.exitQuizButton = exitQuizButton;
    this.friendAnswerContainer = friendAnswerContainer;
    this.friendAnswerText = friendAnswerText;
    this.friendAvatar = friendAvatar;
    this.friendsContainer = friendsContainer;
    this.introLevelNumber = introLevelNumber;
    this.introLevelText = introLevelText;
    this.introLogo = introLogo;
    this.introOverlay = introOverlay;
    this.isBestTime = isBestTime;
    this.konfettiView = konfettiView;
    this.levelOverlay = levelOverlay;
    this.lifeline5050 = lifeline5050;
    this.lifeline5050Container = lifeline5050Container;
    this.lifelineContainer = lifelineContainer;
    this.lifelinePhone = lifelinePhone;
    this.lifelinePhoneContainer = lifelinePhoneContainer;
    this.lifelineSkip = lifelineSkip;
    this.lifelineSkipContainer = lifelineSkipContainer;
    this.lifelineTime = lifelineTime;
    this.lifelineTimeContainer = lifelineTimeContainer;
    this.nextButton = nextButton;
    this.phoneFriendOverlay = phoneFriendOverlay;
    this.progressBar = progressBar;
    this.questionImage = questionImage;
    this.questionImageContainer = questionImageContainer;
    this.questionText = questionText;
    this.quizContentWrapper = quizContentWrapper;
    this.resultFirstStar = resultFirstStar;
    this.resultSecondStar = resultSecondStar;
    this.resultThirdStar = resultThirdStar;
    this.resultsComplimentText = resultsComplimentText;
    this.resultsContainer = resultsContainer;
    this.resultsTimeContainer = resultsTimeContainer;
    this.returnToQuizBtn = returnToQuizBtn;
    this.rewardPoints = rewardPoints;
    this.spotlight = spotlight;
    this.starsContainer = starsContainer;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.timerContainer = timerContainer;
    this.topGuideline = topGuideline;
    this.tvFriendTimer = tvFriendTimer;
    this.tvLevelLabel = tvLevelLabel;
    this.tvLevelNumber = tvLevelNumber;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTimeRemaining = tvTimeRemaining;
    this.vignetteOverlay = vignetteOverlay;
    this.watchRewardAdButton = watchRewardAdButton;
  }

  /**
   * Required by the ViewBinding interface. The return type is narrowed to ConstraintLayout so
   * callers can use it without a cast; the value is the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when the caller will add the root to a container later or use it as a whole screen.
   */
  @NonNull
  public static FragmentQuizLevelGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_
    // attributes on the layout's root element take effect only once the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentQuizLevelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With a non-null
    // parent it still builds matching LayoutParams for the root. With attachToRoot false it
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_quiz_level_game, parent, false);
    // Attaching after inflation keeps root pointing at the inflated layout. Each call with true
    // adds one more child, so two calls add two separate copies of the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root has already been added to parent. In that case the caller gets
    // the exception and the new root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one from inflate. It throws
   * NullPointerException if any of the 66 ids is absent. It throws ClassCastException if a view is
   * found with a class other than its local variable's type, or if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentQuizLevelGameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, while the
    // looked-up locals stay scoped inside it. The only way out without a break is the return at
    // its end, so code after the block always runs with id holding a missing view's id.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters, and reporting
      // stops at the first absent id. With both choice2 and nextButton missing, for example, the
      // message mentions only choice2.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bestQuizTime;
      // findChildViewById returns a generic type, so the cast to TextView happens at this
      // assignment. A view with the right id but the wrong class throws ClassCastException here
      // rather than reaching the null check; View-typed locals such as background accept any
      // class.
      TextView bestQuizTime = ViewBindings.findChildViewById(rootView, id);
      if (bestQuizTime == null) {
        break missingId;
      }

      id = R.id.boxAnimation;
      LottieAnimationView boxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boxAnimation == null) {
        break missingId;
      }

      // The id is btn_zoom while the field is btnZoom. The same split holds for choices_bottom,
      // timer_container, top_guideline, tv_question_number and tv_time_remaining, so search the
      // layout for the id as spelled in these lookups.
      id = R.id.btn_zoom;
      ImageView btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.choice1;
      MaterialButton choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      MaterialButton choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choice3;
      MaterialButton choice3 = ViewBindings.findChildViewById(rootView, id);
      if (choice3 == null) {
        break missingId;
      }

      id = R.id.choice4;
      MaterialButton choice4 = ViewBindings.findChildViewById(rootView, id);
      if (choice4 == null) {
        break missingId;
      }

      // Guidelines go through the same null check as every other view, so a layout without this
      // Guideline makes bind fail even though the guideline itself draws nothing.
      id = R.id.choices_bottom;
      Guideline choicesBottom = ViewBindings.findChildViewById(rootView, id);
      if (choicesBottom == null) {
        break missingId;
      }

      id = R.id.choicesContainer;
      ConstraintLayout choicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (choicesContainer == null) {
        break missingId;
      }

      id = R.id.chooseFriendText;
      TextView chooseFriendText = ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendText == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.confettiAnimation;
      LottieAnimationView confettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.currentQuizTime;
      TextView currentQuizTime = ViewBindings.findChildViewById(rootView, id);
      if (currentQuizTime == null) {
        break missingId;
      }

      id = R.id.disqualifiedButton;
      MaterialButton disqualifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (disqualifiedButton == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      ImageButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exitQuizButton;
      MaterialButton exitQuizButton = ViewBindings.findChildViewById(rootView, id);
      if (exitQuizButton == null) {
        break missingId;
      }

      id = R.id.friendAnswerContainer;
      LinearLayout friendAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendAnswerContainer == null) {
        break missingId;
      }

      id = R.id.friendAnswerText;
      TextView friendAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (friendAnswerText == null) {
        break missingId;
      }

      id = R.id.friendAvatar;
      ImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (friendAvatar == null) {
        break missingId;
      }

      id = R.id.friendsContainer;
      LinearLayout friendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendsContainer == null) {
        break missingId;
      }

      id = R.id.introLevelNumber;
      TextView introLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (introLevelNumber == null) {
        break missingId;
      }

      id = R.id.introLevelText;
      TextView introLevelText = ViewBindings.findChildViewById(rootView, id);
      if (introLevelText == null) {
        break missingId;
      }

      id = R.id.introLogo;
      ImageView introLogo = ViewBindings.findChildViewById(rootView, id);
      if (introLogo == null) {
        break missingId;
      }

      id = R.id.introOverlay;
      FrameLayout introOverlay = ViewBindings.findChildViewById(rootView, id);
      if (introOverlay == null) {
        break missingId;
      }

      id = R.id.isBestTime;
      TextView isBestTime = ViewBindings.findChildViewById(rootView, id);
      if (isBestTime == null) {
        break missingId;
      }

      // A KonfettiView comes from a separate library, so this cast depends on the layout declaring
      // exactly that class under this id.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.levelOverlay;
      FrameLayout levelOverlay = ViewBindings.findChildViewById(rootView, id);
      if (levelOverlay == null) {
        break missingId;
      }

      id = R.id.lifeline5050;
      MaterialButton lifeline5050 = ViewBindings.findChildViewById(rootView, id);
      if (lifeline5050 == null) {
        break missingId;
      }

      id = R.id.lifeline5050Container;
      FrameLayout lifeline5050Container = ViewBindings.findChildViewById(rootView, id);
      if (lifeline5050Container == null) {
        break missingId;
      }

      id = R.id.lifelineContainer;
      LinearLayout lifelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifelineContainer == null) {
        break missingId;
      }

      id = R.id.lifelinePhone;
      MaterialButton lifelinePhone = ViewBindings.findChildViewById(rootView, id);
      if (lifelinePhone == null) {
        break missingId;
      }

      id = R.id.lifelinePhoneContainer;
      FrameLayout lifelinePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifelinePhoneContainer == null) {
        break missingId;
      }

      id = R.id.lifelineSkip;
      MaterialButton lifelineSkip = ViewBindings.findChildViewById(rootView, id);
      if (lifelineSkip == null) {
        break missingId;
      }

      id = R.id.lifelineSkipContainer;
      FrameLayout lifelineSkipContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifelineSkipContainer == null) {
        break missingId;
      }

      id = R.id.lifelineTime;
      MaterialButton lifelineTime = ViewBindings.findChildViewById(rootView, id);
      if (lifelineTime == null) {
        break missingId;
      }

      id = R.id.lifelineTimeContainer;
      FrameLayout lifelineTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifelineTimeContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneFriendOverlay;
      FrameLayout phoneFriendOverlay = ViewBindings.findChildViewById(rootView, id);
      if (phoneFriendOverlay == null) {
        break missingId;
      }

      // The platform ProgressBar, not the CircularProgressBar looked up earlier under
      // circularProgress; the two ids must map to their own classes.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionImageContainer;
      CardView questionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionImageContainer == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quizContentWrapper;
      ConstraintLayout quizContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (quizContentWrapper == null) {
        break missingId;
      }

      id = R.id.resultFirstStar;
      ImageView resultFirstStar = ViewBindings.findChildViewById(rootView, id);
      if (resultFirstStar == null) {
        break missingId;
      }

      id = R.id.resultSecondStar;
      ImageView resultSecondStar = ViewBindings.findChildViewById(rootView, id);
      if (resultSecondStar == null) {
        break missingId;
      }

      id = R.id.resultThirdStar;
      ImageView resultThirdStar = ViewBindings.findChildViewById(rootView, id);
      if (resultThirdStar == null) {
        break missingId;
      }

      id = R.id.resultsComplimentText;
      TextView resultsComplimentText = ViewBindings.findChildViewById(rootView, id);
      if (resultsComplimentText == null) {
        break missingId;
      }

      id = R.id.resultsContainer;
      ConstraintLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.resultsTimeContainer;
      LinearLayout resultsTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsTimeContainer == null) {
        break missingId;
      }

      id = R.id.returnToQuizBtn;
      MaterialButton returnToQuizBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnToQuizBtn == null) {
        break missingId;
      }

      id = R.id.rewardPoints;
      TextView rewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoints == null) {
        break missingId;
      }

      id = R.id.spotlight;
      LottieAnimationView spotlight = ViewBindings.findChildViewById(rootView, id);
      if (spotlight == null) {
        break missingId;
      }

      id = R.id.starsContainer;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timer_container;
      FrameLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvFriendTimer;
      TextView tvFriendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTimer == null) {
        break missingId;
      }

      id = R.id.tvLevelLabel;
      TextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvLevelNumber;
      TextView tvLevelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Declared as View, so any view class under this id passes; only its absence stops the
      // binding.
      id = R.id.vignetteOverlay;
      View vignetteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vignetteOverlay == null) {
        break missingId;
      }

      // Last lookup; only after it passes does control reach the constructor. Adding a view to the
      // chain therefore means adding a local here, a constructor parameter and a field, all in
      // matching positions.
      id = R.id.watchRewardAdButton;
      MaterialButton watchRewardAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardAdButton == null) {
        break missingId;
      }

      // The cast of the root is the last check. A root of another type throws ClassCastException
      // here, after all 66 lookups have already succeeded.
      return new FragmentQuizLevelGameBinding((ConstraintLayout) rootView, background, bestQuizTime,
          boxAnimation, btnZoom, choice1, choice2, choice3, choice4, choicesBottom,
          choicesContainer, chooseFriendText, circularProgress, confettiAnimation,
          currentQuizTime, disqualifiedButton, exitBtn, exitQuizButton, friendAnswerContainer,
          friendAnswerText, friendAvatar, friendsContainer, introLevelNumber, introLevelText,
          introLogo, introOverlay, isBestTime, konfettiView, levelOverlay, lifeline5050,
          lifeline5050Container, lifelineContainer, lifelinePhone, lifelinePhoneContainer,
          lifelineSkip, lifelineSkipContainer, lifelineTime, lifelineTimeContainer, nextButton,
          phoneFriendOverlay, progressBar, questionImage, questionImageContainer, questionText,
          quizContentWrapper, resultFirstStar, resultSecondStar, resultThirdStar,
          resultsComplimentText, resultsContainer, resultsTimeContainer, returnToQuizBtn,
          rewardPoints, spotlight, starsContainer, statusContainer, statusIcon, statusText,
          timerContainer, topGuideline, tvFriendTimer, tvLevelLabel, tvLevelNumber,
          tvQuestionNumber, tvTimeRemaining, vignetteOverlay, watchRewardAdButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the view. A missing choice3, for example, reads
    // as "com.zenlevia.zenlevia:id/choice3".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so inflate and other callers need no throws clause. No
    // binding object exists on this path, because the constructor runs only once every view has
    // been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
