/*
 * Holds typed references to the views of R.layout.explore_page_space_recommendations: a
 * ConstraintLayout root, two TextViews, a HorizontalScrollView and a LinearLayout. Both inflate
 * overloads end in bind. bind checks the four children by ID in a fixed order before building the
 * instance, so no field is null. The first ID not found is reported through an exception.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ExplorePageSpaceRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout innerLinearLayout;

  @NonNull
  public final TextView title;

  private ExplorePageSpaceRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout innerLinearLayout, @NonNull TextView title) {
    // The root is stored as the ConstraintLayout that bind cast it to, and getRoot returns it
    // unchanged.
    this.rootView = rootView;
    this.description = description;
    this.horizontalScrollView = horizontalScrollView;
    this.innerLinearLayout = innerLinearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePageSpaceRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePageSpaceRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, which keeps the returned view the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.explore_page_space_recommendations, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePageSpaceRecommendationsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.description;
      // description is looked up first and title last. If description and title are both absent,
      // the message names description.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.innerLinearLayout;
      LinearLayout innerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLinearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ExplorePageSpaceRecommendationsBinding((ConstraintLayout) rootView, description,
          horizontalScrollView, innerLinearLayout, title);
    }
    // The exception text ends in id/ and the ID name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
