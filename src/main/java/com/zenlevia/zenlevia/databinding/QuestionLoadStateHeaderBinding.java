/*
 * Binds a layout whose ConstraintLayout root contains a ShimmerFrameLayout with id
 * questionShimmerLoading. The inflate overloads inflate the layout, optionally add it to a parent
 * and pass the root to bind. bind requires that child and otherwise throws a NullPointerException
 * carrying the id's resource name.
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

public final class QuestionLoadStateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout questionShimmerLoading;

  private QuestionLoadStateHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static QuestionLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attaching, when asked for, is done by addView after
    // inflation.
    View root = inflater.inflate(R.layout.question_load_state_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionLoadStateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so the error path below knows which id failed.
      id = R.id.questionShimmerLoading;
      ShimmerFrameLayout questionShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (questionShimmerLoading == null) {
        break missingId;
      }

      return new QuestionLoadStateHeaderBinding((ConstraintLayout) rootView,
          questionShimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in keeping with the NonNull contract of
    // the field it would have filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
