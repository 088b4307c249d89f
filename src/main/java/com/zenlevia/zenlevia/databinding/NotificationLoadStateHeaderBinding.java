/*
 * Binds a layout with a ConstraintLayout root that contains a ShimmerFrameLayout identified by
 * notificationShimmerLoading. bind must find that child under the root, and it throws a
 * NullPointerException naming the resource if the child is absent. Both inflate overloads pass the
 * freshly inflated root to bind.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevia.zenlevia.R;

public final class NotificationLoadStateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout notificationShimmerLoading;

  private NotificationLoadStateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout notificationShimmerLoading) {
    this.rootView = rootView;
    this.notificationShimmerLoading = notificationShimmerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLoadStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_load_state_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLoadStateHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.notificationShimmerLoading;
      ShimmerFrameLayout notificationShimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (notificationShimmerLoading == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new NotificationLoadStateHeaderBinding((ConstraintLayout) rootView,
          notificationShimmerLoading);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
