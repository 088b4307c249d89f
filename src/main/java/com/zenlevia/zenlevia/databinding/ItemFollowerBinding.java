/*
 * Wraps one inflated item_follower row in typed fields for two text views, a button and an image
 * under a ConstraintLayout root. Both inflate overloads create the row, optionally attach it, and
 * pass it to bind. bind looks up firstName, followBtn, followerAvatar and username in that order
 * and stops at the first one that is missing, so a built binding always has all four views.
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

/**
 * Binds item_follower, one row of a followers or likers list: avatar, names and the follow button.
 */
public final class ItemFollowerBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final ImageView followerAvatar;

  @NonNull
  public final TextView username;

  /**
   * The constructor is private, so only bind constructs instances, after its null checks.
   */
  private ItemFollowerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstName,
      @NonNull Button followBtn, @NonNull ImageView followerAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.followBtn = followBtn;
    this.followerAvatar = followerAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachToParent alone decides it; when
    // that flag is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after the block names the first
    // required view that was not found.
    int id;
    missingId: {
      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.followBtn;
      Button followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      // The image is checked after both the name and the button, so a row missing followerAvatar
      // and username reports followerAvatar.
      id = R.id.followerAvatar;
      ImageView followerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (followerAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ItemFollowerBinding((ConstraintLayout) rootView, firstName, followBtn,
          followerAvatar, username);
    }
    // A missing username, for example, gives a message ending in ":id/username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
