/*
 * Binds a tile that pairs an image view with a text view under a ConstraintLayout root. Both
 * inflate overloads end in bind, which needs both children and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

/**
 * Holds only the root and two child views; neither public field refers to the root.
 */
public final class ItemQuestionThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView questionThumbnail;

  @NonNull
  public final TextView questionVotes;

  private ItemQuestionThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView questionThumbnail, @NonNull TextView questionVotes) {
    this.rootView = rootView;
    this.questionThumbnail = questionThumbnail;
    this.questionVotes = questionVotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tile is inflated detached and added to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemQuestionThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionThumbnailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failure reports the right id: a tile missing only
    // questionVotes passes the image lookup and throws naming questionVotes.
    int id;
    missingId: {
      id = R.id.questionThumbnail;
      ImageView questionThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questionThumbnail == null) {
        break missingId;
      }

      id = R.id.questionVotes;
      TextView questionVotes = ViewBindings.findChildViewById(rootView, id);
      if (questionVotes == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // with ClassCastException and not the missing-view error.
      return new ItemQuestionThumbnailBinding((ConstraintLayout) rootView, questionThumbnail,
          questionVotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
