/*
 * Binds the item_explore_space_shimmer layout, keeping only its HorizontalScrollView root. The
 * binding holds no child views, so bind only checks for null before casting.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevia.zenlevia.R;

public final class ItemExploreSpaceShimmerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Private, so instances come only through bind.
   */
  private ItemExploreSpaceShimmerBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreSpaceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSpaceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_explore_space_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSpaceShimmerBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull is only an annotation; a null argument fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a HorizontalScrollView.
    return new ItemExploreSpaceShimmerBinding((HorizontalScrollView) rootView);
  }
}
