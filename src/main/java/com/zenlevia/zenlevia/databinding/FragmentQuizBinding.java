/*
 * Binds the quiz screen layout, R.layout.fragment_quiz, to one object whose fields point at its
 * answer choices, question text and image, timer views, status and countdown labels, confetti view
 * and overlay. inflate creates the view tree and defers to bind. bind finds each view by id in a
 * fixed order and builds the object only when all of them exist, so code using the fields never
 * has to null-check them. The root ConstraintLayout is stored twice, as the private root returned
 * by getRoot and as the public quizRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as quizRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choice1;

  @NonNull
  public final LinearLayout choice2;

  @NonNull
  public final LinearLayout choicesContainer;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final CardView questionImageContainer;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final NestedScrollView quizContent;

  /**
   * Assigned from the root view in bind rather than found by id, so it and getRoot() are one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout quizRoot;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeLeft;

  /**
   * Typed as a plain View, so callers can change only generic properties such as size, visibility
   * or background without casting.
   */
  @NonNull
  public final View timerBar;

  @NonNull
  public final RelativeLayout timerBarContainer;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final View vignetteOverlay;

  /**
   * Private; bind is the only caller, and it passes in views it has already checked for null.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout choice1,
      @NonNull LinearLayout choice2, @NonNull LinearLayout choicesContainer,
      @NonNull MaterialButton exitButton, @NonNull KonfettiView konfettiView,
      @NonNull ProgressBar progressBar, @NonNull ImageView questionImage,
      @NonNull CardView questionImageContainer, @NonNull TextView questionText,
      @NonNull NestedScrollView quizContent, @NonNull ConstraintLayout quizRoot,
      @NonNull TextView statusText, @NonNull TextView timeLeft, @NonNull View timerBar,
      @NonNull RelativeLayout timerBarContainer, @NonNull TextView tvGo, @NonNull TextView tvReady,
      @NonNull View vignetteOverlay) {
    this.rootView = rootView;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choicesContainer = choicesContainer;
    this.exitButton = exitButton;
    this.konfettiView = konfettiView;
    this.progressBar = progressBar;
    this.questionImage = questionImage;
    this.questionImageContainer = questionImageContainer;
    this.questionText = questionText;
    this.quizContent = quizContent;
    this.quizRoot = quizRoot;
    this.statusText = statusText;
    this.timeLeft = timeLeft;
    this.timerBar = timerBar;
    this.timerBarContainer = timerBarContainer;
    this.tvGo = tvGo;
    this.tvReady = tvReady;
    this.vignetteOverlay = vignetteOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the quiz layout's own root instead of the parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried. For
    // example, if statusText is absent, id stays R.id.statusText, timeLeft and the views after it
    // are not searched, and the thrown message names statusText.
    missingId: {
      id = R.id.choice1;
      LinearLayout choice1 = ViewBindings.findChildViewById(rootView, id);
      if (choice1 == null) {
        break missingId;
      }

      id = R.id.choice2;
      LinearLayout choice2 = ViewBindings.findChildViewById(rootView, id);
      if (choice2 == null) {
        break missingId;
      }

      id = R.id.choicesContainer;
      LinearLayout choicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (choicesContainer == null) {
        break missingId;
      }

      id = R.id.exitButton;
      MaterialButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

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

      id = R.id.quizContent;
      NestedScrollView quizContent = ViewBindings.findChildViewById(rootView, id);
      if (quizContent == null) {
        break missingId;
      }

      // The root is not among its own descendants, so it is cast instead of searched for. A root
      // that is not a ConstraintLayout fails here with ClassCastException, before the remaining
      // lookups.
      ConstraintLayout quizRoot = (ConstraintLayout) rootView;

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timerBar;
      View timerBar = ViewBindings.findChildViewById(rootView, id);
      if (timerBar == null) {
        break missingId;
      }

      id = R.id.timerBarContainer;
      RelativeLayout timerBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerBarContainer == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvReady;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.vignetteOverlay;
      View vignetteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vignetteOverlay == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups found a view; rootView is cast again for the
      // private root field.
      return new FragmentQuizBinding((ConstraintLayout) rootView, choice1, choice2, choicesContainer,
          exitButton, konfettiView, progressBar, questionImage, questionImageContainer, questionText,
          quizContent, quizRoot, statusText, timeLeft, timerBar, timerBarContainer, tvGo, tvReady,
          vignetteOverlay);
    }
    // Converts the missing numeric id into its resource name so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
