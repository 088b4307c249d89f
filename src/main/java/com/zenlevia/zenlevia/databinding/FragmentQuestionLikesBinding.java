/*
 * Binds the fragment_question_likes layout: a like count, an empty-state text, a progress bar, a
 * list, a toolbar and a nested binding for an included retry layout. bind looks up six children by
 * id in order. It wraps the retry view in its own RetryLoadBinding before constructing this
 * object, and throws naming the first missing id. The questionLikesContainer field is the root
 * itself.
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

public final class FragmentQuestionLikesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView noLikesContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigned by casting the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout questionLikesContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a View. The included layout's views are reached through
   * this object's fields.
   */
  @NonNull
  public final RetryLoadBinding retryLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind creates instances, after checking each lookup for null.
   */
  private FragmentQuestionLikesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView likeCount, @NonNull TextView noLikesContainer,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout questionLikesContainer,
      @NonNull RecyclerView recyclerView, @NonNull RetryLoadBinding retryLoading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.likeCount = likeCount;
    this.noLikesContainer = noLikesContainer;
    this.progressBar = progressBar;
    this.questionLikesContainer = questionLikesContainer;
    this.recyclerView = recyclerView;
    this.retryLoading = retryLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand below, so bind always receives the inflated root. Passing the
    // parent still lets the inflater create suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_question_likes, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionLikesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the exception. id keeps the last
    // value tried, so the reported name is the first missing view in lookup order.
    missingId: {
      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.noLikesContainer;
      TextView noLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLikesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as the container. A root of another type throws ClassCastException here.
      CoordinatorLayout questionLikesContainer = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryLoading;
      // Fetched as a plain View because it is the root of an included layout, not a single widget.
      // Its null check still guards the missing-id path like the others.
      View retryLoading = ViewBindings.findChildViewById(rootView, id);
      if (retryLoading == null) {
        break missingId;
      }
      // Binds the views inside the included layout. Any failure in that nested bind happens before
      // toolbar is checked, so it takes priority over a missing toolbar.
      RetryLoadBinding binding_retryLoading = RetryLoadBinding.bind(retryLoading);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentQuestionLikesBinding((CoordinatorLayout) rootView, likeCount,
          noLikesContainer, progressBar, questionLikesContainer, recyclerView,
          binding_retryLoading, toolbar);
    }
    // getResourceName returns the full name, such as com.zenlevia.zenlevia:id/recyclerView, used
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
