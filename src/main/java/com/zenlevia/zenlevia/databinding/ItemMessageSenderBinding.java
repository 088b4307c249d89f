/*
 * Holds typed references to the views of the item_message_sender layout, whose root is a
 * LinearLayout. The inflate methods create the view tree and pass its root to bind. Bind looks up
 * seventeen children by id in a fixed order, then hands them with the cast root to the private
 * constructor. The first child it cannot find stops the lookups and makes bind throw, naming that
 * child. A binding therefore exists only when every field refers to a real view.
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

public final class ItemMessageSenderBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView seeResultsButton;

  @NonNull
  public final ImageView senderAvatar;

  @NonNull
  public final TextView senderMessage;

  @NonNull
  public final TextView senderMessageDateTime;

  /**
   * Typed as plain View because it is bound as View in bind; it has no narrower widget type.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView startQuizButton;

  /**
   * Only bind calls this, after it has confirmed each view is present.
   */
  private ItemMessageSenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gifDMImageView, @NonNull TextView postAuthor,
      @NonNull ImageView postAuthorAvatar, @NonNull ConstraintLayout postContainer,
      @NonNull ImageView postImage, @NonNull TextView postTitle,
      @NonNull ImageView profileAuthorAvatar, @NonNull TextView profileAuthorBio,
      @NonNull ImageView profileAuthorCover, @NonNull TextView profileAuthorUsername,
      @NonNull ConstraintLayout profileContainer, @NonNull TextView seeResultsButton,
      @NonNull ImageView senderAvatar, @NonNull TextView senderMessage,
      @NonNull TextView senderMessageDateTime, @NonNull View spacer,
      @NonNull TextView startQuizButton) {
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
    this.seeResultsButton = seeResultsButton;
    this.senderAvatar = senderAvatar;
    this.senderMessage = senderMessage;
    this.senderMessageDateTime = senderMessageDateTime;
    this.spacer = spacer;
    this.startQuizButton = startQuizButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields the layout root, which bind needs, rather than the
    // parent. The parent, if any, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.item_message_sender, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block acts as an early exit: id is assigned before every lookup, so when a
    // lookup fails and breaks out, id still holds that view's id. Example: if senderAvatar is
    // missing, the eleven views before it and seeResultsButton were found, id equals
    // R.id.senderAvatar, and senderMessage onward are never searched.
    missingId: {
      id = R.id.gifDMImageView;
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

      id = R.id.seeResultsButton;
      TextView seeResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeResultsButton == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.senderMessage;
      TextView senderMessage = ViewBindings.findChildViewById(rootView, id);
      if (senderMessage == null) {
        break missingId;
      }

      id = R.id.senderMessageDateTime;
      TextView senderMessageDateTime = ViewBindings.findChildViewById(rootView, id);
      if (senderMessageDateTime == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Found as a generic View, so any widget type with this id satisfies the lookup.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.startQuizButton;
      TextView startQuizButton = ViewBindings.findChildViewById(rootView, id);
      if (startQuizButton == null) {
        break missingId;
      }

      // Runs only when no lookup failed. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemMessageSenderBinding((LinearLayout) rootView, gifDMImageView, postAuthor,
          postAuthorAvatar, postContainer, postImage, postTitle, profileAuthorAvatar,
          profileAuthorBio, profileAuthorCover, profileAuthorUsername, profileContainer,
          seeResultsButton, senderAvatar, senderMessage, senderMessageDateTime, spacer,
          startQuizButton);
    }
    // Only reached through a break. The resource name of the failing id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails during bind with the missing view's name, rather than as an unexplained null
    // dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
