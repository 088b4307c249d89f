/*
 * Wraps the fragment_profile_questions_feed layout's toolbar, list and an included layout, the
 * last as a QuestionLoadStateHeaderBinding. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by ID and either builds the holder or throws a
 * NullPointerException naming the ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentProfileQuestionsFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout profilePostsContainer;

  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileQuestionsFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout profilePostsContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profilePostsContainer = profilePostsContainer;
    this.questionPostsLoading = questionPostsLoading;
    this.questionRecyclerView = questionRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileQuestionsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileQuestionsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_questions_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileQuestionsFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout profilePostsContainer = (CoordinatorLayout) rootView;

      // From here on each ID is stored in id before its lookup, so the exception below can name
      // the one that returned null.
      id = R.id.questionPostsLoading;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileQuestionsFeedBinding((CoordinatorLayout) rootView,
          profilePostsContainer, binding_questionPostsLoading, questionRecyclerView, toolbar);
    }
    // If only the toolbar is absent, id equals R.id.toolbar here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
