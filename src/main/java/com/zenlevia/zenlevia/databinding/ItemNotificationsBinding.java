/*
 * Wraps one inflated notification row so callers reach its twenty named child views through typed
 * final fields instead of repeated lookups. A caller either inflates the row through an inflate
 * overload, and both overloads end in bind, or hands an already inflated root straight to bind.
 * bind looks up each required child by resource id in a fixed order, and the first lookup that
 * returns null ends the bind with a NullPointerException naming that id. Once built, an instance
 * holds view references and does no work of its own.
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
 * Every public field is final and set once in the private constructor, so a binding points at the
 * views of the single root that bind received.
 */
public final class ItemNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as notificationContainer,
   * because bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentBlock;

  @NonNull
  public final ImageView isReadIcon;

  @NonNull
  public final ConstraintLayout notificationActorAvatarContainer;

  @NonNull
  public final ImageView notificationAskAnsweredIcon;

  @NonNull
  public final ImageView notificationAskIcon;

  @NonNull
  public final ImageView notificationCommentIcon;

  @NonNull
  public final ImageView notificationCommentLikeIcon;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final ImageView notificationFirstActorAvatar;

  @NonNull
  public final ImageView notificationFollowerIcon;

  @NonNull
  public final ImageView notificationLikeIcon;

  @NonNull
  public final ImageView notificationMainActorAvatar;

  @NonNull
  public final ImageView notificationMentionIcon;

  @NonNull
  public final ImageView notificationReplyIcon;

  @NonNull
  public final ImageView notificationSecondActorAvatar;

  @NonNull
  public final ImageView notificationStaffIcon;

  @NonNull
  public final ImageView notificationVoteIcon;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private, so instances come only from bind, which null-checks every looked-up view before
   * calling it; no argument arrives null.
   */
  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull LinearLayout commentBlock, @NonNull ImageView isReadIcon,
      @NonNull ConstraintLayout notificationActorAvatarContainer,
      @NonNull ImageView notificationAskAnsweredIcon, @NonNull ImageView notificationAskIcon,
      @NonNull ImageView notificationCommentIcon, @NonNull ImageView notificationCommentLikeIcon,
      @NonNull ConstraintLayout notificationContainer, @NonNull TextView notificationDetails,
      @NonNull ImageView notificationFirstActorAvatar, @NonNull ImageView notificationFollowerIcon,
      @NonNull ImageView notificationLikeIcon, @NonNull ImageView notificationMainActorAvatar,
      @NonNull ImageView notificationMentionIcon, @NonNull ImageView notificationReplyIcon,
      @NonNull ImageView notificationSecondActorAvatar, @NonNull ImageView notificationStaffIcon,
      @NonNull ImageView notificationVoteIcon, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentBlock = commentBlock;
    this.isReadIcon = isReadIcon;
    this.notificationActorAvatarContainer = notificationActorAvatarContainer;
    this.notificationAskAnsweredIcon = notificationAskAnsweredIcon;
    this.notificationAskIcon = notificationAskIcon;
    this.notificationCommentIcon = notificationCommentIcon;
    this.notificationCommentLikeIcon = notificationCommentLikeIcon;
    this.notificationContainer = notificationContainer;
    this.notificationDetails = notificationDetails;
    this.notificationFirstActorAvatar = notificationFirstActorAvatar;
    this.notificationFollowerIcon = notificationFollowerIcon;
    this.notificationLikeIcon = notificationLikeIcon;
    this.notificationMainActorAvatar = notificationMainActorAvatar;
    this.notificationMentionIcon = notificationMentionIcon;
    this.notificationReplyIcon = notificationReplyIcon;
    this.notificationSecondActorAvatar = notificationSecondActorAvatar;
    this.notificationStaffIcon = notificationStaffIcon;
    this.notificationVoteIcon = notificationVoteIcon;
    this.thumbnail = thumbnail;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to LayoutInflater on purpose: with true, inflate would return the parent
    // instead of the row, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids, but the root must be a
   * ConstraintLayout, or the cast partway through the block throws ClassCastException. If the
   * layout lacked only thumbnail, the first eighteen lookups succeed, id ends as R.id.thumbnail,
   * the block is left and the message names that id.
   */
  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error path then reports.
    int id;
    // Labeled block used as a single exit: every missing view breaks out to the shared throw
    // below, and only a full set of views reaches the return.
    missingId: {
      id = R.id.comment;
      // findChildViewById searches below the root and returns null when no descendant has the id;
      // the result is cast to the declared type unchecked, so a view of another class under this
      // id fails with ClassCastException.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentBlock;
      LinearLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.isReadIcon;
      ImageView isReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (isReadIcon == null) {
        break missingId;
      }

      id = R.id.notificationActorAvatarContainer;
      ConstraintLayout notificationActorAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationActorAvatarContainer == null) {
        break missingId;
      }

      id = R.id.notificationAskAnsweredIcon;
      ImageView notificationAskAnsweredIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationAskAnsweredIcon == null) {
        break missingId;
      }

      id = R.id.notificationAskIcon;
      ImageView notificationAskIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationAskIcon == null) {
        break missingId;
      }

      id = R.id.notificationCommentIcon;
      ImageView notificationCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationCommentIcon == null) {
        break missingId;
      }

      id = R.id.notificationCommentLikeIcon;
      ImageView notificationCommentLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationCommentLikeIcon == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is cast and reused
      // directly; no null check applies here.
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      id = R.id.notificationDetails;
      TextView notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notificationFirstActorAvatar;
      ImageView notificationFirstActorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationFirstActorAvatar == null) {
        break missingId;
      }

      id = R.id.notificationFollowerIcon;
      ImageView notificationFollowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationFollowerIcon == null) {
        break missingId;
      }

      id = R.id.notificationLikeIcon;
      ImageView notificationLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationLikeIcon == null) {
        break missingId;
      }

      id = R.id.notificationMainActorAvatar;
      ImageView notificationMainActorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationMainActorAvatar == null) {
        break missingId;
      }

      id = R.id.notificationMentionIcon;
      ImageView notificationMentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationMentionIcon == null) {
        break missingId;
      }

      id = R.id.notificationReplyIcon;
      ImageView notificationReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationReplyIcon == null) {
        break missingId;
      }

      id = R.id.notificationSecondActorAvatar;
      ImageView notificationSecondActorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSecondActorAvatar == null) {
        break missingId;
      }

      id = R.id.notificationStaffIcon;
      ImageView notificationStaffIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationStaffIcon == null) {
        break missingId;
      }

      id = R.id.notificationVoteIcon;
      ImageView notificationVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationVoteIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root is cast again for the
      // private rootView field.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, comment, commentBlock,
          isReadIcon, notificationActorAvatarContainer, notificationAskAnsweredIcon,
          notificationAskIcon, notificationCommentIcon, notificationCommentLikeIcon,
          notificationContainer, notificationDetails, notificationFirstActorAvatar,
          notificationFollowerIcon, notificationLikeIcon, notificationMainActorAvatar,
          notificationMentionIcon, notificationReplyIcon, notificationSecondActorAvatar,
          notificationStaffIcon, notificationVoteIcon, thumbnail);
    }
    // Converts the numeric id into its "package:type/entry" name for the message, e.g.
    // com.zenlevia.zenlevia:id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids fails here at bind time, not later on first access to
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
