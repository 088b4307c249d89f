/*
 * Binds the load state header layout, whose only required child is a ShimmerFrameLayout loading
 * view. bind looks that view up by ID. It either throws a NullPointerException naming the ID or
 * wraps the root and the shimmer view in a new binding.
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

/**
 * @noinspection NullableProblems
 */
public final class SpaceItemLoadStateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout spacesShimmerLoading;

  private SpaceItemLoadStateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout spacesShimmerLoading) {
    this.rootView = rootView;
    this.spacesShimmerLoading = spacesShimmerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceItemLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceItemLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_item_load_state_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceItemLoadStateHeaderBinding bind(@NonNull View rootView) {
    // With a single required view, the check runs inline instead of in a labeled block. The error
    // message has the same form as the other bindings here.
    int id = R.id.spacesShimmerLoading;
    ShimmerFrameLayout spacesShimmerLoading = ViewBindings.findChildViewById(rootView, id);
    if (spacesShimmerLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to ConstraintLayout comes after the lookup, so a wrong root type throws
    // ClassCastException only when the shimmer view was found.
    return new SpaceItemLoadStateHeaderBinding((ConstraintLayout) rootView, spacesShimmerLoading);
  }
}
