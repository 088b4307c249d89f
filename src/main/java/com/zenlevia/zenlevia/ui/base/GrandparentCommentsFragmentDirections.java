/*
 * Builds navigation requests that leave the grandparent-comments screen for a profile, for the
 * same screen again, for a question, or for a comment's likes list. Each static factory wraps its
 * int or String arguments in a small NavDirections object that keeps them in a private map. The
 * Navigation library reads getActionId to pick the route and getArguments to build the
 * destination's Bundle. Setters replace stored values and return the same object for chaining, so
 * arguments can be adjusted before navigating. equals and hashCode cover the arguments and the
 * action id, so two requests built with the same values compare equal.
 */
package com.zenlevia.zenlevia.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

/**
 * Each factory takes every argument of its action, so the object it returns holds a value for each
 * key and its int getters never unbox a missing entry.
 */
public class GrandparentCommentsFragmentDirections {

  private GrandparentCommentsFragmentDirections() {
  }

  public static ActionGrandparentCommentsFragmentToProfileFragment actionGrandparentCommentsFragmentToProfileFragment(
      int profileId) {
    return new ActionGrandparentCommentsFragmentToProfileFragment(profileId);
  }

  /**
   * The first argument travels under the key "comment_id", unlike the camel-case keys elsewhere in
   * this file, so the receiving screen must read that exact key; the setter, getter and toString
   * still call it commentId.
   */
  public static ActionGrandparentCommentsFragmentSelf actionGrandparentCommentsFragmentSelf(
      int comment_id, int questionId, int questionAuthorId) {
    return new ActionGrandparentCommentsFragmentSelf(comment_id, questionId, questionAuthorId);
  }

  /**
   * Here commentId is a String and may be null, while the likes action below takes commentId as an
   * int; the class built here handles null in getArguments, equals and hashCode.
   */
  public static ActionGrandparentCommentsFragmentToQuestionFragment actionGrandparentCommentsFragmentToQuestionFragment(
      int questionId, String commentId) {
    return new ActionGrandparentCommentsFragmentToQuestionFragment(questionId, commentId);
  }

  public static ActionGrandparentCommentsFragmentToCommentLikesFragment actionGrandparentCommentsFragmentToCommentLikesFragment(
      int commentId, int likeCount) {
    return new ActionGrandparentCommentsFragmentToCommentLikesFragment(commentId, likeCount);
  }

  public static class ActionGrandparentCommentsFragmentToProfileFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor fills every key and the setter
     * only overwrites it, so the key is never absent after construction.
     */
    private final HashMap arguments = new HashMap();

    private ActionGrandparentCommentsFragmentToProfileFragment(int profileId) {
      arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionGrandparentCommentsFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made to a returned Bundle do not reach
      // this object or later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        // The cast unboxes the stored Integer; a null there would throw, but the constructor and
        // setter take a primitive int and never store null.
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for the class; the navigation controller uses it to find the matching action in the
      // navigation graph.
      return R.id.action_grandparentCommentsFragment_to_profileFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGrandparentCommentsFragmentToProfileFragment that = (ActionGrandparentCommentsFragmentToProfileFragment) object;
      // Presence is compared before values, so a key set on one side but absent on the other
      // counts as a difference.
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: profileId 5 gives 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 +
      // actionId; int overflow only wraps, so the hash stays consistent with equals.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text shows any values changed by setters after
      // construction.
      return "ActionGrandparentCommentsFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Action whose target is the same comments screen, carrying a comment id, a question id and that
   * question's author id.
   */
  public static class ActionGrandparentCommentsFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGrandparentCommentsFragmentSelf(int comment_id, int questionId,
        int questionAuthorId) {
      arguments.put("comment_id", comment_id);
      arguments.put("questionId", questionId);
      arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionGrandparentCommentsFragmentSelf setCommentId(int comment_id) {
      this.arguments.put("comment_id", comment_id);
      return this;
    }

    @NonNull
    public ActionGrandparentCommentsFragmentSelf setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionGrandparentCommentsFragmentSelf setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each key is copied only if present; because the constructor sets all three, the Bundle
      // always ends up holding all three ints.
      Bundle __result = new Bundle();
      if (arguments.containsKey("comment_id")) {
        int comment_id = (int) arguments.get("comment_id");
        __result.putInt("comment_id", comment_id);
      }
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_grandparentCommentsFragment_self;
    }

    @SuppressWarnings("unchecked")
    public int getCommentId() {
      return (int) arguments.get("comment_id");
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGrandparentCommentsFragmentSelf that = (ActionGrandparentCommentsFragmentSelf) object;
      // Each argument is compared in the same presence-then-value order as the profile action,
      // with the action id checked last.
      if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
        return false;
      }
      if (getCommentId() != that.getCommentId()) {
        return false;
      }
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("questionAuthorId") != that.arguments.containsKey("questionAuthorId")) {
        return false;
      }
      if (getQuestionAuthorId() != that.getQuestionAuthorId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in a fixed order, so swapping values changes the hash: ids 1, 2, 3 give
      // 31 * (31 * (31 + 1) + 2) + 3 = 30817, while 2, 1, 3 give 31747, before the action id is
      // folded in.
      result = 31 * result + getCommentId();
      result = 31 * result + getQuestionId();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGrandparentCommentsFragmentSelf(actionId=" + getActionId() + "){"
          + "commentId=" + getCommentId()
          + ", questionId=" + getQuestionId()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Carries a question id and an optional String comment id to the question screen.
   */
  public static class ActionGrandparentCommentsFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGrandparentCommentsFragmentToQuestionFragment(int questionId, String commentId) {
      arguments.put("questionId", questionId);
      arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionGrandparentCommentsFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionGrandparentCommentsFragmentToQuestionFragment setCommentId(String commentId) {
      // Accepts null; getArguments then writes that null into the Bundle under the same key.
      this.arguments.put("commentId", commentId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      // The key check succeeds even when the stored value is null, so putString records an
      // explicit null entry instead of leaving the key out.
      if (arguments.containsKey("commentId")) {
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_grandparentCommentsFragment_to_questionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      return (String) arguments.get("commentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGrandparentCommentsFragmentToQuestionFragment that = (ActionGrandparentCommentsFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-safe comparison: two null comment ids are equal, and a null on only one side makes
      // the requests unequal.
      if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getQuestionId();
      // A null comment id contributes 0, matching the rule in equals that two nulls are equal.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGrandparentCommentsFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  /**
   * Carries a comment id and a like count to the likes screen; both are ints, unlike the String
   * commentId of the question action.
   */
  public static class ActionGrandparentCommentsFragmentToCommentLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGrandparentCommentsFragmentToCommentLikesFragment(int commentId, int likeCount) {
      arguments.put("commentId", commentId);
      arguments.put("likeCount", likeCount);
    }

    @NonNull
    public ActionGrandparentCommentsFragmentToCommentLikesFragment setCommentId(int commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @NonNull
    public ActionGrandparentCommentsFragmentToCommentLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("commentId")) {
        int commentId = (int) arguments.get("commentId");
        __result.putInt("commentId", commentId);
      }
      // The count is passed through unchanged; nothing here checks its range, so a negative value
      // reaches the destination as given.
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __result.putInt("likeCount", likeCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_grandparentCommentsFragment_to_commentLikesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCommentId() {
      return (int) arguments.get("commentId");
    }

    @SuppressWarnings("unchecked")
    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGrandparentCommentsFragmentToCommentLikesFragment that = (ActionGrandparentCommentsFragmentToCommentLikesFragment) object;
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      if (getCommentId() != that.getCommentId()) {
        return false;
      }
      if (arguments.containsKey("likeCount") != that.arguments.containsKey("likeCount")) {
        return false;
      }
      if (getLikeCount() != that.getLikeCount()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCommentId();
      result = 31 * result + getLikeCount();
      // Same 31-based folding as the other actions: commentId 4 and likeCount 2 give 31 * (31 + 4)
      // + 2 = 1087, then 31 * 1087 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGrandparentCommentsFragmentToCommentLikesFragment(actionId=" + getActionId() + "){"
          + "commentId=" + getCommentId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }
}
