/*
 * Holds typed references to the views of the fragment_leaderboard layout. These include an app
 * bar, first, second and third user entries, a filter toggle with two buttons, a time-left area, a
 * sticky rank row, a refresh container and two RecyclerViews. inflate loads the layout and hands
 * its root to bind, which finds thirty-two child views by id in alphabetical field order and stops
 * at the first one that is missing. The root is a CoordinatorLayout that is also stored as
 * coordinator. Each lookup's generic result is cast to the declared field type, so a view with the
 * right id but the wrong class fails with ClassCastException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.ui.CustomSwipeRefreshLayout;

public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object that bind also stores in coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found on its own by id; bind does not check that this button, or weeklyFilterBtn, sits inside
   * timeFilterToggleContainer.
   */
  @NonNull
  public final MaterialButton allTimeFilterBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButton;

  /**
   * Not looked up: it is the root view itself, so a change made through coordinator or through
   * getRoot affects one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView firstUserImage;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final TextView firstUserScore;

  /**
   * Declared as LottieAnimationView, so the layout entry with this id must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final LottieAnimationView liveDot;

  @NonNull
  public final RecyclerView metricsRecyclerView;

  @NonNull
  public final FrameLayout pillsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final TextView secondPlaceText;

  @NonNull
  public final ImageView secondUserImage;

  @NonNull
  public final TextView secondUserName;

  @NonNull
  public final TextView secondUserScore;

  @NonNull
  public final LinearLayout stickyRank;

  @NonNull
  public final ImageView stickyRankAvatar;

  @NonNull
  public final TextView stickyRankName;

  @NonNull
  public final TextView stickyRankNumber;

  @NonNull
  public final TextView stickyRankPoints;

  /**
   * Declared as the app's CustomSwipeRefreshLayout, so a view of any other class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView thirdPlaceText;

  @NonNull
  public final ImageView thirdUserImage;

  @NonNull
  public final TextView thirdUserName;

  @NonNull
  public final TextView thirdUserScore;

  /**
   * Declared as MaterialButtonToggleGroup, which is separate from the two MaterialButton fields
   * even if they are its children in the layout.
   */
  @NonNull
  public final MaterialButtonToggleGroup timeFilterToggleContainer;

  @NonNull
  public final LinearLayout timeLeftContainer;

  @NonNull
  public final TextView timeLeftTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final MaterialButton weeklyFilterBtn;

  /**
   * Takes thirty-four views in the same order as the fields. Thirteen of them are TextViews, so
   * swapping two arguments of the same type still compiles but binds each view to the other's
   * field; keep this order and the call in bind matched.
   */
  private FragmentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton allTimeFilterBtn, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButton, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView crown, @NonNull ImageView firstUserImage,
      @NonNull TextView firstUserName, @NonNull TextView firstUserScore,
      @NonNull LottieAnimationView liveDot, @NonNull RecyclerView metricsRecyclerView,
      @NonNull FrameLayout pillsContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rankRecyclerView, @NonNull TextView secondPlaceText,
      @NonNull ImageView secondUserImage, @NonNull TextView secondUserName,
      @NonNull TextView secondUserScore, @NonNull LinearLayout stickyRank,
      @NonNull ImageView stickyRankAvatar, @NonNull TextView stickyRankName,
      @NonNull TextView stickyRankNumber, @NonNull TextView stickyRankPoints,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView thirdPlaceText,
      @NonNull ImageView thirdUserImage, @NonNull TextView thirdUserName,
      @NonNull TextView thirdUserScore, @NonNull MaterialButtonToggleGroup timeFilterToggleContainer,
      @NonNull LinearLayout timeLeftContainer, @NonNull TextView timeLeftTextView,
      @NonNull TextView title, @NonNull LinearLayout topSection,
      @NonNull MaterialButton weeklyFilterBtn) {
    this.rootView = rootView;
    this.allTimeFilterBtn = allTimeFilterBtn;
    this.appbar = appbar;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.crown = crown;
    this.firstUserImage = firstUserImage;
    this.firstUserName = firstUserName;
    this.firstUserScore = firstUserScore;
    this.liveDot = liveDot;
    this.metricsRecyclerView = metricsRecyclerView;
    this.pillsContainer = pillsContainer;
    this.progressBar = progressBar;
    this.rankRecyclerView = rankRecyclerView;
    this.secondPlaceText = secondPlaceText;
    this.secondUserImage = secondUserImage;
    this.secondUserName = secondUserName;
    this.secondUserScore = secondUserScore;
    this.stickyRank = stickyRank;
    this.stickyRankAvatar = stickyRankAvatar;
    this.stickyRankName = stickyRankName;
    this.stickyRankNumber = stickyRankNumber;
    this.stickyRankPoints = stickyRankPoints;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdPlaceText = thirdPlaceText;
    this.thirdUserImage = thirdUserImage;
    this.thirdUserName = thirdUserName;
    this.thirdUserScore = thirdUserScore;
    this.timeFilterToggleContainer = timeFilterToggleContainer;
    this.timeLeftContainer = timeLeftContainer;
    this.timeLeftTextView = timeLeftTextView;
    this.title = title;
    this.topSection = topSection;
    this.weeklyFilterBtn = weeklyFilterBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same reference as coordinator, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the leaderboard
    // root even when a parent is given; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    // A true flag with a null parent throws a NullPointerException here, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at any break id names exactly the view whose
      // lookup returned null.
      id = R.id.allTimeFilterBtn;
      MaterialButton allTimeFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (allTimeFilterBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken from the root rather than searched, because the lookup helper only looks below the
      // root. This cast runs before the crown lookup and the rest, so a root that is not a
      // CoordinatorLayout throws ClassCastException here even if later views are also missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.firstUserImage;
      ImageView firstUserImage = ViewBindings.findChildViewById(rootView, id);
      if (firstUserImage == null) {
        break missingId;
      }

      id = R.id.firstUserName;
      TextView firstUserName = ViewBindings.findChildViewById(rootView, id);
      if (firstUserName == null) {
        break missingId;
      }

      id = R.id.firstUserScore;
      TextView firstUserScore = ViewBindings.findChildViewById(rootView, id);
      if (firstUserScore == null) {
        break missingId;
      }

      id = R.id.liveDot;
      LottieAnimationView liveDot = ViewBindings.findChildViewById(rootView, id);
      if (liveDot == null) {
        break missingId;
      }

      id = R.id.metricsRecyclerView;
      RecyclerView metricsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metricsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pillsContainer;
      FrameLayout pillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pillsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rankRecyclerView;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondPlaceText;
      TextView secondPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceText == null) {
        break missingId;
      }

      id = R.id.secondUserImage;
      ImageView secondUserImage = ViewBindings.findChildViewById(rootView, id);
      if (secondUserImage == null) {
        break missingId;
      }

      id = R.id.secondUserName;
      TextView secondUserName = ViewBindings.findChildViewById(rootView, id);
      if (secondUserName == null) {
        break missingId;
      }

      id = R.id.secondUserScore;
      TextView secondUserScore = ViewBindings.findChildViewById(rootView, id);
      if (secondUserScore == null) {
        break missingId;
      }

      id = R.id.stickyRank;
      LinearLayout stickyRank = ViewBindings.findChildViewById(rootView, id);
      if (stickyRank == null) {
        break missingId;
      }

      id = R.id.stickyRankAvatar;
      ImageView stickyRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (stickyRankAvatar == null) {
        break missingId;
      }

      id = R.id.stickyRankName;
      TextView stickyRankName = ViewBindings.findChildViewById(rootView, id);
      if (stickyRankName == null) {
        break missingId;
      }

      id = R.id.stickyRankNumber;
      TextView stickyRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (stickyRankNumber == null) {
        break missingId;
      }

      id = R.id.stickyRankPoints;
      TextView stickyRankPoints = ViewBindings.findChildViewById(rootView, id);
      if (stickyRankPoints == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The helper searches the subtree of each child of the root in turn, so this finds the
      // refresh container at any depth; if the id appears more than once, the match in the
      // earliest child subtree is returned.
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdPlaceText;
      TextView thirdPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceText == null) {
        break missingId;
      }

      id = R.id.thirdUserImage;
      ImageView thirdUserImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserImage == null) {
        break missingId;
      }

      id = R.id.thirdUserName;
      TextView thirdUserName = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserName == null) {
        break missingId;
      }

      id = R.id.thirdUserScore;
      TextView thirdUserScore = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserScore == null) {
        break missingId;
      }

      id = R.id.timeFilterToggleContainer;
      MaterialButtonToggleGroup timeFilterToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterToggleContainer == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSection;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.weeklyFilterBtn;
      MaterialButton weeklyFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyFilterBtn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; rootView is cast again for the
      // first parameter and is the same object already passed as coordinator.
      return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, allTimeFilterBtn, appbar,
          backButton, coordinator, crown, firstUserImage, firstUserName, firstUserScore, liveDot,
          metricsRecyclerView, pillsContainer, progressBar, rankRecyclerView, secondPlaceText,
          secondUserImage, secondUserName, secondUserScore, stickyRank, stickyRankAvatar,
          stickyRankName, stickyRankNumber, stickyRankPoints, swipeRefreshLayout, thirdPlaceText,
          thirdUserImage, thirdUserName, thirdUserScore, timeFilterToggleContainer,
          timeLeftContainer, timeLeftTextView, title, topSection, weeklyFilterBtn);
    }
    // getResourceName returns the package:type/name form, for example
    // com.zenlevia.zenlevia:id/title, so the message identifies the layout entry that lacked
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means no caller ever receives a binding with a null field,
    // which is why every field can be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
