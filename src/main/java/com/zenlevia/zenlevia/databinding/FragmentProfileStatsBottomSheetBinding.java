/*
 * Binds the fragment_profile_stats_bottom_sheet layout to typed fields covering the animation,
 * avatar, level and progress displays, vote counts, close button and scroll view. The inflate
 * methods create the view tree and forward its root to bind. bind checks seventeen child views by
 * id in a fixed order, and the first one absent stops construction with an exception naming it.
 * The bottom-sheet container field is not a lookup; it is the root itself.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlevia.zenlevia.R;

public final class FragmentProfileStatsBottomSheetBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the same object as profileStatsBottomSheetContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final TextView currentLevelCircle;

  /**
   * One of two ProgressBar fields. It has its own id, separate from progressBar, so the two can be
   * shown or updated independently.
   */
  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final TextView nextLevelPoints;

  @NonNull
  public final LinearLayout profileLevelContainer;

  @NonNull
  public final ImageView profileStatsAvatar;

  /**
   * Filled by casting the root in bind, never by an id lookup, so it cannot be missing while the
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout profileStatsBottomSheetContainer;

  @NonNull
  public final TextView profileStatsLevel;

  @NonNull
  public final NestedScrollView profileStatsScrollView;

  @NonNull
  public final TextView profileStatsUsername;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressContainerLevel;

  @NonNull
  public final TextView statRankText;

  @NonNull
  public final ImageView statsCloseBtn;

  @NonNull
  public final TextView statsDateJoinedText;

  @NonNull
  public final TextView statsTotalVotesGiven;

  @NonNull
  public final TextView statsTotalVotesReceived;

  @NonNull
  public final TextView xpText;

  /**
   * Only bind calls this, after every looked-up view has been confirmed non-null. The assignments
   * simply copy the arguments.
   */
  private FragmentProfileStatsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView confettiAnimation, @NonNull TextView currentLevelCircle,
      @NonNull ProgressBar levelProgress, @NonNull TextView nextLevelPoints,
      @NonNull LinearLayout profileLevelContainer, @NonNull ImageView profileStatsAvatar,
      @NonNull ConstraintLayout profileStatsBottomSheetContainer,
      @NonNull TextView profileStatsLevel, @NonNull NestedScrollView profileStatsScrollView,
      @NonNull TextView profileStatsUsername, @NonNull ProgressBar progressBar,
      @NonNull TextView progressContainerLevel, @NonNull TextView statRankText,
      @NonNull ImageView statsCloseBtn, @NonNull TextView statsDateJoinedText,
      @NonNull TextView statsTotalVotesGiven, @NonNull TextView statsTotalVotesReceived,
      @NonNull TextView xpText) {
    this.rootView = rootView;
    this.confettiAnimation = confettiAnimation;
    this.currentLevelCircle = currentLevelCircle;
    this.levelProgress = levelProgress;
    this.nextLevelPoints = nextLevelPoints;
    this.profileLevelContainer = profileLevelContainer;
    this.profileStatsAvatar = profileStatsAvatar;
    this.profileStatsBottomSheetContainer = profileStatsBottomSheetContainer;
    this.profileStatsLevel = profileStatsLevel;
    this.profileStatsScrollView = profileStatsScrollView;
    this.profileStatsUsername = profileStatsUsername;
    this.progressBar = progressBar;
    this.progressContainerLevel = progressContainerLevel;
    this.statRankText = statRankText;
    this.statsCloseBtn = statsCloseBtn;
    this.statsDateJoinedText = statsDateJoinedText;
    this.statsTotalVotesGiven = statsTotalVotesGiven;
    this.statsTotalVotesReceived = statsTotalVotesReceived;
    this.xpText = xpText;
  }

  /**
   * Returns the ConstraintLayout root typed as such, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. Root layout parameters from XML are therefore
    // not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStatsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here. The parent only supplies layout parameters, and
    // attaching is done manually below so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_stats_bottom_sheet, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStatsBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after an early break it still holds the id of the view that
    // could not be found.
    int id;
    // The labeled block acts as a single failure path. Any null lookup jumps past the constructor
    // call straight to the exception. Reordering these steps changes which id is reported when
    // more than one view is absent.
    missingId: {
      id = R.id.confettiAnimation;
      // The assigned type drives the unchecked cast inside the generic lookup. A view with this id
      // but another class throws ClassCastException here.
      LottieAnimationView confettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.currentLevelCircle;
      TextView currentLevelCircle = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelCircle == null) {
        break missingId;
      }

      id = R.id.levelProgress;
      ProgressBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.nextLevelPoints;
      TextView nextLevelPoints = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelPoints == null) {
        break missingId;
      }

      id = R.id.profileLevelContainer;
      LinearLayout profileLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelContainer == null) {
        break missingId;
      }

      id = R.id.profileStatsAvatar;
      ImageView profileStatsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsAvatar == null) {
        break missingId;
      }

      // Not a lookup. A root that is not a ConstraintLayout throws ClassCastException at this
      // cast.
      ConstraintLayout profileStatsBottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.profileStatsLevel;
      TextView profileStatsLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsLevel == null) {
        break missingId;
      }

      id = R.id.profileStatsScrollView;
      NestedScrollView profileStatsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsScrollView == null) {
        break missingId;
      }

      id = R.id.profileStatsUsername;
      TextView profileStatsUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsUsername == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A separate id from levelProgress, checked on its own, so the layout must contain both
      // ProgressBars.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainerLevel;
      TextView progressContainerLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLevel == null) {
        break missingId;
      }

      id = R.id.statRankText;
      TextView statRankText = ViewBindings.findChildViewById(rootView, id);
      if (statRankText == null) {
        break missingId;
      }

      id = R.id.statsCloseBtn;
      ImageView statsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (statsCloseBtn == null) {
        break missingId;
      }

      id = R.id.statsDateJoinedText;
      TextView statsDateJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (statsDateJoinedText == null) {
        break missingId;
      }

      id = R.id.statsTotalVotesGiven;
      TextView statsTotalVotesGiven = ViewBindings.findChildViewById(rootView, id);
      if (statsTotalVotesGiven == null) {
        break missingId;
      }

      id = R.id.statsTotalVotesReceived;
      TextView statsTotalVotesReceived = ViewBindings.findChildViewById(rootView, id);
      if (statsTotalVotesReceived == null) {
        break missingId;
      }

      id = R.id.xpText;
      TextView xpText = ViewBindings.findChildViewById(rootView, id);
      if (xpText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The root is cast again for the
      // private rootView field and is the same object as profileStatsBottomSheetContainer.
      return new FragmentProfileStatsBottomSheetBinding((ConstraintLayout) rootView,
          confettiAnimation, currentLevelCircle, levelProgress, nextLevelPoints,
          profileLevelContainer, profileStatsAvatar, profileStatsBottomSheetContainer,
          profileStatsLevel, profileStatsScrollView, profileStatsUsername, progressBar,
          progressContainerLevel, statRankText, statsCloseBtn, statsDateJoinedText,
          statsTotalVotesGiven, statsTotalVotesReceived, xpText);
    }
    // getResourceName yields package, type and entry, for example com.zenlevia.zenlevia:id/xpText,
    // which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
