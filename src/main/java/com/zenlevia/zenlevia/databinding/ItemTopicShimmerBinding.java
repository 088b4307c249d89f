/*
 * Binds the item_topic_shimmer layout, a ConstraintLayout root, to a Button named followTopicBtn
 * and a TextView named topicText. It exposes the same two fields as ItemTopicsBinding but is tied
 * to the item_topic_shimmer layout resource. inflate creates the tree, and bind resolves both
 * children by id before the private constructor stores them. A missing child makes bind throw a
 * NullPointerException naming that child's id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemTopicShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button followTopicBtn;

  @NonNull
  public final TextView topicText;

  private ItemTopicShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button followTopicBtn, @NonNull TextView topicText) {
    this.rootView = rootView;
    this.followTopicBtn = followTopicBtn;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicShimmerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // followTopicBtn is checked before topicText, so a layout missing both reports followTopicBtn.
    missingId: {
      id = R.id.followTopicBtn;
      // The lookup result is cast to Button on assignment. If followTopicBtn is declared on a view
      // that is not a Button or a subclass of Button, this line throws ClassCastException.
      Button followTopicBtn = ViewBindings.findChildViewById(rootView, id);
      if (followTopicBtn == null) {
        break missingId;
      }

      id = R.id.topicText;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemTopicShimmerBinding((ConstraintLayout) rootView, followTopicBtn, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
