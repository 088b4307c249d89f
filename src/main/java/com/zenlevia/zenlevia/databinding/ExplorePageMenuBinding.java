/*
 * Holds typed references to the views of R.layout.explore_page_menu: a ConstraintLayout root, a
 * Chip, a ChipGroup, two TextViews and a LinearLayout. Both inflate overloads end in bind. bind
 * resolves each of the five children by ID before the private constructor runs, so a returned
 * instance holds no null view. Any missing ID ends in an exception naming the first one not found.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenlevia.zenlevia.R;

public final class ExplorePageMenuBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip featuredChip;

  @NonNull
  public final ChipGroup topicChipGroup;

  @NonNull
  public final TextView unfollowTopicsBtn;

  @NonNull
  public final LinearLayout unfollowTopicsContainer;

  @NonNull
  public final TextView unfollowTopicsDescription;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ExplorePageMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Chip featuredChip,
      @NonNull ChipGroup topicChipGroup, @NonNull TextView unfollowTopicsBtn,
      @NonNull LinearLayout unfollowTopicsContainer, @NonNull TextView unfollowTopicsDescription) {
    this.rootView = rootView;
    this.featuredChip = featuredChip;
    this.topicChipGroup = topicChipGroup;
    this.unfollowTopicsBtn = unfollowTopicsBtn;
    this.unfollowTopicsContainer = unfollowTopicsContainer;
    this.unfollowTopicsDescription = unfollowTopicsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; with true it would return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.explore_page_menu, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePageMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.featuredChip;
      // The order of these lookups decides the message. If featuredChip and unfollowTopicsBtn are
      // both absent, only featuredChip is reported.
      Chip featuredChip = ViewBindings.findChildViewById(rootView, id);
      if (featuredChip == null) {
        break missingId;
      }

      id = R.id.topicChipGroup;
      ChipGroup topicChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (topicChipGroup == null) {
        break missingId;
      }

      id = R.id.unfollowTopicsBtn;
      TextView unfollowTopicsBtn = ViewBindings.findChildViewById(rootView, id);
      if (unfollowTopicsBtn == null) {
        break missingId;
      }

      id = R.id.unfollowTopicsContainer;
      LinearLayout unfollowTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unfollowTopicsContainer == null) {
        break missingId;
      }

      id = R.id.unfollowTopicsDescription;
      TextView unfollowTopicsDescription = ViewBindings.findChildViewById(rootView, id);
      if (unfollowTopicsDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ExplorePageMenuBinding((ConstraintLayout) rootView, featuredChip, topicChipGroup,
          unfollowTopicsBtn, unfollowTopicsContainer, unfollowTopicsDescription);
    }
    // id holds the ID of the lookup that failed, so the message ends in id/ followed by that
    // view's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
