/*
 * Binds the item_achievement layout: a ConstraintLayout root with a title, a description, an icon,
 * a progress bar and a progress text. inflate creates the tree against an optional parent and then
 * calls bind. bind can also be called directly on a tree the caller already holds. Lookups run in
 * a fixed order, and the first absent view stops the search and raises a NullPointerException
 * carrying that view's resource name, so a built instance always has all five references set.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementDescription;

  @NonNull
  public final ImageView achievementIcon;

  @NonNull
  public final ProgressBar achievementProgressBar;

  @NonNull
  public final TextView achievementProgressText;

  @NonNull
  public final TextView achievementTitle;

  /**
   * Private, so only bind can build an instance, and only after all five lookups have returned
   * views.
   */
  private ItemAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementDescription, @NonNull ImageView achievementIcon,
      @NonNull ProgressBar achievementProgressBar, @NonNull TextView achievementProgressText,
      @NonNull TextView achievementTitle) {
    this.rootView = rootView;
    this.achievementDescription = achievementDescription;
    this.achievementIcon = achievementIcon;
    this.achievementProgressBar = achievementProgressBar;
    this.achievementProgressText = achievementProgressText;
    this.achievementTitle = achievementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false, so the caller's attachToParent flag alone decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if achievementProgressBar is absent, the first two lookups succeed, id is left
    // at R.id.achievementProgressBar, and the exception names that resource.
    missingId: {
      id = R.id.achievementDescription;
      TextView achievementDescription = ViewBindings.findChildViewById(rootView, id);
      if (achievementDescription == null) {
        break missingId;
      }

      id = R.id.achievementIcon;
      ImageView achievementIcon = ViewBindings.findChildViewById(rootView, id);
      if (achievementIcon == null) {
        break missingId;
      }

      id = R.id.achievementProgressBar;
      ProgressBar achievementProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (achievementProgressBar == null) {
        break missingId;
      }

      id = R.id.achievementProgressText;
      TextView achievementProgressText = ViewBindings.findChildViewById(rootView, id);
      if (achievementProgressText == null) {
        break missingId;
      }

      id = R.id.achievementTitle;
      TextView achievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementTitle == null) {
        break missingId;
      }

      // The five references point into this rootView's tree only, so each new tree, such as a
      // fresh inflation, needs its own call to bind.
      return new ItemAchievementBinding((ConstraintLayout) rootView, achievementDescription,
          achievementIcon, achievementProgressBar, achievementProgressText, achievementTitle);
    }
    // getResourceName turns the integer id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
