/*
 * Binds the item_explore_leaderboard layout, whose root is a CardView, to typed references to ten
 * child views. inflate builds the tree and passes it to bind, which looks up each child by id in
 * field-name order. bind either returns a binding with all references set or throws naming the
 * first absent id. Three of the children are Lottie animation views and one is a Material button,
 * so the layout must declare those exact classes, or subclasses, under these ids.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zenlevia.zenlevia.R;

public final class ItemExploreLeaderboardBinding implements ViewBinding {
  /**
   * Root of the bound tree; unlike the other references it is private and reached through getRoot.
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
  public final ImageView leaderboardAvatar;

  @NonNull
  public final TextView leaderboardTitle;

  @NonNull
  public final LottieAnimationView liveDot;

  @NonNull
  public final LinearLayout timeLeftContainer;

  @NonNull
  public final TextView timeLeftTextView;

  @NonNull
  public final TextView userPoints;

  @NonNull
  public final TextView userRank;

  /**
   * Declared as MaterialButton; a plain Button under this id would fail the assignment in bind.
   */
  @NonNull
  public final MaterialButton viewLeaderboardBtn;

  /**
   * Private, so only bind creates instances, after every child has passed its null check.
   */
  private ItemExploreLeaderboardBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView boxAnimation, @NonNull LottieAnimationView crown,
      @NonNull ImageView leaderboardAvatar, @NonNull TextView leaderboardTitle,
      @NonNull LottieAnimationView liveDot, @NonNull LinearLayout timeLeftContainer,
      @NonNull TextView timeLeftTextView, @NonNull TextView userPoints, @NonNull TextView userRank,
      @NonNull MaterialButton viewLeaderboardBtn) {
    this.rootView = rootView;
    this.boxAnimation = boxAnimation;
    this.crown = crown;
    this.leaderboardAvatar = leaderboardAvatar;
    this.leaderboardTitle = leaderboardTitle;
    this.liveDot = liveDot;
    this.timeLeftContainer = timeLeftContainer;
    this.timeLeftTextView = timeLeftTextView;
    this.userPoints = userPoints;
    this.userRank = userRank;
    this.viewLeaderboardBtn = viewLeaderboardBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_explore_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it names the one view that was not
    // found and no later views are searched.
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

      id = R.id.leaderboardAvatar;
      ImageView leaderboardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardAvatar == null) {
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

      id = R.id.userPoints;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      id = R.id.userRank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.viewLeaderboardBtn;
      MaterialButton viewLeaderboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaderboardBtn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated layout's root is not a
      // CardView, even when every child was found.
      return new ItemExploreLeaderboardBinding((CardView) rootView, boxAnimation, crown,
          leaderboardAvatar, leaderboardTitle, liveDot, timeLeftContainer, timeLeftTextView,
          userPoints, userRank, viewLeaderboardBtn);
    }
    // If both userPoints and userRank are absent, the loop stops at userPoints, so only that id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
