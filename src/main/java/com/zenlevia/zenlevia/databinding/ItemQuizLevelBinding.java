/*
 * Binds the item_quiz_level layout, rooted at a MaterialCardView, to twelve typed child views:
 * four text views, four image views, two Material buttons and two containers. inflate builds the
 * tree from the layout and passes it to bind. bind resolves every child by id in a fixed order
 * before the private constructor stores them in final fields. Binding is all-or-nothing: if any of
 * the twelve lookups fails, no instance is created, and a NullPointerException names the first id
 * that is missing.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenlevia.zenlevia.R;

public final class ItemQuizLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bestTime;

  @NonNull
  public final TextView coolDownTimer;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final TextView largeLevelText;

  @NonNull
  public final TextView level;

  /**
   * levelContainer is a ConstraintLayout and statsContainer a LinearLayout. A layout that declares
   * either id on a different view type fails when bind assigns the lookup result, throwing
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout levelContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final MaterialButton playAdBtn;

  @NonNull
  public final MaterialButton playLevelBtn;

  @NonNull
  public final ImageView secondStar;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final ImageView thirdStar;

  private ItemQuizLevelBinding(@NonNull MaterialCardView rootView, @NonNull TextView bestTime,
      @NonNull TextView coolDownTimer, @NonNull ImageView firstStar,
      @NonNull TextView largeLevelText, @NonNull TextView level,
      @NonNull ConstraintLayout levelContainer, @NonNull ImageView lockIcon,
      @NonNull MaterialButton playAdBtn, @NonNull MaterialButton playLevelBtn,
      @NonNull ImageView secondStar, @NonNull LinearLayout statsContainer,
      @NonNull ImageView thirdStar) {
    this.rootView = rootView;
    this.bestTime = bestTime;
    this.coolDownTimer = coolDownTimer;
    this.firstStar = firstStar;
    this.largeLevelText = largeLevelText;
    this.level = level;
    this.levelContainer = levelContainer;
    this.lockIcon = lockIcon;
    this.playAdBtn = playAdBtn;
    this.playLevelBtn = playLevelBtn;
    this.secondStar = secondStar;
    this.statsContainer = statsContainer;
    this.thirdStar = thirdStar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. The view joins parent only through the
    // addView below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizLevelBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Ids are checked in the alphabetical order of the field names. If several views are absent,
    // the one earliest in this order is reported: a layout missing both lockIcon and thirdStar
    // reports lockIcon, because id still holds R.id.lockIcon when the break happens.
    missingId: {
      id = R.id.bestTime;
      // findChildViewById returns null when no view below rootView has this id. Each null jumps
      // past the return straight to the exception.
      TextView bestTime = ViewBindings.findChildViewById(rootView, id);
      if (bestTime == null) {
        break missingId;
      }

      id = R.id.coolDownTimer;
      TextView coolDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (coolDownTimer == null) {
        break missingId;
      }

      id = R.id.firstStar;
      ImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.largeLevelText;
      TextView largeLevelText = ViewBindings.findChildViewById(rootView, id);
      if (largeLevelText == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      ConstraintLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.playAdBtn;
      MaterialButton playAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAdBtn == null) {
        break missingId;
      }

      id = R.id.playLevelBtn;
      MaterialButton playLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (playLevelBtn == null) {
        break missingId;
      }

      id = R.id.secondStar;
      ImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.thirdStar;
      ImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      // When control reaches this point, all twelve children are non-null, which matches the
      // @NonNull fields. The cast requires a MaterialCardView root.
      return new ItemQuizLevelBinding((MaterialCardView) rootView, bestTime, coolDownTimer,
          firstStar, largeLevelText, level, levelContainer, lockIcon, playAdBtn, playLevelBtn,
          secondStar, statsContainer, thirdStar);
    }
    // getResourceName turns the int id back into its package:type/name form, so the message ends
    // in a name such as id/lockIcon rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
