/*
 * Binds the item_notification_shimmer layout. Inflate builds it and bind finds an avatar image and
 * three text views by id, then passes them with the root to the private constructor.
 * notificationContainer is never searched for, because it is the root view itself, so that field
 * and getRoot return the same ConstraintLayout. A missing child makes bind throw with that child's
 * resource name.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemNotificationShimmerBinding implements ViewBinding {
  /**
   * Same object as notificationContainer; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationActorAvatar;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final TextView notificationDetails2;

  @NonNull
  public final TextView notificationUsername;

  /**
   * Private; bind is the only caller and supplies views it has already found.
   */
  private ItemNotificationShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationActorAvatar, @NonNull ConstraintLayout notificationContainer,
      @NonNull TextView notificationDetails, @NonNull TextView notificationDetails2,
      @NonNull TextView notificationUsername) {
    this.rootView = rootView;
    this.notificationActorAvatar = notificationActorAvatar;
    this.notificationContainer = notificationContainer;
    this.notificationDetails = notificationDetails;
    this.notificationDetails2 = notificationDetails2;
    this.notificationUsername = notificationUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching, if requested,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup so a break leaves it holding the failing view's id. Example: if
    // notificationDetails2 is missing, the avatar and notificationDetails were found, id equals
    // R.id.notificationDetails2, and notificationUsername is never searched.
    missingId: {
      id = R.id.notificationActorAvatar;
      ImageView notificationActorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationActorAvatar == null) {
        break missingId;
      }

      // No lookup and no change to id here: the container is the root, so id still holds the
      // avatar's id until the next lookup overwrites it. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      id = R.id.notificationDetails;
      TextView notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notificationDetails2;
      TextView notificationDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails2 == null) {
        break missingId;
      }

      id = R.id.notificationUsername;
      TextView notificationUsername = ViewBindings.findChildViewById(rootView, id);
      if (notificationUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the rootView
      // field.
      return new ItemNotificationShimmerBinding((ConstraintLayout) rootView,
          notificationActorAvatar, notificationContainer, notificationDetails, notificationDetails2,
          notificationUsername);
    }
    // Only reached after a break. getResourceName converts the failing id into its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
