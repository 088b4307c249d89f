/*
 * Holds typed references to the views of the fragment_image_search_bottom_sheet layout, so callers
 * do not repeat id lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * can also be called directly on a root that is already inflated. It finds seven child views by id
 * and calls the private constructor only when all of them are present; otherwise it throws instead
 * of returning a partly filled object.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentImageSearchBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final AppBarLayout profileHeaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView startSearchMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after each lookup has succeeded; the fields are
   * final and keep these exact views for the binding's lifetime.
   */
  private FragmentImageSearchBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noResultsMessage, @NonNull AppBarLayout profileHeaderContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TextView startSearchMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noResultsMessage = noResultsMessage;
    this.profileHeaderContainer = profileHeaderContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.startSearchMessage = startSearchMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag the root is not added to any view group, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root;
    // inflate then returns the layout root itself rather than the parent, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_image_search_bottom_sheet, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSearchBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noResultsMessage;
      TextView noResultsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMessage == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.startSearchMessage;
      TextView startSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (startSearchMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; any other root type fails here
      // with a ClassCastException, after all seven lookups have already succeeded.
      return new FragmentImageSearchBottomSheetBinding((CoordinatorLayout) rootView, noResultsMessage,
          profileHeaderContainer, progressBar, recyclerView, searchView, startSearchMessage, toolbar);
    }
    // The lookups run in field order, so only the first gap is reported: if both progressBar and
    // toolbar are absent, id still holds R.id.progressBar and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
