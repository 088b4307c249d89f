/*
 * Binds the item_followed_topics layout, a ConstraintLayout holding a button and a text view, to
 * two typed fields. inflate builds the row and passes it to bind. bind resolves followTopicBtn
 * before topicText and throws for whichever it fails to find first.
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

/**
 * Binds item_followed_topics: one followed topic's name and its follow toggle.
 */
public final class ItemFollowedTopicsBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button followTopicBtn;

  @NonNull
  public final TextView topicText;

  /**
   * The constructor is private, so instances come only from bind, with both children already
   * checked.
   */
  private ItemFollowedTopicsBinding(@NonNull ConstraintLayout rootView, @NonNull Button followTopicBtn, @NonNull TextView topicText) {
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
  public static ItemFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no resolved layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that only when attachToParent is true, and a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.item_followed_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedTopicsBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing names it in the exception.
    int id;
    missingId: {
      // The button is checked first, so a row missing both views reports followTopicBtn.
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

      // The root is cast only after both lookups succeed, so a wrongly typed root raises
      // ClassCastException here rather than the missing-view error.
      return new ItemFollowedTopicsBinding((ConstraintLayout) rootView, followTopicBtn, topicText);
    }
    // A missing topicText gives a message ending in ":id/topicText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
