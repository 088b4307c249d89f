/*
 * Binds the item_bubble_user layout, a ConstraintLayout root with an add-to-send image, an avatar
 * image and a username text. Callers get an instance from inflate or bind. inflate creates the
 * view tree and attaches it only when asked. It then relies on bind to find the three children by
 * id in order and to reject any tree that lacks one of them.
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

public final class ItemBubbleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button, so callers set any click handling on this view themselves.
   */
  @NonNull
  public final ImageView addToSendBtn;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userUsername;

  private ItemBubbleUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToSendBtn, @NonNull ImageView userAvatar,
      @NonNull TextView userUsername) {
    this.rootView = rootView;
    this.addToSendBtn = addToSendBtn;
    this.userAvatar = userAvatar;
    this.userUsername = userUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, because addView below is called on it
    // with no check.
    View root = inflater.inflate(R.layout.item_bubble_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both addToSendBtn and userUsername are
      // absent, the message names addToSendBtn.
      id = R.id.addToSendBtn;
      ImageView addToSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToSendBtn == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userUsername;
      TextView userUsername = ViewBindings.findChildViewById(rootView, id);
      if (userUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBubbleUserBinding((ConstraintLayout) rootView, addToSendBtn, userAvatar,
          userUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
