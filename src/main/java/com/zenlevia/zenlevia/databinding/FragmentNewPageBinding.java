/*
 * Holds typed references to the views of the fragment_new_page layout so callers do not look them
 * up one by one. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by id, wraps the two included sub-layouts in their own binding objects, and
 * throws if any child is absent. The resulting object never changes its references, and getRoot
 * returns the ConstraintLayout to use as the fragment's view.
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

public final class FragmentNewPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root ConstraintLayout, exposed under its layout id name.
   */
  @NonNull
  public final ConstraintLayout newPageContainer;

  /**
   * A binding for an included sub-layout rather than a plain View, so that layout's own children
   * are reached through it.
   */
  @NonNull
  public final NoItemsPostsBinding noPostsContainer;

  @NonNull
  public final QuestionLoadStateHeaderBinding questionPostsLoading;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private FragmentNewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newPageContainer, @NonNull NoItemsPostsBinding noPostsContainer,
      @NonNull QuestionLoadStateHeaderBinding questionPostsLoading,
      @NonNull RecyclerView questionRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.newPageContainer = newPageContainer;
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
  public static FragmentNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned view stays the inflated root rather than parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Nothing checks this cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout newPageContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.noPostsContainer;
      View noPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPostsContainer == null) {
        break missingId;
      }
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

      id = R.id.swipeRefreshContainer;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      // Reached only when all four children were found; if several are missing, only the first in
      // this order is reported.
      return new FragmentNewPageBinding((ConstraintLayout) rootView, newPageContainer,
          binding_noPostsContainer, binding_questionPostsLoading, questionRecyclerView,
          swipeRefreshContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
