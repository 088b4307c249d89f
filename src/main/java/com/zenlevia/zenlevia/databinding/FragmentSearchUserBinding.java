/*
 * Binds the user search results layout. inflate builds R.layout.fragment_search_user and bind
 * fetches the empty-state text, progress bar and list by id. searchUserContainer is the root cast
 * to ConstraintLayout, so it needs no lookup. Any missing id ends in an exception, so callers
 * never see a null field.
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

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noUsers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchUserContainer;

  private FragmentSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noUsers, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchUserContainer) {
    this.rootView = rootView;
    this.noUsers = noUsers;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchUserContainer = searchUserContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container LayoutParams because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the manual addView below does the attaching. With
    // attachToParent true and parent null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first view not found.
    // If noUsers is absent, for example, the progress bar and list are never searched.
    missingId: {
      id = R.id.noUsers;
      TextView noUsers = ViewBindings.findChildViewById(rootView, id);
      if (noUsers == null) {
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

      // This aliases the root rather than searching for a child, so searchUserContainer and
      // getRoot() return the same view. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout searchUserContainer = (ConstraintLayout) rootView;

      return new FragmentSearchUserBinding((ConstraintLayout) rootView, noUsers, progressBar,
          recyclerView, searchUserContainer);
    }
    // The message names the missing resource, e.g. "com.zenlevia.zenlevia:id/noUsers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
