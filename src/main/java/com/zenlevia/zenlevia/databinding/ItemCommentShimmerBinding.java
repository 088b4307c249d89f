/*
 * Binds the item_comment_shimmer layout to typed references to its views. inflate builds the view
 * tree and hands it to bind, which looks up four child views by id and reuses the root itself as
 * commentsLoadingContainer. The binding holds only these final references, so it stays tied to the
 * one tree it was built from; a new tree needs a new bind.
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

public final class ItemCommentShimmerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in
   * commentsLoadingContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentAuthorAvatar;

  @NonNull
  public final TextView commentAuthorComment;

  @NonNull
  public final TextView commentAuthorComment2;

  @NonNull
  public final TextView commentAuthorUsername;

  @NonNull
  public final ConstraintLayout commentsLoadingContainer;

  private ItemCommentShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentAuthorAvatar, @NonNull TextView commentAuthorComment,
      @NonNull TextView commentAuthorComment2, @NonNull TextView commentAuthorUsername,
      @NonNull ConstraintLayout commentsLoadingContainer) {
    this.rootView = rootView;
    this.commentAuthorAvatar = commentAuthorAvatar;
    this.commentAuthorComment = commentAuthorComment;
    this.commentAuthorComment2 = commentAuthorComment2;
    this.commentAuthorUsername = commentAuthorUsername;
    this.commentsLoadingContainer = commentsLoadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, with
    // attaching done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentShimmerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.commentAuthorAvatar;
      ImageView commentAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.commentAuthorComment;
      TextView commentAuthorComment = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorComment == null) {
        break missingId;
      }

      id = R.id.commentAuthorComment2;
      TextView commentAuthorComment2 = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorComment2 == null) {
        break missingId;
      }

      id = R.id.commentAuthorUsername;
      TextView commentAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorUsername == null) {
        break missingId;
      }

      // The root serves as this container, so no id lookup is done; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout commentsLoadingContainer = (ConstraintLayout) rootView;

      return new ItemCommentShimmerBinding((ConstraintLayout) rootView, commentAuthorAvatar,
          commentAuthorComment, commentAuthorComment2, commentAuthorUsername,
          commentsLoadingContainer);
    }
    // Reached only after a break, with id holding the first absent view in lookup order: if
    // commentAuthorComment and commentAuthorUsername are both absent, the message names
    // commentAuthorComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
