/*
 * Binds the item_topics layout, a ConstraintLayout root, to the followTopicBtn Button and the
 * topicText TextView. Either inflate overload builds the views and calls bind. bind resolves both
 * children by id and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id that is missing.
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

public final class ItemTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button followTopicBtn;

  @NonNull
  public final TextView topicText;

  private ItemTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull Button followTopicBtn,
      @NonNull TextView topicText) {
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
  public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root whose layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. The view is added
    // only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run followTopicBtn then topicText. Because id is reassigned only after a successful
    // lookup, a missing topicText is reported as topicText even though followTopicBtn was found.
    missingId: {
      id = R.id.followTopicBtn;
      Button followTopicBtn = ViewBindings.findChildViewById(rootView, id);
      if (followTopicBtn == null) {
        break missingId;
      }

      id = R.id.topicText;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ItemTopicsBinding((ConstraintLayout) rootView, followTopicBtn, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
