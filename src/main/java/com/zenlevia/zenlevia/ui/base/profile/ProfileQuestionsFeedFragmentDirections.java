/*
 * Builds the navigation requests that leave the profile questions feed, with one static factory
 * per destination. Each factory returns an object of a nested class that implements the Navigation
 * library's NavDirections. Each nested class keeps its values in a private map keyed by argument
 * name, and chained setters can overwrite them. getArguments turns that map into a Bundle, and
 * getActionId names a fixed action resource. NavController.navigate(NavDirections) reads both
 * methods, while equals, hashCode and toString work on the stored values plus the action id.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested action classes; the private constructor below prevents
 * instances, and the nested constructors are private too, so outside code gets action objects only
 * through these methods.
 */
public class ProfileQuestionsFeedFragmentDirections {
  private ProfileQuestionsFeedFragmentDirections() {
  }

  /**
   * Wraps profileId for the move to the profile screen; the value can still be replaced with
   * setProfileId before the object is used.
   */
  @NonNull
  public static ActionProfileQuestionsFeedFragmentToProfileFragment actionProfileQuestionsFeedFragmentToProfileFragment(
      int profileId) {
    return new ActionProfileQuestionsFeedFragmentToProfileFragment(profileId);
  }

  /**
   * Both ints are stored exactly as given with no range check, so for example a negative likeCount
   * reaches the Bundle unchanged.
   */
  @NonNull
  public static ActionProfileQuestionsFeedFragmentToQuestionLikesFragment actionProfileQuestionsFeedFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionProfileQuestionsFeedFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  @NonNull
  public static ActionProfileQuestionsFeedFragmentToQuestionFragment actionProfileQuestionsFeedFragmentToQuestionFragment(
      int questionId, String commentId) {
    return new ActionProfileQuestionsFeedFragmentToQuestionFragment(questionId, commentId);
  }

  /**
   * Wraps targetId for the report-user action; this class neither checks nor transforms it.
   */
  @NonNull
  public static ActionProfileQuestionsFeedFragmentToReportUserFragment actionProfileQuestionsFeedFragmentToReportUserFragment(
      int targetId) {
    return new ActionProfileQuestionsFeedFragmentToReportUserFragment(targetId);
  }

  /**
   * Wraps questionId for the report-question action, unchanged.
   */
  @NonNull
  public static ActionProfileQuestionsFeedFragmentToReportQuestionFragment actionProfileQuestionsFeedFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionProfileQuestionsFeedFragmentToReportQuestionFragment(questionId);
  }

  /**
   * Wraps spaceId for the space action, unchanged.
   */
  @NonNull
  public static ActionProfileQuestionsFeedFragmentToSpaceFragment actionProfileQuestionsFeedFragmentToSpaceFragment(
      int spaceId) {
    return new ActionProfileQuestionsFeedFragmentToSpaceFragment(spaceId);
  }

  /**
   * Stores the three ints under questionId, numComments and questionAuthorId; every later method
   * of the action handles them in that same parameter order.
   */
  @NonNull
  public static ActionProfileQuestionsFeedFragmentToCommentsFragment actionProfileQuestionsFeedFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionProfileQuestionsFeedFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @NonNull
  public static ActionProfileQuestionsFeedFragmentToImageExpandedFragment actionProfileQuestionsFeedFragmentToImageExpandedFragment(
      @NonNull String imagePath, boolean isThumbnail) {
    return new ActionProfileQuestionsFeedFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  /**
   * Action to the profile screen carrying one int. Instances are mutable: setProfileId changes
   * this same object and therefore its hashCode, which matters if it is held in a hash-based
   * collection.
   */
  public static class ActionProfileQuestionsFeedFragmentToProfileFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor puts every key and no method
     * removes one, so each getter finds its key; the getters unbox with casts, which would throw
     * ClassCastException if a key held another type.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToProfileFragment(int profileId) {
        this.arguments.put("profileId", profileId);
    }

    /**
     * Overwrites the stored value and returns this, so several setters can be chained before the
     * object is handed to navigation.
     */
    @NonNull
    public ActionProfileQuestionsFeedFragmentToProfileFragment setProfileId(int profileId) {
        this.arguments.put("profileId", profileId);
        return this;
    }

    /**
     * Copies each stored value into a new Bundle under the same key; a fresh Bundle is built on
     * every call, so editing a returned Bundle does not change this object, and later setter calls
     * do not reach earlier Bundles.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    /**
     * Returns the fixed action resource id; the navigation graph resolves that action to its
     * destination, so this class never names the destination itself.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileQuestionsFeedFragment_to_profileFragment;
    }

    /**
     * Unboxes the stored Integer; the constructor always stores this key, so the cast never meets
     * null.
     */
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    /**
     * Two objects are equal only when they have the same class, the same argument keys, the same
     * values and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof keeps equality symmetric, and an action of
      // another class is never equal even with matching values.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileQuestionsFeedFragmentToProfileFragment that = (ActionProfileQuestionsFeedFragmentToProfileFragment) object;
      // Key presence is compared before the value, so two objects that differ in which keys they
      // hold are unequal without comparing values.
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

    /**
     * Folds the value and the action id together with the multiply-by-31 scheme, using the same
     * fields as equals so that equal objects hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Example: profileId 5 gives 31*1+5 = 36, and the next line gives 36*31 + actionId = 1116 +
      // actionId; int overflow just wraps around.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Gives text such as the class name, then (actionId=<id>){profileId=5}, for logs and
     * debugging.
     */
    @Override
    public String toString() {
      return "ActionProfileQuestionsFeedFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Action to the likes list of a question, carrying questionId and likeCount; built and used in
   * the same way as the profile action.
   */
  public static class ActionProfileQuestionsFeedFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToQuestionLikesFragment(int questionId, int likeCount) {
        this.arguments.put("questionId", questionId);
        this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToQuestionLikesFragment setQuestionId(int questionId) {
        this.arguments.put("questionId", questionId);
        return this;
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
        this.arguments.put("likeCount", likeCount);
        return this;
    }

    /**
     * Writes questionId, then likeCount, as ints; the constructor sets both keys, so the Bundle
     * gets exactly two entries.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      return R.id.action_profileQuestionsFeedFragment_to_questionLikesFragment;
    }

    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }

    /**
     * Checks each argument in turn, presence first and then value, and finally the action id; the
     * first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileQuestionsFeedFragmentToQuestionLikesFragment that = (ActionProfileQuestionsFeedFragmentToQuestionLikesFragment) object;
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

    /**
     * Example: questionId 7 and likeCount 2 give (31+7)*31 = 1178, plus 2 is 1180, and 1180*31 =
     * 36580, so the result is 36580 + actionId.
     */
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
      return "ActionProfileQuestionsFeedFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Action to a single question, carrying an int question id and an optional String comment id.
   */
  public static class ActionProfileQuestionsFeedFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToQuestionFragment(int questionId, String commentId) {
        this.arguments.put("questionId", questionId);
        this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToQuestionFragment setQuestionId(int questionId) {
        this.arguments.put("questionId", questionId);
        return this;
    }

    /**
     * Null is allowed here: the key stays present with a null value, and getArguments then writes
     * a null string for it.
     */
    @NonNull
    public ActionProfileQuestionsFeedFragmentToQuestionFragment setCommentId(String commentId) {
        this.arguments.put("commentId", commentId);
        return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      // The string is copied as is, null included; putString with null stores a null mapping under
      // the key instead of leaving the key out.
      if (arguments.containsKey("commentId")) {
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileQuestionsFeedFragment_to_questionFragment;
    }

    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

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
      ActionProfileQuestionsFeedFragmentToQuestionFragment that = (ActionProfileQuestionsFeedFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-aware comparison: two null comment ids are equal, a null and a non-null one are not,
      // and otherwise String.equals decides.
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
      // A null comment id contributes 0 here, which matches equals treating two nulls as equal.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileQuestionsFeedFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  /**
   * Action to the report-user screen carrying one int target id.
   */
  public static class ActionProfileQuestionsFeedFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToReportUserFragment(int targetId) {
        this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToReportUserFragment setTargetId(int targetId) {
        this.arguments.put("targetId", targetId);
        return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        __result.putInt("targetId", targetId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileQuestionsFeedFragment_to_reportUserFragment;
    }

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
      ActionProfileQuestionsFeedFragmentToReportUserFragment that = (ActionProfileQuestionsFeedFragmentToReportUserFragment) object;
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
      return "ActionProfileQuestionsFeedFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }
  }

  /**
   * Action to the report-question screen; it has the same single-int shape as the report-user
   * action but uses a different key and action id.
   */
  public static class ActionProfileQuestionsFeedFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToReportQuestionFragment(int questionId) {
        this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToReportQuestionFragment setQuestionId(int questionId) {
        this.arguments.put("questionId", questionId);
        return this;
    }

    @NonNull
    @Override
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
      return R.id.action_profileQuestionsFeedFragment_to_reportQuestionFragment;
    }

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
      ActionProfileQuestionsFeedFragmentToReportQuestionFragment that = (ActionProfileQuestionsFeedFragmentToReportQuestionFragment) object;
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
      return "ActionProfileQuestionsFeedFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }
  }

  /**
   * Action to a space screen carrying spaceId.
   */
  public static class ActionProfileQuestionsFeedFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToSpaceFragment(int spaceId) {
        this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToSpaceFragment setSpaceId(int spaceId) {
        this.arguments.put("spaceId", spaceId);
        return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileQuestionsFeedFragment_to_spaceFragment;
    }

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
      ActionProfileQuestionsFeedFragmentToSpaceFragment that = (ActionProfileQuestionsFeedFragmentToSpaceFragment) object;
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
      return "ActionProfileQuestionsFeedFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }
  }

  /**
   * Action to the comments of a question; with three ints it carries the most arguments of any
   * action here.
   */
  public static class ActionProfileQuestionsFeedFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
        this.arguments.put("questionId", questionId);
        this.arguments.put("numComments", numComments);
        this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToCommentsFragment setQuestionId(int questionId) {
        this.arguments.put("questionId", questionId);
        return this;
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToCommentsFragment setNumComments(int numComments) {
        this.arguments.put("numComments", numComments);
        return this;
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToCommentsFragment setQuestionAuthorId(
        int questionAuthorId) {
        this.arguments.put("questionAuthorId", questionAuthorId);
        return this;
    }

    /**
     * Writes the three ints in constructor order; the Bundle always has three entries because the
     * constructor sets all three keys.
     */
    @NonNull
    @Override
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
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileQuestionsFeedFragment_to_commentsFragment;
    }

    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    public int getNumComments() {
      return (int) arguments.get("numComments");
    }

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
      ActionProfileQuestionsFeedFragmentToCommentsFragment that = (ActionProfileQuestionsFeedFragmentToCommentsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Four terms, three values and then the action id. Example: 10, 4 and 3 give (31+10)*31 =
     * 1271, plus 4 is 1275, times 31 is 39525, plus 3 is 39528, so the result is 39528*31 +
     * actionId = 1225368 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileQuestionsFeedFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Action to the image-expanded screen, carrying an image path and a thumbnail flag.
   */
  public static class ActionProfileQuestionsFeedFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileQuestionsFeedFragmentToImageExpandedFragment(@NonNull String imagePath,
        boolean isThumbnail) {
        this.arguments.put("imagePath", imagePath);
        this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToImageExpandedFragment setImagePath(
        @NonNull String imagePath) {
        this.arguments.put("imagePath", imagePath);
        return this;
    }

    @NonNull
    public ActionProfileQuestionsFeedFragmentToImageExpandedFragment setIsThumbnail(
        boolean isThumbnail) {
        this.arguments.put("isThumbnail", isThumbnail);
        return this;
    }

    /**
     * Unlike most actions here, this one writes a String with putString and a boolean with
     * putBoolean rather than ints.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imagePath")) {
        String imagePath = (String) arguments.get("imagePath");
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        // Unboxes the stored Boolean; the constructor always sets this key, so the cast never
        // meets null.
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileQuestionsFeedFragment_to_imageExpandedFragment;
    }

    @NonNull
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    public boolean getIsThumbnail() {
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
      ActionProfileQuestionsFeedFragmentToImageExpandedFragment that = (ActionProfileQuestionsFeedFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Uses the same null-aware string comparison as the comment id check.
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
      // A null path adds 0, so equals and hashCode still agree when the path is null.
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      // The flag adds 1 for true and 0 for false. Example: a path hash h with true gives
      // ((31+h)*31+1)*31 + actionId.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id, the path and the flag, for example {imagePath=<path>,
     * isThumbnail=true}.
     */
    @Override
    public String toString() {
      return "ActionProfileQuestionsFeedFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }
}
