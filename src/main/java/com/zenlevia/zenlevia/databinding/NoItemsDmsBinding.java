/*
 * Binds a layout whose only referenced view is its NestedScrollView root, returned by getRoot and
 * also held as noDirectMessagesContainer. The one-argument inflate delegates with no parent and no
 * attaching, and every path ends in bind.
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

public final class NoItemsDmsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView noDirectMessagesContainer;

  private NoItemsDmsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView noDirectMessagesContainer) {
    this.rootView = rootView;
    this.noDirectMessagesContainer = noDirectMessagesContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsDmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater size the root from
    // the parent's layout parameters without adding it; adding happens only when requested.
    View root = inflater.inflate(R.layout.no_items__dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsDmsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, so bind cannot report a missing view; the only failures are a null
    // argument or a root that is not a NestedScrollView.
    NestedScrollView noDirectMessagesContainer = (NestedScrollView) rootView;

    return new NoItemsDmsBinding((NestedScrollView) rootView, noDirectMessagesContainer);
  }
}
