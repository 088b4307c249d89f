/*
 * Binds the item_user layout, a ConstraintLayout root, to an avatar ImageView, a username TextView
 * and followerContainer. followerContainer is the root view itself, not a child. inflate creates
 * the tree and calls bind. bind looks up the two real children by id and throws a
 * NullPointerException naming the first missing one, so an instance exists only when both are
 * present.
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

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView followerAvatar;

  /**
   * The same object as the private rootView, so getRoot and followerContainer return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout followerContainer;

  @NonNull
  public final TextView username;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView followerAvatar,
      @NonNull ConstraintLayout followerContainer, @NonNull TextView username) {
    this.rootView = rootView;
    this.followerAvatar = followerAvatar;
    this.followerContainer = followerContainer;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to parent solely by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.followerAvatar;
      ImageView followerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (followerAvatar == null) {
        break missingId;
      }

      // No lookup is made for followerContainer. The root view itself is cast to ConstraintLayout
      // and used, so this entry can never be reported missing, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout followerContainer = (ConstraintLayout) rootView;

      // id moves from followerAvatar to username only now. If username is absent, the message
      // names username.
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView and followerContainer are passed as the same reference, so both slots in the
      // constructor point at one view.
      return new ItemUserBinding((ConstraintLayout) rootView, followerAvatar, followerContainer,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
