/*
 * Binds the bookmarks list layout, whose root LinearLayout holds a RecyclerView, an empty-state
 * container with its text, and a progress bar. inflate builds R.layout.fragment_profile_bookmarks
 * and hands the root to bind. bind looks up the three child views by ID and throws a
 * NullPointerException naming the first one that is missing. The private constructor is reached
 * only after all lookups succeed, so no field is null.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentProfileBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root rather than by lookup, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout bookmarksContainer;

  @NonNull
  public final RecyclerView bookmarksRecyclerView;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentProfileBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookmarksContainer, @NonNull RecyclerView bookmarksRecyclerView,
      @NonNull LinearLayout emptyStateContainer, @NonNull TextView emptyStateText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bookmarksContainer = bookmarksContainer;
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateText = emptyStateText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent passed to inflate only supplies layout
   * parameters, and the view is added by hand afterwards.
   */
  @NonNull
  public static FragmentProfileBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBookmarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast rather than a lookup, so no ID is set for this step; a root that is not a
      // LinearLayout fails with a ClassCastException.
      LinearLayout bookmarksContainer = (LinearLayout) rootView;

      id = R.id.bookmarksRecyclerView;
      RecyclerView bookmarksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentProfileBookmarksBinding((LinearLayout) rootView, bookmarksContainer,
          bookmarksRecyclerView, emptyStateContainer, emptyStateText, progressBar);
    }
    // id holds whichever of bookmarksRecyclerView, emptyStateContainer, emptyStateText or
    // progressBar failed first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
