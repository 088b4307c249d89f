/*
 * Binds the direct-message user search layout, fragment_direct_message_user_search, to typed
 * fields for its recycler view, app bar, progress bar, search view and toolbar. inflate builds the
 * view tree and passes its root to bind. bind first casts the root, then looks up the five
 * children in order. It stops at the first one not found with a NullPointerException that names
 * its id. directMessageUserSearchContainer and getRoot() return the same root object.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentDirectMessageUserSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root under its id-based name, assigned from the cast in bind rather than a child lookup.
   */
  @NonNull
  public final CoordinatorLayout directMessageUserSearchContainer;

  @NonNull
  public final RecyclerView directMessageUserSearchRecyclerView;

  @NonNull
  public final AppBarLayout profileHeaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentDirectMessageUserSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout directMessageUserSearchContainer,
      @NonNull RecyclerView directMessageUserSearchRecyclerView,
      @NonNull AppBarLayout profileHeaderContainer, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.directMessageUserSearchContainer = directMessageUserSearchContainer;
    this.directMessageUserSearchRecyclerView = directMessageUserSearchRecyclerView;
    this.profileHeaderContainer = profileHeaderContainer;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectMessageUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectMessageUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root joins the parent depends solely on
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_direct_message_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectMessageUserSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any view id is checked.
      CoordinatorLayout directMessageUserSearchContainer = (CoordinatorLayout) rootView;

      id = R.id.directMessageUserSearchRecyclerView;
      RecyclerView directMessageUserSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (directMessageUserSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileHeaderContainer;
      AppBarLayout profileHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDirectMessageUserSearchBinding((CoordinatorLayout) rootView,
          directMessageUserSearchContainer, directMessageUserSearchRecyclerView,
          profileHeaderContainer, progressBar, searchView, toolbar);
    }
    // Reached only by a break, so id is the first id with no matching descendant; for example it
    // is R.id.progressBar when the recycler view and app bar exist but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
