/*
 * Gives typed access to the fragment_space_members layout: a member count text, a progress bar, a
 * RecyclerView, a toolbar, and the CoordinatorLayout root, which doubles as spaceMembersContainer.
 * inflate produces the tree and hands it to bind, which looks up the four children by id. bind
 * throws before constructing, naming the first absent one.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class FragmentSpaceMembersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * All fields are final and non-null, filled only by the private constructor that bind calls
   * after its checks.
   */
  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout spaceMembersContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSpaceMembersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView memberCount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout spaceMembersContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.memberCount = memberCount;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spaceMembersContainer = spaceMembersContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_space_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceMembersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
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

      // The root itself is the container, so it is not searched for and needs no null check,
      // because findChildViewById only looks below the root. The cast throws ClassCastException if
      // the root is some other type.
      CoordinatorLayout spaceMembersContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as spaceMembersContainer, so both fields refer
      // to one object.
      return new FragmentSpaceMembersBinding((CoordinatorLayout) rootView, memberCount, progressBar,
          recyclerView, spaceMembersContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
