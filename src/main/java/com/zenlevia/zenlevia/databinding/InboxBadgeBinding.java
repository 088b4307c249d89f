/*
 * Binds the inbox_badge layout, a ConstraintLayout root with two image views, into an object whose
 * fields never change and are never null. Both inflate methods create the tree and pass its root
 * to bind. bind finds each image by id in order and throws, naming the first one that is absent.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class InboxBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final ImageView inboxStatus;

  private InboxBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inboxIcon,
      @NonNull ImageView inboxStatus) {
    this.rootView = rootView;
    this.inboxIcon = inboxIcon;
    this.inboxStatus = inboxStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching. The attach happens only below,
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inboxIcon;
      ImageView inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.inboxStatus;
      ImageView inboxStatus = ViewBindings.findChildViewById(rootView, id);
      if (inboxStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InboxBadgeBinding((ConstraintLayout) rootView, inboxIcon, inboxStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
