/*
 * Binds a layout that consists of one NestedScrollView, exposed through getRoot and as
 * noPostsContainer. Inflation, optional attaching and binding run in that order, with bind doing
 * only a null check and a cast.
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

public final class NoItemsPostsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView noPostsContainer;

  private NoItemsPostsBinding(@NonNull NestedScrollView rootView,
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
  public static NoItemsPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent lends layout parameters here and
    // the view is added separately below.
    View root = inflater.inflate(R.layout.no_items__posts, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but no parent was passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsPostsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    NestedScrollView noPostsContainer = (NestedScrollView) rootView;

    return new NoItemsPostsBinding((NestedScrollView) rootView, noPostsContainer);
  }
}
