/*
 * Wraps the item_space layout, whose root is a ConstraintLayout with no child views bound, so the
 * binding holds only the root that getRoot returns.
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

public final class ItemSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The view is attached by addView only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case rejected explicitly here; it throws
    // NullPointerException with the message "rootView". A non-null root of another type fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpaceBinding((ConstraintLayout) rootView);
  }
}
