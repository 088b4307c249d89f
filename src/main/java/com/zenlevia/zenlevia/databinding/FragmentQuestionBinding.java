/*
 * Binds the fragment_question layout to five typed fields: the CoordinatorLayout root, a progress
 * bar, a RecyclerView, a SwipeRefreshLayout and a toolbar. Inflation always goes through bind,
 * which looks up four children by id. It throws on the first one missing, so a constructed binding
 * never holds a null view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as the private root. bind assigns it by casting, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout questionContainer;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, which supplies views already checked for null.
   */
  private FragmentQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout questionContainer,
      @NonNull RecyclerView questionRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.questionContainer = questionContainer;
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
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when asked to. The parent is used only for layout
    // parameters, and the optional addView below keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block. The last value written to id then names the
    // missing view in the exception. Only the first missing view, in lookup order, is ever
    // reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException rather than the
      // missing-view message.
      CoordinatorLayout questionContainer = (CoordinatorLayout) rootView;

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

      return new FragmentQuestionBinding((CoordinatorLayout) rootView, progressBar,
          questionContainer, questionRecyclerView, swipeRefreshContainer, toolbar);
    }
    // Converts the int id into a readable name such as com.zenlevia.zenlevia:id/toolbar for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
