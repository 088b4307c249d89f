/*
 * Holds the badges screen's grid: inflate inflates the layout unattached, optionally adds it to
 * the parent and calls bind, which returns the binding once the grid is found or throws naming its
 * id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * References to the badges layout: the badge grid, required.
 */
public final class FragmentBadgesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView badgesRecyclerView;

  private FragmentBadgesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView badgesRecyclerView) {
    this.rootView = rootView;
    this.badgesRecyclerView = badgesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's root, which bind then expects
    // to be a FrameLayout.
    View root = inflater.inflate(R.layout.fragment_badges, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, id can only be badgesRecyclerView when the throw below runs.
      id = R.id.badgesRecyclerView;
      RecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentBadgesBinding((FrameLayout) rootView, badgesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
