/*
 * Gives typed access to the views of a single comment layout, such as the author details, the
 * comment text and date, and the like, reply and settings controls. Callers inflate the layout or
 * pass an existing root to bind. bind looks up eleven required children by ID in a fixed order and
 * constructs the binding only when all of them are found. A missing child ends in a
 * NullPointerException naming its resource, so every public field of a built instance is non-null.
 * The root ConstraintLayout is exposed both through getRoot and as comment.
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

/**
 * @noinspection NullableProblems
 */
public final class SingleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken by a cast in bind and not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout comment;

  @NonNull
  public final ImageView commentAuthorAvatar;

  @NonNull
  public final TextView commentAuthorComment;

  @NonNull
  public final TextView commentAuthorUsername;

  @NonNull
  public final TextView commentAuthorVerified;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final ImageView commentDislikeBtn;

  @NonNull
  public final ImageView commentLikeBtn;

  @NonNull
  public final LinearLayout commentMetaContainer;

  @NonNull
  public final TextView commentNumberOfLikes;

  @NonNull
  public final TextView commentReplyBtn;

  @NonNull
  public final ImageView commentSettings;

  /**
   * Private, so instances come only from bind, which supplies the same ConstraintLayout as both
   * rootView and comment.
   */
  private SingleCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout comment,
      @NonNull ImageView commentAuthorAvatar, @NonNull TextView commentAuthorComment,
      @NonNull TextView commentAuthorUsername, @NonNull TextView commentAuthorVerified,
      @NonNull TextView commentDate, @NonNull ImageView commentDislikeBtn,
      @NonNull ImageView commentLikeBtn, @NonNull LinearLayout commentMetaContainer,
      @NonNull TextView commentNumberOfLikes, @NonNull TextView commentReplyBtn,
      @NonNull ImageView commentSettings) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentAuthorAvatar = commentAuthorAvatar;
    this.commentAuthorComment = commentAuthorComment;
    this.commentAuthorUsername = commentAuthorUsername;
    this.commentAuthorVerified = commentAuthorVerified;
    this.commentDate = commentDate;
    this.commentDislikeBtn = commentDislikeBtn;
    this.commentLikeBtn = commentLikeBtn;
    this.commentMetaContainer = commentMetaContainer;
    this.commentNumberOfLikes = commentNumberOfLikes;
    this.commentReplyBtn = commentReplyBtn;
    this.commentSettings = commentSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params at inflation. attachToRoot stays false
    // so that the returned view is the comment root that bind needs.
    View root = inflater.inflate(R.layout.single_comment, parent, false);
    // Adding here places the root after the parent's existing children, and it requires parent to
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of a missing-view error.
      ConstraintLayout comment = (ConstraintLayout) rootView;

      // Each step sets id before searching, so at a break id still holds the view that failed. The
      // order matters when several views are missing.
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

      id = R.id.commentDate;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commentDislikeBtn;
      ImageView commentDislikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentDislikeBtn == null) {
        break missingId;
      }

      id = R.id.commentLikeBtn;
      ImageView commentLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeBtn == null) {
        break missingId;
      }

      id = R.id.commentMetaContainer;
      // findChildViewById is generic and takes its type from the assignment, so a view with this
      // ID but of a type other than LinearLayout would throw ClassCastException here.
      LinearLayout commentMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentMetaContainer == null) {
        break missingId;
      }

      id = R.id.commentNumberOfLikes;
      TextView commentNumberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberOfLikes == null) {
        break missingId;
      }

      id = R.id.commentReplyBtn;
      TextView commentReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyBtn == null) {
        break missingId;
      }

      id = R.id.commentSettings;
      ImageView commentSettings = ViewBindings.findChildViewById(rootView, id);
      if (commentSettings == null) {
        break missingId;
      }

      return new SingleCommentBinding((ConstraintLayout) rootView, comment, commentAuthorAvatar,
          commentAuthorComment, commentAuthorUsername, commentAuthorVerified, commentDate,
          commentDislikeBtn, commentLikeBtn, commentMetaContainer, commentNumberOfLikes,
          commentReplyBtn, commentSettings);
    }
    // Only reached after a break. getResourceName gives the full name of id, and an ID unknown to
    // the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
