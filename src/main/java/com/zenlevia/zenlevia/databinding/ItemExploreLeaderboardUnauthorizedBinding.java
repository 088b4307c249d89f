/*
 * Binds the item_explore_leaderboard_unauthorized layout, whose root is a CardView, to seven child
 * views found by id. Six of these ids also appear in the item_explore_leaderboard binding; this
 * one instead holds loginSignUpBtn and has no avatar, points, rank or view button. inflate builds
 * the tree and hands it to bind, which either returns a binding with every reference set or throws
 * naming the first absent id in field-name order.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

public final class ItemExploreLeaderboardUnauthorizedBinding implements ViewBinding {
  /**
   * Root card, reached through getRoot rather than a public field.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as LottieAnimationView, as are crown and liveDot, so the view under each id must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView boxAnimation;

  @NonNull
  public final LottieAnimationView crown;

  @NonNull
  public final TextView leaderboardTitle;

  @NonNull
  public final LottieAnimationView liveDot;

  /**
   * Must be a MaterialButton in the layout, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton loginSignUpBtn;

  @NonNull
  public final LinearLayout timeLeftContainer;

  @NonNull
  public final TextView timeLeftTextView;

  /**
   * Private, so only bind creates instances, after every child has passed its null check.
   */
  private ItemExploreLeaderboardUnauthorizedBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView boxAnimation, @NonNull LottieAnimationView crown,
      @NonNull TextView leaderboardTitle, @NonNull LottieAnimationView liveDot,
      @NonNull MaterialButton loginSignUpBtn, @NonNull LinearLayout timeLeftContainer,
      @NonNull TextView timeLeftTextView) {
    this.rootView = rootView;
    this.boxAnimation = boxAnimation;
    this.crown = crown;
    this.leaderboardTitle = leaderboardTitle;
    this.liveDot = liveDot;
    this.loginSignUpBtn = loginSignUpBtn;
    this.timeLeftContainer = timeLeftContainer;
    this.timeLeftTextView = timeLeftTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreLeaderboardUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreLeaderboardUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_explore_leaderboard_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreLeaderboardUnauthorizedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups stop at the first absent view; for example, if loginSignUpBtn is absent,
    // timeLeftContainer and timeLeftTextView are never searched.
    missingId: {
      id = R.id.boxAnimation;
      LottieAnimationView boxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boxAnimation == null) {
        break missingId;
      }

      id = R.id.crown;
      LottieAnimationView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.leaderboardTitle;
      TextView leaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTitle == null) {
        break missingId;
      }

      id = R.id.liveDot;
      LottieAnimationView liveDot = ViewBindings.findChildViewById(rootView, id);
      if (liveDot == null) {
        break missingId;
      }

      id = R.id.loginSignUpBtn;
      MaterialButton loginSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpBtn == null) {
        break missingId;
      }

      id = R.id.timeLeftContainer;
      LinearLayout timeLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftContainer == null) {
        break missingId;
      }

      id = R.id.timeLeftTextView;
      TextView timeLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemExploreLeaderboardUnauthorizedBinding((CardView) rootView, boxAnimation,
          crown, leaderboardTitle, liveDot, loginSignUpBtn, timeLeftContainer, timeLeftTextView);
    }
    // id still holds the failed lookup's id here; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
