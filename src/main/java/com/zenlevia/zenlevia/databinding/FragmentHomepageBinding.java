/*
 * Binds the home feed layout: a ConstraintLayout root, a question list, a swipe-to-refresh
 * container and two included sub-layouts, one for the empty-posts state and one for the load-state
 * header. bind checks each child in order and wraps the two included views in their own binding
 * classes before building this one. The first missing id aborts with an exception naming it. Both
 * inflate overloads end in bind, so every instance has passed the same checks.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homePageContainer;

  /**
   * A nested binding for the empty-posts include, so its inner views are reached through this
   * field's own members.
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainer;

  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private FragmentHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homePageContainer, @NonNull NoItemsPostsBinding noPostsContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.homePageContainer = homePageContainer;
    this.noPostsContainer = noPostsContainer;
    this.questionPostsLoading = questionPostsLoading;
    this.questionRecyclerView = questionRecyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. This keeps bind working on the layout
    // root, since attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Alias of the root, cast once here. The same object is passed again as rootView to the
      // constructor.
      ConstraintLayout homePageContainer = (ConstraintLayout) rootView;

      id = R.id.noPostsContainer;
      View noPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainer == null) {
        break missingId;
      }
      // Built only after the null check, so NoItemsPostsBinding.bind never receives null from this
      // path.
      NoItemsPostsBinding binding_noPostsContainer = NoItemsPostsBinding.bind(noPostsContainer);

      id = R.id.questionPostsLoading;
      View questionPostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (questionPostsLoading == null) {
        break missingId;
      }
      // Same include pattern as noPostsContainer: find as a View, null-check, then wrap.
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

      // Reached only if all four ids resolved. The two include fields hold bindings, while the
      // others hold the found views directly.
      return new FragmentHomepageBinding((ConstraintLayout) rootView, homePageContainer,
          binding_noPostsContainer, binding_questionPostsLoading, questionRecyclerView,
          swipeRefreshContainer);
    }
    // A missing noPostsContainer yields "Missing required view with ID:
    // com.zenlevia.zenlevia:id/noPostsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
