/*
 * Holds the ConstraintLayout root of R.layout.explore_page_load_state_header and the single
 * ShimmerFrameLayout inside it. Both inflate overloads end in bind. bind checks for the shimmer
 * view by ID before building the instance, so the field is never null once an instance exists.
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

public final class ExplorePageLoadStateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout explorePageShimmerLoading;

  private ExplorePageLoadStateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout explorePageShimmerLoading) {
    // Stored as the ConstraintLayout that bind cast it to; getRoot returns it with that type.
    this.rootView = rootView;
    this.explorePageShimmerLoading = explorePageShimmerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePageLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePageLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.explore_page_load_state_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePageLoadStateHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.explorePageShimmerLoading;
      // With one required view, any failure here reports id/explorePageShimmerLoading.
      ShimmerFrameLayout explorePageShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (explorePageShimmerLoading == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ExplorePageLoadStateHeaderBinding((ConstraintLayout) rootView,
          explorePageShimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
