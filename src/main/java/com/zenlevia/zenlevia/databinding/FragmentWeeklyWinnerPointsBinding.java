/*
 * Holds typed references to the views of the weekly winner points layout: a FrameLayout root,
 * three animation views, a ticker, four text labels, two LinearLayout containers, a
 * ConstraintLayout and a RecyclerView. Callers can inflate the layout through either inflate
 * method, or pass a tree they already hold to bind. Both paths end in bind, which looks up each of
 * the twelve child views by id and throws if any of them is absent. Once built, the binding never
 * changes, so every field stays non-null for the life of the instance.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;
import com.zenlevia.zenlevia.R;

public final class FragmentWeeklyWinnerPointsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it as
   * a FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView boxAnimation;

  @NonNull
  public final LinearLayout claimRewardButton;

  @NonNull
  public final TextView claimRewardText;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView numberOfPointsText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayout pointsTextContainer;

  @NonNull
  public final TickerView rewardPointsTicker;

  @NonNull
  public final LottieAnimationView spotlight;

  @NonNull
  public final RecyclerView weeklyWinnerRecyclerView;

  /**
   * Private, so instances come only from bind, which stores each view only after finding it in the
   * tree.
   */
  private FragmentWeeklyWinnerPointsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView boxAnimation, @NonNull LinearLayout claimRewardButton,
      @NonNull TextView claimRewardText, @NonNull LottieAnimationView confettiAnimation,
      @NonNull TextView congratsText, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView numberOfPointsText, @NonNull TextView pointsText,
      @NonNull LinearLayout pointsTextContainer, @NonNull TickerView rewardPointsTicker,
      @NonNull LottieAnimationView spotlight, @NonNull RecyclerView weeklyWinnerRecyclerView) {
    this.rootView = rootView;
    this.boxAnimation = boxAnimation;
    this.claimRewardButton = claimRewardButton;
    this.claimRewardText = claimRewardText;
    this.confettiAnimation = confettiAnimation;
    this.congratsText = congratsText;
    this.mainLayout = mainLayout;
    this.numberOfPointsText = numberOfPointsText;
    this.pointsText = pointsText;
    this.pointsTextContainer = pointsTextContainer;
    this.rewardPointsTicker = rewardPointsTicker;
    this.spotlight = spotlight;
    this.weeklyWinnerRecyclerView = weeklyWinnerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Because there is no parent, the root's layout attributes that depend on a container are not
   * turned into layout params. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentWeeklyWinnerPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyWinnerPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent's type while
    // leaving the attach to the branch below, so a caller can receive an unattached view.
    View root = inflater.inflate(R.layout.fragment_weekly_winner_points, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException, because
    // addView is called on parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup still leaves the view added to parent.
    return bind(root);
  }

  /**
   * Looks up the twelve views in a fixed order and stops at the first one absent. For example, if
   * spotlight is missing, id holds R.id.spotlight when the break runs, and the exception names
   * that resource. The root must also be a FrameLayout, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentWeeklyWinnerPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boxAnimation;
      // findChildViewById searches the views under rootView, not rootView itself. It returns null
      // rather than throwing when nothing matches, and the null checks below rely on that.
      LottieAnimationView boxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boxAnimation == null) {
        break missingId;
      }

      id = R.id.claimRewardButton;
      LinearLayout claimRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (claimRewardButton == null) {
        break missingId;
      }

      id = R.id.claimRewardText;
      TextView claimRewardText = ViewBindings.findChildViewById(rootView, id);
      if (claimRewardText == null) {
        break missingId;
      }

      id = R.id.confettiAnimation;
      LottieAnimationView confettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.numberOfPointsText;
      TextView numberOfPointsText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPointsText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.pointsTextContainer;
      LinearLayout pointsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextContainer == null) {
        break missingId;
      }

      id = R.id.rewardPointsTicker;
      TickerView rewardPointsTicker = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsTicker == null) {
        break missingId;
      }

      id = R.id.spotlight;
      LottieAnimationView spotlight = ViewBindings.findChildViewById(rootView, id);
      if (spotlight == null) {
        break missingId;
      }

      id = R.id.weeklyWinnerRecyclerView;
      RecyclerView weeklyWinnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWinnerRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new FragmentWeeklyWinnerPointsBinding((FrameLayout) rootView, boxAnimation,
          claimRewardButton, claimRewardText, confettiAnimation, congratsText, mainLayout,
          numberOfPointsText, pointsText, pointsTextContainer, rewardPointsTicker, spotlight,
          weeklyWinnerRecyclerView);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives that
    // view's resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
