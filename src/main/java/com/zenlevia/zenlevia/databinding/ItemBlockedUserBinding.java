/*
 * Binds the item_blocked_user layout, a ConstraintLayout root with an unblock button, an avatar
 * image and a username text. inflate builds the tree, adds it to a parent if asked, and hands it
 * to bind. bind looks up the three children in order, then either returns a binding holding all of
 * them or throws, naming the first absent id.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button unblockBtn;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance passes through the lookups in bind.
   */
  private ItemBlockedUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button unblockBtn,
      @NonNull ImageView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.unblockBtn = unblockBtn;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false, then calling addView, keeps the parent's
    // layout params while letting the caller choose whether the view joins it.
    View root = inflater.inflate(R.layout.item_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.unblockBtn;
      Button unblockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unblockBtn == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after unblockBtn, userAvatar and username were all found. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemBlockedUserBinding((ConstraintLayout) rootView, unblockBtn, userAvatar,
          username);
    }
    // The message carries the resource name of the first missing view, following the lookup order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
