/*
 * Holds typed references to the views of the main activity layout: three floating action buttons
 * with their labels, a close button, a dim overlay, a bottom app bar and navigation view, a
 * confetti view and the fragment container. inflate builds the layout and passes its root to bind.
 * bind looks up each required child by ID and fails with a NullPointerException naming the first
 * one not found. The root must be a CoordinatorLayout, and it serves both as getRoot and as
 * mainCoordinatorLayout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenlevia.zenlevia.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addPostBtn;

  @NonNull
  public final TextView addPostText;

  @NonNull
  public final FloatingActionButton addQuestionBtn;

  @NonNull
  public final TextView addQuestionText;

  @NonNull
  public final FloatingActionButton addQuizBtn;

  @NonNull
  public final TextView addQuizText;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView closePostBtn;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final ConstraintLayout fabContainer;

  @NonNull
  public final KonfettiView mainConfettiView;

  /**
   * Same object as the root view, not a child that is looked up separately.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final FragmentContainerView navigation;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addPostBtn, @NonNull TextView addPostText,
      @NonNull FloatingActionButton addQuestionBtn, @NonNull TextView addQuestionText,
      @NonNull FloatingActionButton addQuizBtn, @NonNull TextView addQuizText,
      @NonNull BottomAppBar bottomBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ImageView closePostBtn, @NonNull View dimOverlay,
      @NonNull ConstraintLayout fabContainer, @NonNull KonfettiView mainConfettiView,
      @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull FragmentContainerView navigation) {
    this.rootView = rootView;
    this.addPostBtn = addPostBtn;
    this.addPostText = addPostText;
    this.addQuestionBtn = addQuestionBtn;
    this.addQuestionText = addQuestionText;
    this.addQuizBtn = addQuizBtn;
    this.addQuizText = addQuizText;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.closePostBtn = closePostBtn;
    this.dimOverlay = dimOverlay;
    this.fabContainer = fabContainer;
    this.mainConfettiView = mainConfettiView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives matching layout parameters, but passes false so that
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips construction.
    // The lookups run in a fixed order, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.addPostBtn;
      // Returns null when no view beneath rootView carries this ID.
      FloatingActionButton addPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPostBtn == null) {
        break missingId;
      }

      id = R.id.addPostText;
      TextView addPostText = ViewBindings.findChildViewById(rootView, id);
      if (addPostText == null) {
        break missingId;
      }

      id = R.id.addQuestionBtn;
      FloatingActionButton addQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionBtn == null) {
        break missingId;
      }

      id = R.id.addQuestionText;
      TextView addQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionText == null) {
        break missingId;
      }

      id = R.id.addQuizBtn;
      FloatingActionButton addQuizBtn = ViewBindings.findChildViewById(rootView, id);
      if (addQuizBtn == null) {
        break missingId;
      }

      id = R.id.addQuizText;
      TextView addQuizText = ViewBindings.findChildViewById(rootView, id);
      if (addQuizText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The layout ID uses an underscore, unlike the field name bottomNavigation.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.closePostBtn;
      ImageView closePostBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePostBtn == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.fabContainer;
      ConstraintLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.mainConfettiView;
      KonfettiView mainConfettiView = ViewBindings.findChildViewById(rootView, id);
      if (mainConfettiView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, which throws ClassCastException if the layout's
      // root is not a CoordinatorLayout.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.navigation;
      FragmentContainerView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; rootView is cast again for the
      // private root field.
      return new ActivityMainBinding((CoordinatorLayout) rootView, addPostBtn, addPostText,
          addQuestionBtn, addQuestionText, addQuizBtn, addQuizText, bottomBar, bottomNavigation,
          closePostBtn, dimOverlay, fabContainer, mainConfettiView, mainCoordinatorLayout,
          navigation);
    }
    // The full resource name is in package:type/entry form, for example
    // com.zenlevia.zenlevia:id/navigation.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name of the view that was not found. For example, a layout without
    // the fragment container reports its navigation ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
