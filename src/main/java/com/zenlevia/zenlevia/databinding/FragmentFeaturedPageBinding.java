/*
 * Binds the featured page layout, fragment_featured_page, to typed fields for its app bar,
 * question recycler view, swipe-refresh container and toolbar. It also holds two included layouts,
 * an empty-state container and a loading header, each wrapped in its own binding. inflate builds
 * the view tree and passes the root to bind. bind casts the root, resolves the children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 * featuredPageContainer and getRoot() give the same root CoordinatorLayout.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlevia.zenlevia.R;

public final class FragmentFeaturedPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root under its id-based name, taken from the cast in bind rather than a child lookup.
   */
  @NonNull
  public final CoordinatorLayout featuredPageContainer;

  @NonNull
  public final AppBarLayout featuredPageToolBar;

  /**
   * Binding of an included empty-state layout, so its inner views are reached through this object.
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainer;

  /**
   * Binding of an included loading header layout.
   */
  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, once every view and nested binding exists.
   */
  private FragmentFeaturedPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout featuredPageContainer, @NonNull AppBarLayout featuredPageToolBar,
      @NonNull NoItemsPostsBinding noPostsContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.featuredPageContainer = featuredPageContainer;
    this.featuredPageToolBar = featuredPageToolBar;
    this.noPostsContainer = noPostsContainer;
    this.questionPostsLoading = questionPostsLoading;
    this.questionRecyclerView = questionRecyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; the root is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_featured_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of another type throws ClassCastException before
      // any id is checked.
      CoordinatorLayout featuredPageContainer = (CoordinatorLayout) rootView;

      id = R.id.featuredPageToolBar;
      AppBarLayout featuredPageToolBar = ViewBindings.findChildViewById(rootView, id);
      if (featuredPageToolBar == null) {
        break missingId;
      }

      id = R.id.noPostsContainer;
      View noPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainer == null) {
        break missingId;
      }
      // Wrapped only after the null check, and before questionPostsLoading is looked up; if both
      // included views are missing, the error names noPostsContainer because it comes first.
      NoItemsPostsBinding binding_noPostsContainer = NoItemsPostsBinding.bind(noPostsContainer);

      id = R.id.questionPostsLoading;
      View questionPostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (questionPostsLoading == null) {
        break missingId;
      }
      // Same pattern as the empty-state container: the nested bind runs only on a non-null view.
      QuestionLoadStateHeaderBinding binding_questionPostsLoading = QuestionLoadStateHeaderBinding.bind(questionPostsLoading);

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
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

      return new FragmentFeaturedPageBinding((CoordinatorLayout) rootView, featuredPageContainer,
          featuredPageToolBar, binding_noPostsContainer, binding_questionPostsLoading,
          questionRecyclerView, swipeRefreshContainer, toolbar);
    }
    // Example: with the toolbar absent, every earlier lookup passes, id ends as R.id.toolbar, and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
