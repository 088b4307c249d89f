/*
 * Binds the locked-achievements layout, whose ConstraintLayout root must contain a RecyclerView
 * with id badgesRecyclerView and a ProgressBar with id loadingProgressBar. inflate builds the tree
 * and hands the root to bind. bind returns both views together, or throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentLockedAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView badgesRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentLockedAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView badgesRecyclerView, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.badgesRecyclerView = badgesRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockedAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locked_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockedAchievementsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // badgesRecyclerView is checked first, so if both views are absent the message names
    // badgesRecyclerView only.
    missingId: {
      id = R.id.badgesRecyclerView;
      RecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new FragmentLockedAchievementsBinding((ConstraintLayout) rootView, badgesRecyclerView,
          loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
