/*
 * Gives typed access to the views of the weekly-winner bottom sheet layout, so callers can skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves 29 descendants by id, one after another, and wraps them with the FrameLayout root in an
 * immutable binding. If any lookup comes back null, the search stops and a NullPointerException
 * names that view's resource id. No binding is ever returned with a missing view.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Instances can only come from bind, because the constructor is private. So every public field of
 * a returned binding is non-null and belongs to the same view tree as getRoot.
 */
public final class FragmentLeaderboardWeeklyWinnerBottomSheetBinding implements ViewBinding {
  /**
   * This is the top of the view tree handed to bind, exposed only through getRoot. bind casts it
   * to FrameLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once from bind's lookup of the matching id and is final. A binding
   * never switches to another view; inflating again yields a new binding with new views.
   */
  @NonNull
  public final LottieAnimationView boxAnimation;

  @NonNull
  public final LottieAnimationView chest;

  @NonNull
  public final LinearLayout claimRewardButton;

  @NonNull
  public final TextView claimRewardText;

  /**
   * coin1 and coin2 are looked up with the ids coin_1 and coin_2, while coin3 and coin4 use ids
   * with no underscore. Renaming any of these ids in the layout means changing the matching line
   * in bind.
   */
  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final ImageView coin3;

  @NonNull
  public final ImageView coin4;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout nextOrDismissButton;

  @NonNull
  public final TextView nextOrDismissText;

  @NonNull
  public final LottieAnimationView noRewardAnimation;

  @NonNull
  public final TextView noRewardBtnText;

  @NonNull
  public final LinearLayout noRewardButton;

  @NonNull
  public final TextView noRewardDescriptionText;

  @NonNull
  public final TextView numberOfPointsText;

  @NonNull
  public final LinearLayout playAdButton;

  @NonNull
  public final FrameLayout playAdContainer;

  @NonNull
  public final TextView playAdLine1;

  @NonNull
  public final TextView playAdLine2;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayout pointsTextContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rewardContainer;

  @NonNull
  public final TickerView rewardPointsTicker;

  @NonNull
  public final LottieAnimationView spotlight;

  @NonNull
  public final RecyclerView weeklyWinnerRecyclerView;

  /**
   * This is reached only after every lookup in bind has succeeded. It stores the arguments as
   * given and does no checks of its own.
   */
  private FragmentLeaderboardWeeklyWinnerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView boxAnimation, @NonNull LottieAnimationView chest,
      @NonNull LinearLayout claimRewardButton, @NonNull TextView claimRewardText,
      @NonNull ImageView coin1, @NonNull ImageView coin2, @NonNull ImageView coin3,
      @NonNull ImageView coin4, @NonNull LottieAnimationView confettiAnimation,
      @NonNull TextView congratsText, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout nextOrDismissButton, @NonNull TextView nextOrDismissText,
      @NonNull LottieAnimationView noRewardAnimation, @NonNull TextView noRewardBtnText,
      @NonNull LinearLayout noRewardButton, @NonNull TextView noRewardDescriptionText,
      @NonNull TextView numberOfPointsText, @NonNull LinearLayout playAdButton,
      @NonNull FrameLayout playAdContainer, @NonNull TextView playAdLine1,
      @NonNull TextView playAdLine2, @NonNull TextView pointsText,
      @NonNull LinearLayout pointsTextContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rewardContainer, @NonNull TickerView rewardPointsTicker,
      @NonNull LottieAnimationView spotlight, @NonNull RecyclerView weeklyWinnerRecyclerView) {
    this.rootView = rootView;
    this.boxAnimation = boxAnimation;
    this.chest = chest;
    this.claimRewardButton = claimRewardButton;
    this.claimRewardText = claimRewardText;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.coin4 = coin4;
    this.confettiAnimation = confettiAnimation;
    this.congratsText = congratsText;
    this.mainLayout = mainLayout;
    this.nextOrDismissButton = nextOrDismissButton;
    this.nextOrDismissText = nextOrDismissText;
    this.noRewardAnimation = noRewardAnimation;
    this.noRewardBtnText = noRewardBtnText;
    this.noRewardButton = noRewardButton;
    this.noRewardDescriptionText = noRewardDescriptionText;
    this.numberOfPointsText = numberOfPointsText;
    this.playAdButton = playAdButton;
    this.playAdContainer = playAdContainer;
    this.playAdLine1 = playAdLine1;
    this.playAdLine2 = playAdLine2;
    this.pointsText = pointsText;
    this.pointsTextContainer = pointsTextContainer;
    this.progressBar = progressBar;
    this.rewardContainer = rewardContainer;
    this.rewardPointsTicker = rewardPointsTicker;
    this.spotlight = spotlight;
    this.weeklyWinnerRecyclerView = weeklyWinnerRecyclerView;
  }

  /**
   * Returns the exact FrameLayout that bind received, not a copy. Views added to or removed from
   * it show up in every field that refers to its descendants.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent to build layout params from, the root's
   * own layout attributes are not applied until someone adds it to a container.
   */
  @NonNull
  public static FragmentLeaderboardWeeklyWinnerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false. The parent is passed only so the root's layout
   * attributes become layout params suited to it. Attaching is done by hand below, so
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentLeaderboardWeeklyWinnerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaderboard_weekly_winner_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout that lacks a required id fails at inflation rather than
    // at first use of the field.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding once all are
   * found. The first null ends the search, so only that id is reported. Example: if coin3 is
   * absent, the lookups from boxAnimation through coin_2 succeed, id is left at R.id.coin3, and
   * the exception names coin3 even if later views are also absent.
   */
  @NonNull
  public static FragmentLeaderboardWeeklyWinnerBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with one break, while
    // the success path returns from inside the block.
    missingId: {
      // findChildViewById searches only the root's descendants and never matches the root itself.
      // Each of these ids must therefore sit on a view inside the FrameLayout.
      id = R.id.boxAnimation;
      LottieAnimationView boxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boxAnimation == null) {
        break missingId;
      }

      id = R.id.chest;
      LottieAnimationView chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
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

      id = R.id.coin_1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin_2;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      ImageView coin3 = ViewBindings.findChildViewById(rootView, id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.coin4;
      ImageView coin4 = ViewBindings.findChildViewById(rootView, id);
      if (coin4 == null) {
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

      id = R.id.nextOrDismissButton;
      LinearLayout nextOrDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (nextOrDismissButton == null) {
        break missingId;
      }

      id = R.id.nextOrDismissText;
      TextView nextOrDismissText = ViewBindings.findChildViewById(rootView, id);
      if (nextOrDismissText == null) {
        break missingId;
      }

      id = R.id.noRewardAnimation;
      LottieAnimationView noRewardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (noRewardAnimation == null) {
        break missingId;
      }

      id = R.id.noRewardBtnText;
      TextView noRewardBtnText = ViewBindings.findChildViewById(rootView, id);
      if (noRewardBtnText == null) {
        break missingId;
      }

      id = R.id.noRewardButton;
      LinearLayout noRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (noRewardButton == null) {
        break missingId;
      }

      id = R.id.noRewardDescriptionText;
      TextView noRewardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (noRewardDescriptionText == null) {
        break missingId;
      }

      id = R.id.numberOfPointsText;
      TextView numberOfPointsText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPointsText == null) {
        break missingId;
      }

      id = R.id.playAdButton;
      LinearLayout playAdButton = ViewBindings.findChildViewById(rootView, id);
      if (playAdButton == null) {
        break missingId;
      }

      id = R.id.playAdContainer;
      FrameLayout playAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (playAdContainer == null) {
        break missingId;
      }

      id = R.id.playAdLine1;
      TextView playAdLine1 = ViewBindings.findChildViewById(rootView, id);
      if (playAdLine1 == null) {
        break missingId;
      }

      id = R.id.playAdLine2;
      TextView playAdLine2 = ViewBindings.findChildViewById(rootView, id);
      if (playAdLine2 == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardContainer;
      LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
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

      // Every local here has passed its null check, which is what backs the @NonNull on each
      // field. The cast relies on the same FrameLayout root that getRoot returns.
      return new FragmentLeaderboardWeeklyWinnerBottomSheetBinding((FrameLayout) rootView, boxAnimation,
          chest, claimRewardButton, claimRewardText, coin1, coin2, coin3, coin4, confettiAnimation,
          congratsText, mainLayout, nextOrDismissButton, nextOrDismissText, noRewardAnimation,
          noRewardBtnText, noRewardButton, noRewardDescriptionText, numberOfPointsText, playAdButton,
          playAdContainer, playAdLine1, playAdLine2, pointsText, pointsTextContainer, progressBar,
          rewardContainer, rewardPointsTicker, spotlight, weeklyWinnerRecyclerView);
    }
    // This is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns it into the full package, type and name form for the message. For an
    // id the resources do not know, getResourceName would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
