/*
 * Turns an inflated fragment_blocked_users tree into one immutable object that holds a typed
 * reference to each view, so callers need no repeated lookups or casts. Both inflate overloads end
 * in bind. bind looks up each child id in a fixed order and either builds the object or throws,
 * naming the first view it could not find. The root is cast once and stored twice, as rootView and
 * as blockedUsersContainer, so both fields point at the same object.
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

/**
 * Binds fragment_blocked_users. The root CoordinatorLayout is also exposed as blockedUsersContainer, the
 * parent the fragment adds its retry view to.
 */
public final class FragmentBlockedUsersBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same instance as blockedUsersContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout blockedUsersContainer;

  @NonNull
  public final TextView noBlockedUsersContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind, which has already null-checked
   * each reference before passing it in.
   */
  private FragmentBlockedUsersBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout blockedUsersContainer, @NonNull TextView noBlockedUsersContainer, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockedUsersContainer = blockedUsersContainer;
    this.noBlockedUsersContainer = noBlockedUsersContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies LayoutParams and any attaching
    // happens through addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedUsersBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      // This cast runs before any id check, so a root of another type fails with
      // ClassCastException and never reaches the missing-view message.
      CoordinatorLayout blockedUsersContainer = (CoordinatorLayout) rootView;

      id = R.id.noBlockedUsersContainer;
      TextView noBlockedUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (noBlockedUsersContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBlockedUsersBinding((CoordinatorLayout) rootView, blockedUsersContainer, noBlockedUsersContainer, progressBar, recyclerView, toolbar);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar gives a message
    // ending in ":id/toolbar"; the local variable can share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
