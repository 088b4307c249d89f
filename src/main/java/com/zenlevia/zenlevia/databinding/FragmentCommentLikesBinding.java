/*
 * Exposes the fragment_comment_likes views through typed fields: a count label, an empty-state
 * text, a progress bar, a list and a toolbar under a CoordinatorLayout root. inflate creates the
 * tree and calls bind. bind first casts the root to serve as commentLikesContainer, then resolves
 * the five child ids in order. It returns a binding only when all five exist and otherwise throws
 * for the first one that is missing.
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

/**
 * Typed view references for fragment_comment_likes, whose root is the commentLikesContainer
 * CoordinatorLayout.
 */
public final class FragmentCommentLikesBinding implements ViewBinding {
  /**
   * This is the same object as commentLikesContainer; getRoot returns it through this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout commentLikesContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView noLikesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so only bind can create an instance, and bind supplies the same
   * object for the first two arguments.
   */
  private FragmentCommentLikesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout commentLikesContainer, @NonNull TextView likeCount,
      @NonNull TextView noLikesContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commentLikesContainer = commentLikesContainer;
    this.likeCount = likeCount;
    this.noLikesContainer = noLikesContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; attaching happens through addView, and only
    // when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_comment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentLikesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw after the block names the first missing view.
    int id;
    missingId: {
      // The container is the root view itself, cast because the child search skips rootView.
      CoordinatorLayout commentLikesContainer = (CoordinatorLayout) rootView;

      // The root cast above runs before this lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // toolbar is checked last, so a missing toolbar is reported only when the other four views
      // are present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field; both casts act on the same object, so
      // this one cannot fail after the first succeeded.
      return new FragmentCommentLikesBinding((CoordinatorLayout) rootView, commentLikesContainer,
          likeCount, noLikesContainer, progressBar, recyclerView, toolbar);
    }
    // A missing likeCount, for example, gives a message ending in ":id/likeCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
