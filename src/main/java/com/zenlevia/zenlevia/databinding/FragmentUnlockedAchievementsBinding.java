/*
 * Gives typed access to the fragment_unlocked_achievements layout. bind looks up a RecyclerView, a
 * TextView and a ProgressBar under the root ConstraintLayout, in that order, and stores them in
 * final fields. It throws on the first view it cannot find. inflate creates the layout and passes
 * its root to bind.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

@SuppressWarnings("ALL")
public final class FragmentUnlockedAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView badgesRecyclerView;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentUnlockedAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView badgesRecyclerView, @NonNull TextView emptyStateText,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.badgesRecyclerView = badgesRecyclerView;
    this.emptyStateText = emptyStateText;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockedAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockedAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. It is attached by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unlocked_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockedAchievementsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.badgesRecyclerView;
      RecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new FragmentUnlockedAchievementsBinding((ConstraintLayout) rootView, badgesRecyclerView,
          emptyStateText, loadingProgressBar);
    }
    // For example, when emptyStateText is missing the lookup stops there, and loadingProgressBar
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
