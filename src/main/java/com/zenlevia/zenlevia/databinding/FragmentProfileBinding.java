/*
 * Holds typed references to the views of the profile screen layout, whose root is an
 * AppbarSwipeRefreshLayout, so callers reach header, stats, button, tab and pager views without
 * their own lookups. Callers get an instance from one of the two inflate methods, which inflate
 * R.layout.fragment_profile and pass the new root to bind, or they call bind on a root that is
 * already inflated. bind resolves every child view by ID and calls the private constructor only
 * after that, so a constructed binding never holds a null view. A layout that lacks any required
 * ID ends in a NullPointerException naming that ID. The object keeps no other state and does not
 * query the views again after construction.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.ui.base.profile.AppbarSwipeRefreshLayout;

/**
 * Each public field is final and set once by the constructor, so a binding reflects the view tree
 * as it stood when bind ran; views from a later inflation are reached only through a new binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value getRoot returns; bind fills it with the same object
   * it stores in swipeRefreshLayout, so both fields refer to one view.
   */
  @NonNull
  private final AppbarSwipeRefreshLayout rootView;

  @NonNull
  public final ImageView blurredBackgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView coverDivider;

  @NonNull
  public final MaterialButton editProfileBtn;

  @NonNull
  public final LinearLayout followMessageButtons;

  @NonNull
  public final MaterialButton followProfileBtn;

  @NonNull
  public final RelativeLayout loadingScreen;

  @NonNull
  public final MaterialButton messageUserBtn;

  @NonNull
  public final ConstraintLayout noProfileFoundContainer;

  @NonNull
  public final TextView noProfileFoundText;

  @NonNull
  public final Button noProfileFoundTextRetryBtn;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final TextView profileBadges;

  @NonNull
  public final TextView profileBio;

  @NonNull
  public final ImageView profileCoverImage;

  @NonNull
  public final AppBarLayout profileHeaderContainer;

  @NonNull
  public final TextView profileLevel;

  @NonNull
  public final TextView profileMetaFollowerCount;

  @NonNull
  public final LinearLayout profileMetaFollowerCountContainer;

  @NonNull
  public final TextView profileMetaFollowingCount;

  @NonNull
  public final LinearLayout profileMetaFollowingCountContainer;

  @NonNull
  public final TextView profileMetaQuestionCount;

  @NonNull
  public final LinearLayout profileMetaQuestionCountContainer;

  @NonNull
  public final TextView profilePoints;

  @NonNull
  public final ImageView profileSettingsMenu;

  @NonNull
  public final LinearLayout profileStats;

  @NonNull
  public final TextView profileUsername;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout spaceBackgroundColorCoverContainer;

  /**
   * Not found by ID but taken by casting the root itself, so it is the same object as rootView
   * rather than a separate child view.
   */
  @NonNull
  public final AppbarSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarUsernameTitle;

  @NonNull
  public final MaterialButton unblockProfileBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so a binding can only be built through bind, which reaches this call only after every
   * lookup returned a non-null view; the arguments follow the field order, and swipeRefreshLayout
   * receives the same object as rootView.
   */
  private FragmentProfileBinding(@NonNull AppbarSwipeRefreshLayout rootView,
      @NonNull ImageView blurredBackgroundImage, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView coverDivider, @NonNull MaterialButton editProfileBtn,
      @NonNull LinearLayout followMessageButtons, @NonNull MaterialButton followProfileBtn,
      @NonNull RelativeLayout loadingScreen, @NonNull MaterialButton messageUserBtn,
      @NonNull ConstraintLayout noProfileFoundContainer, @NonNull TextView noProfileFoundText,
      @NonNull Button noProfileFoundTextRetryBtn, @NonNull ImageView profileAvatar,
      @NonNull TextView profileBadges, @NonNull TextView profileBio,
      @NonNull ImageView profileCoverImage, @NonNull AppBarLayout profileHeaderContainer,
      @NonNull TextView profileLevel, @NonNull TextView profileMetaFollowerCount,
      @NonNull LinearLayout profileMetaFollowerCountContainer,
      @NonNull TextView profileMetaFollowingCount,
      @NonNull LinearLayout profileMetaFollowingCountContainer,
      @NonNull TextView profileMetaQuestionCount,
      @NonNull LinearLayout profileMetaQuestionCountContainer, @NonNull TextView profilePoints,
      @NonNull ImageView profileSettingsMenu, @NonNull LinearLayout profileStats,
      @NonNull TextView profileUsername, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout spaceBackgroundColorCoverContainer,
      @NonNull AppbarSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarUsernameTitle,
      @NonNull MaterialButton unblockProfileBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurredBackgroundImage = blurredBackgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coverDivider = coverDivider;
    this.editProfileBtn = editProfileBtn;
    this.followMessageButtons = followMessageButtons;
    this.followProfileBtn = followProfileBtn;
    this.loadingScreen = loadingScreen;
    this.messageUserBtn = messageUserBtn;
    this.noProfileFoundContainer = noProfileFoundContainer;
    this.noProfileFoundText = noProfileFoundText;
    this.noProfileFoundTextRetryBtn = noProfileFoundTextRetryBtn;
    this.profileAvatar = profileAvatar;
    this.profileBadges = profileBadges;
    this.profileBio = profileBio;
    this.profileCoverImage = profileCoverImage;
    this.profileHeaderContainer = profileHeaderContainer;
    this.profileLevel = profileLevel;
    this.profileMetaFollowerCount = profileMetaFollowerCount;
    this.profileMetaFollowerCountContainer = profileMetaFollowerCountContainer;
    this.profileMetaFollowingCount = profileMetaFollowingCount;
    this.profileMetaFollowingCountContainer = profileMetaFollowingCountContainer;
    this.profileMetaQuestionCount = profileMetaQuestionCount;
    this.profileMetaQuestionCountContainer = profileMetaQuestionCountContainer;
    this.profilePoints = profilePoints;
    this.profileSettingsMenu = profileSettingsMenu;
    this.profileStats = profileStats;
    this.profileUsername = profileUsername;
    this.progressBar = progressBar;
    this.spaceBackgroundColorCoverContainer = spaceBackgroundColorCoverContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarUsernameTitle = toolbarUsernameTitle;
    this.unblockProfileBtn = unblockProfileBtn;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to AppbarSwipeRefreshLayout, so callers can use the root's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public AppbarSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * does not turn the root's layout_* attributes into layout parameters, so they come into effect
   * only once the view is placed in a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation because attachToRoot
   * is always passed as false; attachToParent true needs a non-null parent, since parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // The view is added only after inflation finishes, and bind still searches from root rather
      // than from parent, so views that belong to the parent outside this layout are never
      // matched.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stores the current ID in id before each
   * lookup, so the ID reported is the first one that failed. For example, if profileBio and tabs
   * were both absent, the exception names profileBio, because its lookup runs first and the block
   * is left at once. rootView must be an AppbarSwipeRefreshLayout, or the cast fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below only with id set to the view that could not be found; a successful run
    // leaves the block only by returning.
    missingId: {
      id = R.id.blurredBackgroundImage;
      // findChildViewById searches the children of rootView and their subtrees, and it returns
      // null when nothing matches. The assignment to a typed local relies on the found view having
      // that class, so a view with the right ID but another class fails with a ClassCastException
      // rather than the missing-view message.
      ImageView blurredBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackgroundImage == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coverDivider;
      TextView coverDivider = ViewBindings.findChildViewById(rootView, id);
      if (coverDivider == null) {
        break missingId;
      }

      id = R.id.editProfileBtn;
      MaterialButton editProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.followMessageButtons;
      LinearLayout followMessageButtons = ViewBindings.findChildViewById(rootView, id);
      if (followMessageButtons == null) {
        break missingId;
      }

      id = R.id.followProfileBtn;
      MaterialButton followProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (followProfileBtn == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      RelativeLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.messageUserBtn;
      MaterialButton messageUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageUserBtn == null) {
        break missingId;
      }

      id = R.id.noProfileFoundContainer;
      ConstraintLayout noProfileFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noProfileFoundContainer == null) {
        break missingId;
      }

      id = R.id.noProfileFoundText;
      TextView noProfileFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noProfileFoundText == null) {
        break missingId;
      }

      id = R.id.noProfileFoundTextRetryBtn;
      Button noProfileFoundTextRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (noProfileFoundTextRetryBtn == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      ImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profileBadges;
      TextView profileBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileBadges == null) {
        break missingId;
      }

      id = R.id.profileBio;
      TextView profileBio = ViewBindings.findChildViewById(rootView, id);
      if (profileBio == null) {
        break missingId;
      }

      id = R.id.profileCoverImage;
      ImageView profileCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImage == null) {
        break missingId;
      }

      id = R.id.profileHeaderContainer;
      AppBarLayout profileHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderContainer == null) {
        break missingId;
      }

      id = R.id.profileLevel;
      TextView profileLevel = ViewBindings.findChildViewById(rootView, id);
      if (profileLevel == null) {
        break missingId;
      }

      id = R.id.profileMetaFollowerCount;
      TextView profileMetaFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaFollowerCount == null) {
        break missingId;
      }

      id = R.id.profileMetaFollowerCountContainer;
      LinearLayout profileMetaFollowerCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaFollowerCountContainer == null) {
        break missingId;
      }

      id = R.id.profileMetaFollowingCount;
      TextView profileMetaFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaFollowingCount == null) {
        break missingId;
      }

      id = R.id.profileMetaFollowingCountContainer;
      LinearLayout profileMetaFollowingCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaFollowingCountContainer == null) {
        break missingId;
      }

      id = R.id.profileMetaQuestionCount;
      TextView profileMetaQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaQuestionCount == null) {
        break missingId;
      }

      id = R.id.profileMetaQuestionCountContainer;
      LinearLayout profileMetaQuestionCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaQuestionCountContainer == null) {
        break missingId;
      }

      id = R.id.profilePoints;
      TextView profilePoints = ViewBindings.findChildViewById(rootView, id);
      if (profilePoints == null) {
        break missingId;
      }

      id = R.id.profileSettingsMenu;
      ImageView profileSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsMenu == null) {
        break missingId;
      }

      id = R.id.profileStats;
      LinearLayout profileStats = ViewBindings.findChildViewById(rootView, id);
      if (profileStats == null) {
        break missingId;
      }

      id = R.id.profileUsername;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spaceBackgroundColorCoverContainer;
      ConstraintLayout spaceBackgroundColorCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackgroundColorCoverContainer == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since the search covers only its children; no
      // id is set, so a failure at this step surfaces as a ClassCastException and not as the
      // missing-view message.
      AppbarSwipeRefreshLayout swipeRefreshLayout = (AppbarSwipeRefreshLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarUsernameTitle;
      TextView toolbarUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUsernameTitle == null) {
        break missingId;
      }

      id = R.id.unblockProfileBtn;
      MaterialButton unblockProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (unblockProfileBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is cast again for the root field,
      // so rootView and swipeRefreshLayout end up as the same instance.
      return new FragmentProfileBinding((AppbarSwipeRefreshLayout) rootView, blurredBackgroundImage,
          collapsingToolbar, coverDivider, editProfileBtn, followMessageButtons, followProfileBtn,
          loadingScreen, messageUserBtn, noProfileFoundContainer, noProfileFoundText,
          noProfileFoundTextRetryBtn, profileAvatar, profileBadges, profileBio, profileCoverImage,
          profileHeaderContainer, profileLevel, profileMetaFollowerCount,
          profileMetaFollowerCountContainer, profileMetaFollowingCount,
          profileMetaFollowingCountContainer, profileMetaQuestionCount,
          profileMetaQuestionCountContainer, profilePoints, profileSettingsMenu, profileStats,
          profileUsername, progressBar, spaceBackgroundColorCoverContainer, swipeRefreshLayout,
          tabs, toolbar, toolbarUsernameTitle, unblockProfileBtn, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tabs view is reported by a name ending in id/tabs rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it; a layout missing any of these views fails here on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
