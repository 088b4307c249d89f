/*
 * Binds R.layout.fragment_quiz_games to an object with typed fields for its progress bar, list,
 * toolbar and root coordinator layout. inflate creates the view tree and passes it to bind, which
 * looks up each child by id and throws if one is missing, so every field is non-null once
 * constructed.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentQuizGamesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView quizGamesRecyclerView;

  /**
   * Set in bind to the root view, so it and getRoot() are the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout similarQuestionsContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentQuizGamesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView quizGamesRecyclerView,
      @NonNull CoordinatorLayout similarQuestionsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.quizGamesRecyclerView = quizGamesRecyclerView;
    this.similarQuestionsContainer = similarQuestionsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's own root; the parent only supplies layout params,
    // and attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_quiz_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view, leaving its id in id: a missing progressBar means
    // neither the list nor the toolbar is searched.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quizGamesRecyclerView;
      RecyclerView quizGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quizGamesRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException at this point.
      CoordinatorLayout similarQuestionsContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentQuizGamesBinding((CoordinatorLayout) rootView, progressBar,
          quizGamesRecyclerView, similarQuestionsContainer, toolbar);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
