/*
 * Binds the following-page layout: a ConstraintLayout root, an empty-state text view, a nested
 * load-state header, a question list and a swipe-to-refresh container. inflate builds the view
 * tree and hands it to bind. bind finds each child in order and stops at the first one that is
 * absent, throwing with its resource name. The nested header is wrapped by
 * QuestionLoadStateHeaderBinding.bind, so callers reach its inner views through
 * questionPostsLoading rather than through this class.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentFollowingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout followingPageContainer;

  @NonNull
  public final TextView noUsersContainer;

  /**
   * Holds a binding of the included header, not a View. Its root is the view found under
   * R.id.questionPostsLoading.
   */
  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private FragmentFollowingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout followingPageContainer, @NonNull TextView noUsersContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.followingPageContainer = followingPageContainer;
    this.noUsersContainer = noUsersContainer;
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
  public static FragmentFollowingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives this layout's root rather
    // than the parent. When attachToParent is true the view is added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_following_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // followingPageContainer and rootView end up as the same object. A root of any type other
      // than ConstraintLayout fails this cast.
      ConstraintLayout followingPageContainer = (ConstraintLayout) rootView;

      id = R.id.noUsersContainer;
      TextView noUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (noUsersContainer == null) {
        break missingId;
      }

      id = R.id.questionPostsLoading;
      // Looked up as a plain View and null-checked before the nested bind runs, so a missing
      // include is reported with R.id.questionPostsLoading.
      View questionPostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (questionPostsLoading == null) {
        break missingId;
      }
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

      // Reached only when all four lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new FragmentFollowingPageBinding((ConstraintLayout) rootView,
          followingPageContainer, noUsersContainer, binding_questionPostsLoading,
          questionRecyclerView, swipeRefreshContainer);
    }
    // A missing swipeRefreshContainer yields "Missing required view with ID:
    // com.zenlevia.zenlevia:id/swipeRefreshContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
