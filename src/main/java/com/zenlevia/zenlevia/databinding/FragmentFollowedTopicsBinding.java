/*
 * Wraps the followed-topics layout and keeps typed references to its CoordinatorLayout root and
 * four required child views. Callers either use one of the inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child in a fixed
 * order and builds an instance only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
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

public final class FragmentFollowedTopicsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as followedTopicsFragmentContainer, because bind
   * passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout followedTopicsFragmentContainer;

  @NonNull
  public final TextView noFollowedTopicsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFollowedTopicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout followedTopicsFragmentContainer,
      @NonNull TextView noFollowedTopicsContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.followedTopicsFragmentContainer = followedTopicsFragmentContainer;
    this.noFollowedTopicsContainer = noFollowedTopicsContainer;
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
  public static FragmentFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the view is added by hand below, so when a parent
    // is given it only supplies layout params. If attachToParent is true while parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_followed_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedTopicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the container. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout, and it runs before any child lookup.
      CoordinatorLayout followedTopicsFragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.noFollowedTopicsContainer;
      TextView noFollowedTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noFollowedTopicsContainer == null) {
        break missingId;
      }

      // Checks run in field order. If both progressBar and toolbar are absent, id still holds
      // R.id.progressBar at the break, so progressBar is the view named.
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

      return new FragmentFollowedTopicsBinding((CoordinatorLayout) rootView,
          followedTopicsFragmentContainer, noFollowedTopicsContainer, progressBar, recyclerView,
          toolbar);
    }
    // For a missing toolbar the message reads "Missing required view with ID:
    // com.zenlevia.zenlevia:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
