/*
 * Builds the navigation requests that leave the replies screen for four destinations: a profile, a
 * grandparent-comments list, a question, and a comment's likes list. Each static factory returns
 * one action object that keeps its arguments boxed in a private map under string keys. The
 * Navigation component takes that object as NavDirections, reading getActionId for the graph
 * action and getArguments for a Bundle built from the map. Setters can replace values on the
 * object before it is handed over. equals and hashCode cover the same argument keys plus the
 * action id, so two requests with equal values compare and hash alike.
 */
package com.zenlevia.zenlevia.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class RepliesFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private RepliesFragmentDirections() {
  }

  /**
   * The returned action already holds the profile id, and setProfileId can still change it before
   * navigating.
   */
  @NonNull
  public static ActionRepliesFragmentToProfileFragment actionRepliesFragmentToProfileFragment(
      int profileId) {
    return new ActionRepliesFragmentToProfileFragment(profileId);
  }

  /**
   * All three ids are required; the comment id is stored and sent under the key comment_id, so the
   * destination must read that key rather than commentId.
   */
  @NonNull
  public static ActionRepliesFragmentToGrandparentCommentsFragment actionRepliesFragmentToGrandparentCommentsFragment(
      int commentId, int questionId, int questionAuthorId) {
    return new ActionRepliesFragmentToGrandparentCommentsFragment(commentId, questionId,
        questionAuthorId);
  }

  /**
   * The comment id is a String here, unlike the int ids of the other actions, and it is written
   * with putString, so the question screen has to read it as a string.
   */
  @NonNull
  public static ActionRepliesFragmentToQuestionFragment actionRepliesFragmentToQuestionFragment(
      int questionId, @NonNull String commentId) {
    return new ActionRepliesFragmentToQuestionFragment(questionId, commentId);
  }

  /**
   * Both the comment id and its like count are required and travel as ints.
   */
  @NonNull
  public static ActionRepliesFragmentToCommentLikesFragment actionRepliesFragmentToCommentLikesFragment(
      int commentId, int likeCount) {
    return new ActionRepliesFragmentToCommentLikesFragment(commentId, likeCount);
  }

  public static class ActionRepliesFragmentToProfileFragment implements NavDirections {
    /**
     * Raw map from key to boxed value, so getters cast each value back. The constructor puts every
     * key and nothing removes one, so each getter always finds its key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepliesFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToProfileFragment setProfileId(int profileId) {
      // Overwrites the same key and returns this for chaining; for example,
      // actionRepliesFragmentToProfileFragment(1).setProfileId(7) sends 7.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not alter this
      // action's map.
      Bundle __outArgs = new Bundle();
      // The key is always present because the constructor set it, so profileId is always written.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __outArgs.putInt("profileId", profileId);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      // Unboxes the stored Integer; a missing key would make this cast throw, which the
      // constructor rules out.
      return (int) arguments.get("profileId");
    }

    @Override
    public int getActionId() {
      // The resource id of the graph action that the navigator follows with these arguments.
      return R.id.action_repliesFragment_to_profileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing classes means a different action type carrying the same profile id, such as the
      // one leaving the comment-likes screen, is never equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepliesFragmentToProfileFragment that = (ActionRepliesFragmentToProfileFragment) object;
      // Key presence is compared before the values, and the first mismatch returns false.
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
      // Example: with profileId 5 the result becomes 31 * 1 + 5 = 36, then 36 * 31 + actionId =
      // 1116 + actionId; int overflow simply wraps.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by the argument values, for logging and debugging.
      return "ActionRepliesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  public static class ActionRepliesFragmentToGrandparentCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepliesFragmentToGrandparentCommentsFragment(int commentId, int questionId,
        int questionAuthorId) {
      // All three keys are set here, so the getters and getArguments always find them.
      this.arguments.put("comment_id", commentId);
      this.arguments.put("questionId", questionId);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToGrandparentCommentsFragment setCommentId(int commentId) {
      // Writes the comment_id key, the same key the constructor and getArguments use.
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToGrandparentCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToGrandparentCommentsFragment setQuestionAuthorId(
        int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each of the three ints into a fresh Bundle under the same keys as the map.
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("comment_id")) {
        int commentId = (int) arguments.get("comment_id");
        __outArgs.putInt("comment_id", commentId);
      }
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __outArgs.putInt("questionId", questionId);
      }
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __outArgs.putInt("questionAuthorId", questionAuthorId);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public int getCommentId() {
      // Reads comment_id even though the method is named getCommentId.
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
    public int getActionId() {
      return R.id.action_repliesFragment_to_grandparentCommentsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepliesFragmentToGrandparentCommentsFragment that = (ActionRepliesFragmentToGrandparentCommentsFragment) object;
      // The fields are compared in the order comment, question, question author, then action id,
      // returning false at the first difference.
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
      // Example: ids 2, 3 and 4 give 31 + 2 = 33, then 33 * 31 + 3 = 1026, then 1026 * 31 + 4 =
      // 31810, and finally 31810 * 31 + actionId = 986110 + actionId.
      result = 31 * result + getCommentId();
      result = 31 * result + getQuestionId();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRepliesFragmentToGrandparentCommentsFragment(actionId=" + getActionId() + "){"
          + "commentId=" + getCommentId()
          + ", questionId=" + getQuestionId()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  public static class ActionRepliesFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepliesFragmentToQuestionFragment(int questionId, @NonNull String commentId) {
      this.arguments.put("questionId", questionId);
      // The String is stored as given, with no null check here.
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToQuestionFragment setCommentId(@NonNull String commentId) {
      // Replaces the string comment id and returns this for chaining.
      this.arguments.put("commentId", commentId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __outArgs.putInt("questionId", questionId);
      }
      if (arguments.containsKey("commentId")) {
        // Cast back to String and sent with putString, matching the String type of this argument.
        String commentId = (String) arguments.get("commentId");
        __outArgs.putString("commentId", commentId);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCommentId() {
      return (String) arguments.get("commentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_repliesFragment_to_questionFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepliesFragmentToQuestionFragment that = (ActionRepliesFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Compares by content with equals rather than by reference, and two null ids count as equal.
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
      // A null comment id contributes 0, so hashing does not throw.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRepliesFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  public static class ActionRepliesFragmentToCommentLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRepliesFragmentToCommentLikesFragment(int commentId, int likeCount) {
      // Both keys are set here, so getArguments and the getters always find them.
      this.arguments.put("commentId", commentId);
      this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToCommentLikesFragment setCommentId(int commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRepliesFragmentToCommentLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Each int is copied into a fresh Bundle under the same key name used in the map.
      if (arguments.containsKey("commentId")) {
        int commentId = (int) arguments.get("commentId");
        __outArgs.putInt("commentId", commentId);
      }
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __outArgs.putInt("likeCount", likeCount);
      }
      return __outArgs;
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
    public int getActionId() {
      return R.id.action_repliesFragment_to_commentLikesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRepliesFragmentToCommentLikesFragment that = (ActionRepliesFragmentToCommentLikesFragment) object;
      // Compares presence and value of commentId, then of likeCount, then the action id.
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
      // Example: commentId 10 and likeCount 3 give 31 + 10 = 41, then 41 * 31 + 3 = 1274, then
      // 1274 * 31 + actionId = 39494 + actionId.
      result = 31 * result + getCommentId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both argument values.
      return "ActionRepliesFragmentToCommentLikesFragment(actionId=" + getActionId() + "){"
          + "commentId=" + getCommentId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }
}
