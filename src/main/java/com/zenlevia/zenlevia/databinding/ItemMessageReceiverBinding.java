/*
 * Holds typed references to the views of the item_message_receiver layout, so callers avoid
 * repeated id lookups. Either inflate method builds the layout and hands its root to bind. Bind
 * finds each of sixteen child views by id and passes them, with the root cast to ConstraintLayout,
 * to the private constructor. Every field is final and non-null, so each reference stays fixed to
 * one inflated view tree. If any child id cannot be found, bind throws rather than return a partly
 * filled object.
 */
package com.zenlevia.zenlevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

public final class ItemMessageReceiverBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifDMImageView;

  @NonNull
  public final TextView postAuthor;

  @NonNull
  public final ImageView postAuthorAvatar;

  @NonNull
  public final ConstraintLayout postContainer;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView profileAuthorAvatar;

  @NonNull
  public final TextView profileAuthorBio;

  @NonNull
  public final ImageView profileAuthorCover;

  @NonNull
  public final TextView profileAuthorUsername;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView receiverMessage;

  @NonNull
  public final LinearLayout receiverMessageContainer;

  @NonNull
  public final TextView receiverMessageDateTime;

  @NonNull
  public final TextView seeResultsButton;

  @NonNull
  public final TextView startQuizButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMessageReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifDMImageView, @NonNull TextView postAuthor,
      @NonNull ImageView postAuthorAvatar, @NonNull ConstraintLayout postContainer,
      @NonNull ImageView postImage, @NonNull TextView postTitle,
      @NonNull ImageView profileAuthorAvatar, @NonNull TextView profileAuthorBio,
      @NonNull ImageView profileAuthorCover, @NonNull TextView profileAuthorUsername,
      @NonNull ConstraintLayout profileContainer, @NonNull TextView receiverMessage,
      @NonNull LinearLayout receiverMessageContainer, @NonNull TextView receiverMessageDateTime,
      @NonNull TextView seeResultsButton, @NonNull TextView startQuizButton) {
    this.rootView = rootView;
    this.gifDMImageView = gifDMImageView;
    this.postAuthor = postAuthor;
    this.postAuthorAvatar = postAuthorAvatar;
    this.postContainer = postContainer;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.profileAuthorAvatar = profileAuthorAvatar;
    this.profileAuthorBio = profileAuthorBio;
    this.profileAuthorCover = profileAuthorCover;
    this.profileAuthorUsername = profileAuthorUsername;
    this.profileContainer = profileContainer;
    this.receiverMessage = receiverMessage;
    this.receiverMessageContainer = receiverMessageContainer;
    this.receiverMessageDateTime = receiverMessageDateTime;
    this.seeResultsButton = seeResultsButton;
    this.startQuizButton = startQuizButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root; they take effect only once a parent later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself rather than the
    // parent; any attaching is done by addView below. A given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_message_receiver, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id in id before searching, so on any break id names exactly the view
    // that was not found. Checks run in field order and stop at the first failure. Example: if
    // postAuthor is absent, id holds R.id.postAuthor when the block exits; gifDMImageView was
    // found, and the views after postAuthor are never looked up.
    missingId: {
      id = R.id.gifDMImageView;
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // what triggers the break.
      ImageView gifDMImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifDMImageView == null) {
        break missingId;
      }

      id = R.id.postAuthor;
      TextView postAuthor = ViewBindings.findChildViewById(rootView, id);
      if (postAuthor == null) {
        break missingId;
      }

      id = R.id.postAuthorAvatar;
      ImageView postAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.postContainer;
      ConstraintLayout postContainer = ViewBindings.findChildViewById(rootView, id);
      if (postContainer == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.profileAuthorAvatar;
      ImageView profileAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.profileAuthorBio;
      TextView profileAuthorBio = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthorBio == null) {
        break missingId;
      }

      id = R.id.profileAuthorCover;
      ImageView profileAuthorCover = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthorCover == null) {
        break missingId;
      }

      id = R.id.profileAuthorUsername;
      TextView profileAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthorUsername == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.receiverMessage;
      TextView receiverMessage = ViewBindings.findChildViewById(rootView, id);
      if (receiverMessage == null) {
        break missingId;
      }

      id = R.id.receiverMessageContainer;
      LinearLayout receiverMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverMessageContainer == null) {
        break missingId;
      }

      id = R.id.receiverMessageDateTime;
      TextView receiverMessageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (receiverMessageDateTime == null) {
        break missingId;
      }

      id = R.id.seeResultsButton;
      TextView seeResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeResultsButton == null) {
        break missingId;
      }

      id = R.id.startQuizButton;
      TextView startQuizButton = ViewBindings.findChildViewById(rootView, id);
      if (startQuizButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemMessageReceiverBinding((ConstraintLayout) rootView, gifDMImageView, postAuthor,
          postAuthorAvatar, postContainer, postImage, postTitle, profileAuthorAvatar,
          profileAuthorBio, profileAuthorCover, profileAuthorUsername, profileContainer,
          receiverMessage, receiverMessageContainer, receiverMessageDateTime, seeResultsButton,
          startQuizButton);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, inside bind, reports a missing view at bind time with its name, instead of as
    // a bare null dereference later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
