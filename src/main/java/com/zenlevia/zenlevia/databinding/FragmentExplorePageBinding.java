/*
 * Binds the explore page layout, fragment_explore_page, to typed fields. These are a recycler
 * view, a search app bar, a placeholder search view and button, a swipe-refresh container, a
 * toolbar, and an included loading header wrapped in its own binding. inflate builds the view tree
 * and hands the root to bind. bind casts the root, resolves the children in order and throws a
 * NullPointerException naming the first id not found. explorePageContainer and getRoot() both
 * return the root ConstraintLayout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentExplorePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root under its id-based name; bind assigns it from the cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout explorePageContainer;

  /**
   * Binding of an included header layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final ExplorePageLoadStateHeaderBinding explorePageLoading;

  @NonNull
  public final RecyclerView explorePageRecyclerView;

  @NonNull
  public final AppBarLayout explorePageSearchContainer;

  @NonNull
  public final SearchView placeholderSearch;

  @NonNull
  public final TextView placeholderSearchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private FragmentExplorePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout explorePageContainer,
      @NonNull ExplorePageLoadStateHeaderBinding explorePageLoading,
      @NonNull RecyclerView explorePageRecyclerView,
      @NonNull AppBarLayout explorePageSearchContainer, @NonNull SearchView placeholderSearch,
      @NonNull TextView placeholderSearchButton, @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.explorePageContainer = explorePageContainer;
    this.explorePageLoading = explorePageLoading;
    this.explorePageRecyclerView = explorePageRecyclerView;
    this.explorePageSearchContainer = explorePageSearchContainer;
    this.placeholderSearch = placeholderSearch;
    this.placeholderSearchButton = placeholderSearchButton;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens by hand below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout explorePageContainer = (ConstraintLayout) rootView;

      id = R.id.explorePageLoading;
      // Found as a plain View because it is handed to the included layout's binding class below,
      // not stored directly.
      View explorePageLoading = ViewBindings.findChildViewById(rootView, id);
      if (explorePageLoading == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ExplorePageLoadStateHeaderBinding binding_explorePageLoading = ExplorePageLoadStateHeaderBinding.bind(explorePageLoading);

      id = R.id.explorePageRecyclerView;
      RecyclerView explorePageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (explorePageRecyclerView == null) {
        break missingId;
      }

      id = R.id.explorePageSearchContainer;
      AppBarLayout explorePageSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (explorePageSearchContainer == null) {
        break missingId;
      }

      id = R.id.placeholderSearch;
      SearchView placeholderSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSearch == null) {
        break missingId;
      }

      id = R.id.placeholderSearchButton;
      TextView placeholderSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSearchButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshContainer;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentExplorePageBinding((ConstraintLayout) rootView, explorePageContainer,
          binding_explorePageLoading, explorePageRecyclerView, explorePageSearchContainer,
          placeholderSearch, placeholderSearchButton, swipeRefreshContainer, toolbar);
    }
    // Example: if explorePageSearchContainer is absent, the loading header and recycler view have
    // already been found, id holds R.id.explorePageSearchContainer, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
