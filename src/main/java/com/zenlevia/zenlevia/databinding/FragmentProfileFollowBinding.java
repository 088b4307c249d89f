/*
 * Binds the follow list layout, whose root CoordinatorLayout holds a TextView for the no-users
 * state, a progress bar and a RecyclerView. inflate builds R.layout.fragment_profile_follow and
 * passes the root to bind. bind resolves the three children by ID and reports the first missing
 * one in a NullPointerException. It takes the root itself as profileFollowContainer, so the
 * constructor only ever receives non-null views.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentProfileFollowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noUsersContainer;

  /**
   * The same CoordinatorLayout as rootView, filled by casting the root in bind rather than by an
   * ID lookup.
   */
  @NonNull
  public final CoordinatorLayout profileFollowContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProfileFollowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noUsersContainer, @NonNull CoordinatorLayout profileFollowContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noUsersContainer = noUsersContainer;
    this.profileFollowContainer = profileFollowContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with parent.addView
   * after inflation with attachToRoot false.
   */
  @NonNull
  public static FragmentProfileFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup, so a layout missing several of these views reports noUsersContainer
      // whenever it is among them.
      id = R.id.noUsersContainer;
      TextView noUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (noUsersContainer == null) {
        break missingId;
      }

      // The cast sets no id; if the root is not a CoordinatorLayout, bind fails with a
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout profileFollowContainer = (CoordinatorLayout) rootView;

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

      return new FragmentProfileFollowBinding((CoordinatorLayout) rootView, noUsersContainer,
          profileFollowContainer, progressBar, recyclerView);
    }
    // id holds the first failed of noUsersContainer, progressBar and recyclerView, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
