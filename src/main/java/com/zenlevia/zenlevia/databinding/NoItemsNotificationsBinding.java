/*
 * Holds typed references for a layout made of a single NestedScrollView, which serves both as root
 * and as noNotificationsContainer. inflate creates the view tree and optionally adds it to a
 * parent, then hands the root to bind, which only checks and casts it.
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

public final class NoItemsNotificationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView noNotificationsContainer;

  private NoItemsNotificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView noNotificationsContainer) {
    this.rootView = rootView;
    this.noNotificationsContainer = noNotificationsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied at this step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_items__notifications, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsNotificationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so both fields refer to one view.
    NestedScrollView noNotificationsContainer = (NestedScrollView) rootView;

    return new NoItemsNotificationsBinding((NestedScrollView) rootView, noNotificationsContainer);
  }
}
