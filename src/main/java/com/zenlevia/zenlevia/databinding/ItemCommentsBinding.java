/*
 * Binds the item_comments layout to typed references to twenty-one views plus the root. inflate
 * builds the tree from the layout and hands it to bind. bind looks up twenty of those views by id
 * in a fixed order and reuses the root as itemCommentContainer. It either returns a binding in
 * which every reference is set, or throws naming the first id it could not find. The binding keeps
 * no other state and does nothing to the views itself; callers read the public fields and set
 * text, images and listeners on them directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevia.zenlevia.R;

import xyz.hanks.library.bang.SmallBangView;

public final class ItemCommentsBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind stores the same object in itemCommentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentAuthorAvatar;

  @NonNull
  public final TextView commentAuthorComment;

  @NonNull
  public final TextView commentAuthorCommentSeeMore;

  @NonNull
  public final LinearLayout commentAuthorMetaContainer;

  @NonNull
  public final TextView commentAuthorUsername;

  @NonNull
  public final TextView commentAuthorVerified;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentFailedStatus;

  @NonNull
  public final CardView commentGifCardContainer;

  @NonNull
  public final ImageView commentGifImageView;

  @NonNull
  public final ImageView commentLikeBtn;

  /**
   * Declared as SmallBangView, so the view under this id must be of that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmallBangView commentLikeBtnContainer;

  @NonNull
  public final LinearLayout commentLikeMetaContainer;

  @NonNull
  public final TextView commentNumberOfLikes;

  @NonNull
  public final TextView commentNumberOfReplies;

  @NonNull
  public final TextView commentReplyBtn;

  @NonNull
  public final TextView isCreatorText;

  /**
   * Not found by id: bind assigns the root view here, so this and getRoot always return one
   * object.
   */
  @NonNull
  public final ConstraintLayout itemCommentContainer;

  /**
   * A separate ConstraintLayout found by id below the root, unlike itemCommentContainer, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout mainCommentContent;

  /**
   * Required like every other child: a layout without this id makes bind throw, even though the
   * field only holds the list view and no adapter.
   */
  @NonNull
  public final RecyclerView repliesRecyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument;
   * the argument order here must match the call at the end of bind.
   */
  private ItemCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentAuthorAvatar, @NonNull TextView commentAuthorComment,
      @NonNull TextView commentAuthorCommentSeeMore,
      @NonNull LinearLayout commentAuthorMetaContainer, @NonNull TextView commentAuthorUsername,
      @NonNull TextView commentAuthorVerified, @NonNull LinearLayout commentContainer,
      @NonNull TextView commentDate, @NonNull TextView commentFailedStatus,
      @NonNull CardView commentGifCardContainer, @NonNull ImageView commentGifImageView,
      @NonNull ImageView commentLikeBtn, @NonNull SmallBangView commentLikeBtnContainer,
      @NonNull LinearLayout commentLikeMetaContainer, @NonNull TextView commentNumberOfLikes,
      @NonNull TextView commentNumberOfReplies, @NonNull TextView commentReplyBtn,
      @NonNull TextView isCreatorText, @NonNull ConstraintLayout itemCommentContainer,
      @NonNull ConstraintLayout mainCommentContent, @NonNull RecyclerView repliesRecyclerView) {
    this.rootView = rootView;
    this.commentAuthorAvatar = commentAuthorAvatar;
    this.commentAuthorComment = commentAuthorComment;
    this.commentAuthorCommentSeeMore = commentAuthorCommentSeeMore;
    this.commentAuthorMetaContainer = commentAuthorMetaContainer;
    this.commentAuthorUsername = commentAuthorUsername;
    this.commentAuthorVerified = commentAuthorVerified;
    this.commentContainer = commentContainer;
    this.commentDate = commentDate;
    this.commentFailedStatus = commentFailedStatus;
    this.commentGifCardContainer = commentGifCardContainer;
    this.commentGifImageView = commentGifImageView;
    this.commentLikeBtn = commentLikeBtn;
    this.commentLikeBtnContainer = commentLikeBtnContainer;
    this.commentLikeMetaContainer = commentLikeMetaContainer;
    this.commentNumberOfLikes = commentNumberOfLikes;
    this.commentNumberOfReplies = commentNumberOfReplies;
    this.commentReplyBtn = commentReplyBtn;
    this.isCreatorText = isCreatorText;
    this.itemCommentContainer = itemCommentContainer;
    this.mainCommentContent = mainCommentContent;
    this.repliesRecyclerView = repliesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can make layout params for the root; attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field-name order, and each assignment to id comes before its lookup so that a
    // break leaves id set to the id that failed.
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

      id = R.id.commentAuthorCommentSeeMore;
      TextView commentAuthorCommentSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorCommentSeeMore == null) {
        break missingId;
      }

      id = R.id.commentAuthorMetaContainer;
      LinearLayout commentAuthorMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorMetaContainer == null) {
        break missingId;
      }

      id = R.id.commentAuthorUsername;
      TextView commentAuthorUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorUsername == null) {
        break missingId;
      }

      id = R.id.commentAuthorVerified;
      TextView commentAuthorVerified = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorVerified == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentDate;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commentFailedStatus;
      TextView commentFailedStatus = ViewBindings.findChildViewById(rootView, id);
      if (commentFailedStatus == null) {
        break missingId;
      }

      id = R.id.commentGifCardContainer;
      CardView commentGifCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentGifCardContainer == null) {
        break missingId;
      }

      id = R.id.commentGifImageView;
      ImageView commentGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentGifImageView == null) {
        break missingId;
      }

      id = R.id.commentLikeBtn;
      ImageView commentLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeBtn == null) {
        break missingId;
      }

      id = R.id.commentLikeBtnContainer;
      SmallBangView commentLikeBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeBtnContainer == null) {
        break missingId;
      }

      id = R.id.commentLikeMetaContainer;
      LinearLayout commentLikeMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeMetaContainer == null) {
        break missingId;
      }

      id = R.id.commentNumberOfLikes;
      TextView commentNumberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberOfLikes == null) {
        break missingId;
      }

      id = R.id.commentNumberOfReplies;
      TextView commentNumberOfReplies = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberOfReplies == null) {
        break missingId;
      }

      id = R.id.commentReplyBtn;
      TextView commentReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyBtn == null) {
        break missingId;
      }

      id = R.id.isCreatorText;
      TextView isCreatorText = ViewBindings.findChildViewById(rootView, id);
      if (isCreatorText == null) {
        break missingId;
      }

      // The root is reused rather than looked up; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout itemCommentContainer = (ConstraintLayout) rootView;

      // Looked up after itemCommentContainer only because of the field-name ordering; the order
      // matters only in deciding which id is reported when several are absent.
      id = R.id.mainCommentContent;
      ConstraintLayout mainCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (mainCommentContent == null) {
        break missingId;
      }

      id = R.id.repliesRecyclerView;
      RecyclerView repliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and itemCommentContainer are
      // the same reference.
      return new ItemCommentsBinding((ConstraintLayout) rootView, commentAuthorAvatar,
          commentAuthorComment, commentAuthorCommentSeeMore, commentAuthorMetaContainer,
          commentAuthorUsername, commentAuthorVerified, commentContainer, commentDate,
          commentFailedStatus, commentGifCardContainer, commentGifImageView, commentLikeBtn,
          commentLikeBtnContainer, commentLikeMetaContainer, commentNumberOfLikes,
          commentNumberOfReplies, commentReplyBtn, isCreatorText, itemCommentContainer,
          mainCommentContent, repliesRecyclerView);
    }
    // getResourceName returns the full form, for example
    // "com.zenlevia.zenlevia:id/commentDate" when commentDate is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so no binding with an unset view is ever returned; both
    // inflate overloads let it propagate to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
