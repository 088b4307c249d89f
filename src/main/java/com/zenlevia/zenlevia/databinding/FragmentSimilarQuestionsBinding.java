/*
 * Binds the similar-questions screen. inflate builds R.layout.fragment_similar_questions and bind
 * looks up its views by id. Two of them, the no-posts area and the loading header, are included
 * layouts. bind finds each one as a plain View and wraps it in its own binding class, so those
 * fields hold bindings rather than views. The remaining fields are the list, app bar,
 * swipe-refresh container and toolbar, plus the root itself as similarQuestionsContainer. A
 * missing id stops bind with a NullPointerException.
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

public final class FragmentSimilarQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a NoItemsPostsBinding, not a View. The included layout's children are reached through
   * it, and its root through its own getRoot().
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainer;

  /**
   * Also a nested binding, wrapping the view found under questionPostsLoading.
   */
  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final CoordinatorLayout similarQuestionsContainer;

  /**
   * Typed as an AppBarLayout despite its name; the Toolbar is bound separately under the toolbar
   * field.
   */
  @NonNull
  public final AppBarLayout similarQuestionsToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Field order matches the argument order used at the end of bind. The two CoordinatorLayout
   * arguments, rootView and similarQuestionsContainer, receive the same root object.
   */
  private FragmentSimilarQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NoItemsPostsBinding noPostsContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView,
      @NonNull CoordinatorLayout similarQuestionsContainer,
      @NonNull AppBarLayout similarQuestionsToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noPostsContainer = noPostsContainer;
    this.questionPostsLoading = questionPostsLoading;
    this.questionRecyclerView = questionRecyclerView;
    this.similarQuestionsContainer = similarQuestionsContainer;
    this.similarQuestionsToolbar = similarQuestionsToolbar;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; the root is attached by the addView call below. With
    // attachToParent true, a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_similar_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break names the first missing view in this order:
    // noPostsContainer, questionPostsLoading, questionRecyclerView, similarQuestionsToolbar,
    // swipeRefreshContainer, toolbar.
    missingId: {
      id = R.id.noPostsContainer;
      // Found as a plain View because it is wrapped in a binding on the next step rather than
      // stored directly.
      View noPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked.
      // Whatever it does with the included layout happens ahead of the remaining lookups.
      NoItemsPostsBinding binding_noPostsContainer = NoItemsPostsBinding.bind(noPostsContainer);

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

      // The container is the root cast, not a looked-up child, so this step cannot break. A root
      // that is not a CoordinatorLayout throws ClassCastException here, after the first three
      // lookups have passed.
      CoordinatorLayout similarQuestionsContainer = (CoordinatorLayout) rootView;

      id = R.id.similarQuestionsToolbar;
      AppBarLayout similarQuestionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (similarQuestionsToolbar == null) {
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

      // The nested bindings, not the raw views found earlier, go into the first two view fields.
      return new FragmentSimilarQuestionsBinding((CoordinatorLayout) rootView,
          binding_noPostsContainer, binding_questionPostsLoading, questionRecyclerView,
          similarQuestionsContainer, similarQuestionsToolbar, swipeRefreshContainer, toolbar);
    }
    // Gives the message a name such as "com.zenlevia.zenlevia:id/swipeRefreshContainer" instead of
    // a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
