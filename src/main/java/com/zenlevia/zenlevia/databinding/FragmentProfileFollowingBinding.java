/*
 * Keeps typed, non-null references to the views of the fragment_profile_following layout. Either
 * inflate overload inflates that layout and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up each required child by ID in a fixed order. It then
 * either builds the immutable holder or throws a NullPointerException that names the first ID it
 * could not find.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentProfileFollowingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final TextView noFollowingUsersContainer;

  /**
   * This field is not found by ID: bind fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout profileFollowingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileFollowingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView followingCount, @NonNull TextView noFollowingUsersContainer,
      @NonNull CoordinatorLayout profileFollowingContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.followingCount = followingCount;
    this.noFollowingUsersContainer = noFollowingUsersContainer;
    this.profileFollowingContainer = profileFollowingContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and a non-null parent only supplies layout parameters.
    // Attaching happens in the next step, so bind always gets the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile_following, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFollowingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the failed
    // lookup. For example, if followingCount is found but noFollowingUsersContainer is not, the
    // exception names noFollowingUsersContainer.
    missingId: {
      id = R.id.followingCount;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.noFollowingUsersContainer;
      TextView noFollowingUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (noFollowingUsersContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, before the
      // remaining lookups run.
      CoordinatorLayout profileFollowingContainer = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileFollowingBinding((CoordinatorLayout) rootView, followingCount,
          noFollowingUsersContainer, profileFollowingContainer, progressBar, recyclerView, toolbar);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
