/*
 * Builds navigation actions that leave the post-bookmarks screen for question, likes, image,
 * report, comments, space, profile and quiz screens. Each static factory passes its parameters to
 * a private constructor of a nested NavDirections class, which stores them by key in a private
 * map. Callers can adjust values through chainable setters before handing the object to the
 * Navigation library. The library reads the destination from getActionId and the values from
 * getArguments, which copies the map into a fresh Bundle under the same keys. The typed getters,
 * equals, hashCode and toString all read that same map, so two actions holding equal values
 * compare equal.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class PostBookmarksFragmentDirections {
  /**
   * Private, so the class only groups the static factories and is never instantiated.
   */
  private PostBookmarksFragmentDirections() {
  }

  /**
   * commentId may be null; the null is still stored as a map entry, so the key stays present and
   * is written to the Bundle as a null string.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToQuestionFragment actionPostBookmarksFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionPostBookmarksFragmentToQuestionFragment(questionId, commentId);
  }

  /**
   * Both parameters are plain ints, so swapping questionId and likeCount at a call site compiles
   * but sends the wrong values.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToQuestionLikesFragment actionPostBookmarksFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionPostBookmarksFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * imagePath carries no nullability annotation; whatever string is passed, null included, is
   * stored and later copied into the Bundle unchanged.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToImageExpandedFragment actionPostBookmarksFragmentToImageExpandedFragment(
      String imagePath, boolean isThumbnail) {
    return new ActionPostBookmarksFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  /**
   * The single int becomes the targetId argument of the report-user action.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToReportUserFragment actionPostBookmarksFragmentToReportUserFragment(
      int targetId) {
    return new ActionPostBookmarksFragmentToReportUserFragment(targetId);
  }

  /**
   * All three parameters are ints, so their order is the only guard: passing (questionId,
   * questionAuthorId, numComments) compiles yet delivers swapped values.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToCommentsFragment actionPostBookmarksFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionPostBookmarksFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  /**
   * The single int is stored under questionId, the same key the question and comments actions use.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToReportQuestionFragment actionPostBookmarksFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionPostBookmarksFragmentToReportQuestionFragment(questionId);
  }

  /**
   * The single int becomes the spaceId argument.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToSpaceFragment actionPostBookmarksFragmentToSpaceFragment(
      int spaceId) {
    return new ActionPostBookmarksFragmentToSpaceFragment(spaceId);
  }

  /**
   * The single int becomes the profileId argument.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToProfileFragment actionPostBookmarksFragmentToProfileFragment(
      int profileId) {
    return new ActionPostBookmarksFragmentToProfileFragment(profileId);
  }

  /**
   * The single int is stored under postId, which the quiz destination reads.
   */
  @NonNull
  public static ActionPostBookmarksFragmentToQuizFragment actionPostBookmarksFragmentToQuizFragment(
      int postId) {
    return new ActionPostBookmarksFragmentToQuizFragment(postId);
  }

  /**
   * Action to the question screen carrying an int question id and an optional comment id.
   */
  public static class ActionPostBookmarksFragmentToQuestionFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed value. Each key string here must match the one the
     * getters read, because a getter that looks up an absent key unboxes null and throws.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Fills both keys during construction, so every key is present from the start and the
     * containsKey checks below always find them.
     */
    private ActionPostBookmarksFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("commentId", commentId);
    }

    /**
     * Overwrites the stored id and returns this for chaining, for example factory(3,
     * null).setQuestionId(4) ends with questionId 4.
     */
    @NonNull
    public ActionPostBookmarksFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionPostBookmarksFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so edits the caller makes to the returned Bundle never reach
      // this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        // The cast unboxes the stored Integer; only int setters write this key, so the value is
        // never null.
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      if (arguments.containsKey("commentId")) {
        // Can be null, in which case putString stores a null value under the key rather than
        // leaving the key out.
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action; it is constant for the class, so every
      // instance reports the same id.
      return R.id.action_postBookmarksFragment_to_questionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      // Unboxes the stored Integer; this depends on the constructor having already put the key.
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      // Returns null when null was passed to the factory or setter.
      return (String) arguments.get("commentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass equality rather than instanceof means an action of another nested class is never
      // equal, even when it holds the same ids.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostBookmarksFragmentToQuestionFragment that = (ActionPostBookmarksFragmentToQuestionFragment) object;
      // Presence is compared first, so a key missing on only one side makes the objects unequal
      // before any getter could unbox a missing value.
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-aware comparison: two null comment ids are equal, while null against a non-null id is
      // not.
      if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
        return false;
      }
      // Any two instances of this class pass this check, since the id is a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold. For questionId 5 and a null commentId: 31*1+5=36, then
      // 36*31+0=1116, then 1116*31+actionId=34596+actionId, with int overflow wrapping silently.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form
      // ActionPostBookmarksFragmentToQuestionFragment(actionId=<id>){questionId=5,
      // commentId=null}.
      return "ActionPostBookmarksFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  /**
   * Action to the likes screen carrying two int values: a question id and a like count.
   */
  public static class ActionPostBookmarksFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored immediately, so the getters below never meet an absent key.
     */
    private ActionPostBookmarksFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    public ActionPostBookmarksFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionPostBookmarksFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      // Overwrites the stored count and returns this, so it can be chained after the factory.
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present; since the constructor sets both, the resulting Bundle
      // always holds two ints.
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __result.putInt("likeCount", likeCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_questionLikesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      // Unboxes the stored Integer.
      return (int) arguments.get("questionId");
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
      ActionPostBookmarksFragmentToQuestionLikesFragment that = (ActionPostBookmarksFragmentToQuestionLikesFragment) object;
      // Presence is checked before each value so a getter is never called on a key only one side
      // lacks.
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
      // For questionId 2 and likeCount 7: 31+2=33, then 33*31+7=1030, then
      // 1030*31+actionId=31930+actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Action to the expanded-image screen carrying an image path string and a thumbnail flag.
   */
  public static class ActionPostBookmarksFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPostBookmarksFragmentToImageExpandedFragment(String imagePath,
        boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      // The boolean is autoboxed to Boolean for storage in the raw map.
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionPostBookmarksFragmentToImageExpandedFragment setImagePath(String imagePath) {
      // Replaces the path, null included, and returns this for chaining.
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public ActionPostBookmarksFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
      this.arguments.put("isThumbnail", isThumbnail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imagePath")) {
        String imagePath = (String) arguments.get("imagePath");
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        // Unboxes the stored Boolean; only boolean values are ever written under this key.
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_imageExpandedFragment;
    }

    @SuppressWarnings("unchecked")
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsThumbnail() {
      // Unboxes the stored Boolean.
      return (boolean) arguments.get("isThumbnail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostBookmarksFragmentToImageExpandedFragment that = (ActionPostBookmarksFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-aware path comparison, so two null paths are equal.
      if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
        return false;
      }
      if (arguments.containsKey("isThumbnail") != that.arguments.containsKey("isThumbnail")) {
        return false;
      }
      if (getIsThumbnail() != that.getIsThumbnail()) {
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
      // A null path contributes 0. With a null path and isThumbnail true: 31*1+0=31, then
      // 31*31+1=962, then 962*31+actionId=29822+actionId.
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      // Maps true to 1 and false to 0 before folding.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }

  /**
   * Action to the report-user screen carrying one int target id.
   */
  public static class ActionPostBookmarksFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPostBookmarksFragmentToReportUserFragment(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ActionPostBookmarksFragmentToReportUserFragment setTargetId(int targetId) {
      // Overwrites the target id and returns this.
      this.arguments.put("targetId", targetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Single key, so the Bundle ends up holding just targetId.
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        __result.putInt("targetId", targetId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_reportUserFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTargetId() {
      return (int) arguments.get("targetId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostBookmarksFragmentToReportUserFragment that = (ActionPostBookmarksFragmentToReportUserFragment) object;
      // Presence check first, then the value, then the constant action id.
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
      // For targetId 9: 31*1+9=40, then 40*31+actionId=1240+actionId.
      result = 31 * result + getTargetId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }
  }

  /**
   * Action to the comments screen carrying three int values: question id, comment count and the
   * question author's id.
   */
  public static class ActionPostBookmarksFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are set here, so every getter below finds its value.
     */
    private ActionPostBookmarksFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionPostBookmarksFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionPostBookmarksFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @NonNull
    public ActionPostBookmarksFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
      // Overwrites the author id and returns this for chaining.
      this.arguments.put("questionAuthorId", questionAuthorId);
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
      if (arguments.containsKey("numComments")) {
        int numComments = (int) arguments.get("numComments");
        __result.putInt("numComments", numComments);
      }
      // The keys are copied in the same order they were declared; order has no effect on Bundle
      // lookup.
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_commentsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public int getNumComments() {
      return (int) arguments.get("numComments");
    }

    @SuppressWarnings("unchecked")
    public int getQuestionAuthorId() {
      // Unboxes the stored Integer.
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
      ActionPostBookmarksFragmentToCommentsFragment that = (ActionPostBookmarksFragmentToCommentsFragment) object;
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
      // Each of the three keys gets a presence check before its value is compared.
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
      // Three values fold in order, so swapping numComments and questionAuthorId changes the hash
      // even though the same numbers are present.
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Action to the report-question screen carrying one int question id.
   */
  public static class ActionPostBookmarksFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPostBookmarksFragmentToReportQuestionFragment(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionPostBookmarksFragmentToReportQuestionFragment setQuestionId(int questionId) {
      // Overwrites the id and returns this.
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

    @Override
    public int getActionId() {
      // A separate action id from the question screen's, though both carry questionId.
      return R.id.action_postBookmarksFragment_to_reportQuestionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostBookmarksFragmentToReportQuestionFragment that = (ActionPostBookmarksFragmentToReportQuestionFragment) object;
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
      // For questionId 1: 31*1+1=32, then 32*31+actionId=992+actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }
  }

  /**
   * Action to the space screen carrying one int space id.
   */
  public static class ActionPostBookmarksFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPostBookmarksFragmentToSpaceFragment(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionPostBookmarksFragmentToSpaceFragment setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The only key, so the Bundle holds just spaceId.
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_spaceFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      return (int) arguments.get("spaceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostBookmarksFragmentToSpaceFragment that = (ActionPostBookmarksFragmentToSpaceFragment) object;
      // Presence check first, then the value, then the constant action id.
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
      return "ActionPostBookmarksFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }
  }

  /**
   * Action to the profile screen carrying one int profile id.
   */
  public static class ActionPostBookmarksFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPostBookmarksFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionPostBookmarksFragmentToProfileFragment setProfileId(int profileId) {
      // Overwrites the id and returns this.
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

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_profileFragment;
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
      ActionPostBookmarksFragmentToProfileFragment that = (ActionPostBookmarksFragmentToProfileFragment) object;
      // Presence check first, then the value, then the constant action id.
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
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Action to the quiz screen carrying one int post id.
   */
  public static class ActionPostBookmarksFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPostBookmarksFragmentToQuizFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionPostBookmarksFragmentToQuizFragment setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The only key, so the Bundle holds just postId.
      if (arguments.containsKey("postId")) {
        int postId = (int) arguments.get("postId");
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_postBookmarksFragment_to_quizFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      // Unboxes the stored Integer that the constructor put.
      return (int) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPostBookmarksFragmentToQuizFragment that = (ActionPostBookmarksFragmentToQuizFragment) object;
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
      // For postId 4: 31*1+4=35, then 35*31+actionId=1085+actionId.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPostBookmarksFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }
  }
}
