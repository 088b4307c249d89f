/*
 * Builds the navigation requests that leave the topic screen, with one NavDirections class per
 * destination. Each class pairs a fixed action id from R.id with the arguments that destination
 * takes. Callers get a request from a static factory, may adjust values through chained setters,
 * and then pass it to an androidx Navigation controller, which reads getActionId and getArguments.
 * Each request keeps its values in a private raw HashMap keyed by argument name, and getArguments
 * copies those entries into a fresh Bundle under the same keys. equals, hashCode and toString read
 * the map through the typed getters.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

/**
 * Static entry point for navigating away from the topic screen; each factory call returns a new,
 * independent request object.
 */
public class TopicFragmentDirections {
  /**
   * The private constructor keeps this holder from being instantiated, so only its static
   * factories and nested request classes are used.
   */
  private TopicFragmentDirections() {
  }

  /**
   * Each factory takes every argument its destination needs, so the constructor fills the map
   * completely and no getter later finds a missing key.
   */
  @NonNull
  public static ActionTopicFragmentToCommentsFragment actionTopicFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionTopicFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @NonNull
  public static ActionTopicFragmentToProfileFragment actionTopicFragmentToProfileFragment(
      int profileId) {
    return new ActionTopicFragmentToProfileFragment(profileId);
  }

  @NonNull
  public static ActionTopicFragmentToQuestionLikesFragment actionTopicFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionTopicFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * commentId may be null; null is stored in the map as a present entry rather than left out,
   * which matters in getArguments below.
   */
  @NonNull
  public static ActionTopicFragmentToQuestionFragment actionTopicFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionTopicFragmentToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionTopicFragmentToReportQuestionFragment actionTopicFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionTopicFragmentToReportQuestionFragment(questionId);
  }

  @NonNull
  public static ActionTopicFragmentToReportUserFragment actionTopicFragmentToReportUserFragment(
      int targetId) {
    return new ActionTopicFragmentToReportUserFragment(targetId);
  }

  @NonNull
  public static ActionTopicFragmentToSpaceFragment actionTopicFragmentToSpaceFragment(int spaceId) {
    return new ActionTopicFragmentToSpaceFragment(spaceId);
  }

  @NonNull
  public static ActionTopicFragmentToQuizFragment actionTopicFragmentToQuizFragment(int postId) {
    return new ActionTopicFragmentToQuizFragment(postId);
  }

  /**
   * Request for the comments destination carrying three int arguments; the instance is mutable,
   * and its setters return this so calls can be chained before navigating.
   */
  public static class ActionTopicFragmentToCommentsFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value, here Integer; it is private and entries are only
     * ever put, never removed, so every key set by the constructor stays present for the object's
     * lifetime.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The unchecked warning is suppressed because put is called on the raw HashMap; the int
     * parameters are autoboxed to Integer.
     */
    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      arguments.put("questionId", questionId);
      arguments.put("numComments", numComments);
      arguments.put("questionAuthorId", questionAuthorId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so callers may modify the returned one without affecting
      // this request or later calls.
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; since the constructor sets all three, all three
      // are always written as ints under the same names.
      if (arguments.containsKey("questionId")) {
        // The cast unboxes the stored Integer; only int values are ever put under this key and its
        // presence was just checked, so no null reaches the unboxing.
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      if (arguments.containsKey("numComments")) {
        int numComments = (int) arguments.get("numComments");
        __result.putInt("numComments", numComments);
      }
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      // Unboxes without a containsKey check; this relies on the constructor having stored
      // questionId, since unboxing a null would throw NullPointerException.
      int questionId = (int) arguments.get("questionId");
      return questionId;
    }

    @SuppressWarnings("unchecked")
    public int getNumComments() {
      int numComments = (int) arguments.get("numComments");
      return numComments;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionAuthorId() {
      int questionAuthorId = (int) arguments.get("questionAuthorId");
      return questionAuthorId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToCommentsFragment that = (ActionTopicFragmentToCommentsFragment) object;
      // The presence check runs before the value check for each argument; with the map always
      // fully populated, both sides report true, so the getter comparisons decide equality.
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("numComments") != that.arguments.containsKey("numComments")) {
        return false;
      }
      if (getNumComments() != that.getNumComments()) {
        return false;
      }
      if (arguments.containsKey("questionAuthorId") != that.arguments.containsKey("questionAuthorId")) {
        return false;
      }
      if (getQuestionAuthorId() != that.getQuestionAuthorId()) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, and getClass
      // equality was already checked, so this comparison never differs for two instances reaching
      // it.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each argument and then the action id with a multiplier of 31, with int arithmetic
      // wrapping on overflow; questionId 5, numComments 2 and questionAuthorId 7 give 36, then
      // 1118, then 34665, and finally 1074615 plus the action id.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument value; it goes through the getters, so it would
      // throw just as they would if a key were ever missing.
      return "ActionTopicFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of the navigation action; the controller uses it to choose the
      // transition, independent of the argument values.
      return R.id.action_topicFragment_to_commentsFragment;
    }
  }

  /**
   * Request for the profile destination carrying a single int profileId, using the same map,
   * Bundle and equality scheme as the comments request.
   */
  public static class ActionTopicFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToProfileFragment(int profileId) {
      arguments.put("profileId", profileId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      // Relies on the constructor having stored profileId; setProfileId can only replace the
      // value, never clear it.
      int profileId = (int) arguments.get("profileId");
      return profileId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToProfileFragment that = (ActionTopicFragmentToProfileFragment) object;
      // Same presence-then-value check as the comments request; profileId is always present, so
      // only its value can make two requests differ.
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
      // With profileId 3 the fold gives 31 * 1 + 3 = 34, then 34 * 31 = 1054 plus the action id.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topicFragment_to_profileFragment;
    }
  }

  /**
   * Request for the question likes destination carrying questionId and likeCount, both ints, built
   * the same way as the other requests.
   */
  public static class ActionTopicFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      arguments.put("questionId", questionId);
      arguments.put("likeCount", likeCount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      // likeCount is copied under its own key after questionId; the order does not matter, since
      // Bundle values are read back by key.
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __result.putInt("likeCount", likeCount);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      int questionId = (int) arguments.get("questionId");
      return questionId;
    }

    @SuppressWarnings("unchecked")
    public int getLikeCount() {
      int likeCount = (int) arguments.get("likeCount");
      return likeCount;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToQuestionLikesFragment that = (ActionTopicFragmentToQuestionLikesFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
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
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topicFragment_to_questionLikesFragment;
    }
  }

  /**
   * Request for the question destination; unlike the others it carries a String commentId that may
   * be null alongside the int questionId.
   */
  public static class ActionTopicFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      arguments.put("questionId", questionId);
      // Putting null still creates the key, so containsKey reports true for commentId even when
      // null was passed.
      arguments.put("commentId", commentId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      // Because the key exists even for null, a null commentId is written into the Bundle as an
      // explicit null String rather than omitted.
      if (arguments.containsKey("commentId")) {
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      int questionId = (int) arguments.get("questionId");
      return questionId;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      // Returns null when commentId was set to null; casting a null Object to String does not
      // throw.
      String commentId = (String) arguments.get("commentId");
      return commentId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToQuestionFragment that = (ActionTopicFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-aware comparison: two nulls match, a null and a non-null differ, otherwise
      // String.equals decides, so "12" matches "12" but not "012".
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
      // A null commentId contributes 0, so questionId 4 with no comment folds to 35, then 31 * 35
      // + 0 = 1085, then 33635 plus the action id.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topicFragment_to_questionFragment;
    }
  }

  /**
   * Request for the question report destination carrying only questionId.
   */
  public static class ActionTopicFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToReportQuestionFragment(int questionId) {
      arguments.put("questionId", questionId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToReportQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      int questionId = (int) arguments.get("questionId");
      return questionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToReportQuestionFragment that = (ActionTopicFragmentToReportQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topicFragment_to_reportQuestionFragment;
    }
  }

  /**
   * Request for the user report destination; its single int argument is stored and bundled under
   * the key targetId.
   */
  public static class ActionTopicFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToReportUserFragment(int targetId) {
      arguments.put("targetId", targetId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToReportUserFragment setTargetId(int targetId) {
      this.arguments.put("targetId", targetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        __result.putInt("targetId", targetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getTargetId() {
      int targetId = (int) arguments.get("targetId");
      return targetId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToReportUserFragment that = (ActionTopicFragmentToReportUserFragment) object;
      if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
        return false;
      }
      if (getTargetId() != that.getTargetId()) {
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
      result = 31 * result + getTargetId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topicFragment_to_reportUserFragment;
    }
  }

  /**
   * Request for the space destination carrying a single int spaceId.
   */
  public static class ActionTopicFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToSpaceFragment(int spaceId) {
      arguments.put("spaceId", spaceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToSpaceFragment setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      int spaceId = (int) arguments.get("spaceId");
      return spaceId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToSpaceFragment that = (ActionTopicFragmentToSpaceFragment) object;
      if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
        return false;
      }
      if (getSpaceId() != that.getSpaceId()) {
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
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_topicFragment_to_spaceFragment;
    }
  }

  /**
   * Request for the quiz destination; the int passed in is stored and bundled under postId.
   */
  public static class ActionTopicFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTopicFragmentToQuizFragment(int postId) {
      arguments.put("postId", postId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTopicFragmentToQuizFragment setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        int postId = (int) arguments.get("postId");
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      int postId = (int) arguments.get("postId");
      return postId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTopicFragmentToQuizFragment that = (ActionTopicFragmentToQuizFragment) object;
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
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
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTopicFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      // As with every request here, the action id is fixed per class, so instances of one class
      // differ only in their argument values.
      return R.id.action_topicFragment_to_quizFragment;
    }
  }
}
