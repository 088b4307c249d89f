/*
 * Binds a layout whose root is a single NestedScrollView, returned by getRoot and also held as
 * noPostsContainer. Both inflate overloads build the view tree and then defer to bind, which does
 * no child lookup.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlevia.zenlevia.R;

public final class NoItemsTopicsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView noPostsContainer;

  private NoItemsTopicsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView noPostsContainer) {
    this.rootView = rootView;
    this.noPostsContainer = noPostsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.no_items__topics, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsTopicsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same view; a root of another type throws ClassCastException.
    NestedScrollView noPostsContainer = (NestedScrollView) rootView;

    return new NoItemsTopicsBinding((NestedScrollView) rootView, noPostsContainer);
  }
}
