/*
 * Gives typed access to a layout whose root is one ConstraintLayout, exposed both as the root and
 * as noCommentsContainer. Both inflate overloads funnel into bind, so the root-type check happens
 * in one place.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlevia.zenlevia.R;

public final class NoItemsCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noCommentsContainer;

  private NoItemsCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noCommentsContainer) {
    this.rootView = rootView;
    this.noCommentsContainer = noCommentsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_items__comments, parent, false);
    // Needs a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsCommentsBinding bind(@NonNull View rootView) {
    // bind is public, so this guards direct calls that ignore the NonNull annotation, naming the
    // argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, so the container and the root are one view; any other root type
    // throws ClassCastException.
    ConstraintLayout noCommentsContainer = (ConstraintLayout) rootView;

    return new NoItemsCommentsBinding((ConstraintLayout) rootView, noCommentsContainer);
  }
}
