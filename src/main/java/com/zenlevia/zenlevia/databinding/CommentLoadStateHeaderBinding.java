/*
 * Binds a header layout whose ConstraintLayout root holds one ShimmerFrameLayout. bind resolves
 * that single child by ID and returns the binding. When the child is absent, bind throws a
 * NullPointerException carrying the child's resource name. inflate creates the layout and feeds
 * its root to bind.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevia.zenlevia.R;

public final class CommentLoadStateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout questionShimmerLoading;

  private CommentLoadStateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout questionShimmerLoading) {
    this.rootView = rootView;
    this.questionShimmerLoading = questionShimmerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Created without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_load_state_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLoadStateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.questionShimmerLoading;
      ShimmerFrameLayout questionShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (questionShimmerLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new CommentLoadStateHeaderBinding((ConstraintLayout) rootView, questionShimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
