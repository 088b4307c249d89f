/*
 * Builds the navigation requests that leave the question screen. Each static factory returns a
 * NavDirections object that pairs a fixed action resource ID with its arguments. Each nested class
 * keeps its arguments in a private HashMap that its private constructor fills. Callers can
 * overwrite those arguments through chainable setters, and getArguments turns them into a Bundle
 * when the navigation component asks for it. equals and hashCode cover the same arguments plus the
 * action ID. Only the replies request checks for null: it rejects a null CommentsResponse both in
 * its constructor and in its setter.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class QuestionFragmentDirections {
  /**
   * Private, so the class is never instantiated; callers go through the static factories.
   */
  private QuestionFragmentDirections() {
  }

  /**
   * Starts the route to the question likes list. Both ints are stored unchanged under "questionId"
   * and "likeCount", the same keys QuestionLikesFragmentArgs.fromBundle requires. Renaming a key
   * on one side makes that reader throw IllegalArgumentException.
   */
  public static ActionQuestionFragmentToQuestionLikesFragment actionQuestionFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionQuestionFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * The profile route takes one int, stored under "profileId" with no range check, so zero or
   * negative IDs pass through.
   */
  public static ActionQuestionFragmentToProfileFragment actionQuestionFragmentToProfileFragment(
      int profileId) {
    return new ActionQuestionFragmentToProfileFragment(profileId);
  }

  /**
   * The parameter named CommentsResponse shadows the type name inside this method. A null value is
   * rejected by the nested constructor with IllegalArgumentException before any request exists.
   */
  public static ActionQuestionFragmentToRepliesFragment actionQuestionFragmentToRepliesFragment(
      CommentsResponse CommentsResponse, int questionAuthorId) {
    return new ActionQuestionFragmentToRepliesFragment(CommentsResponse, questionAuthorId);
  }

  /**
   * The space route carries only "spaceId".
   */
  public static ActionQuestionFragmentToSpaceFragment actionQuestionFragmentToSpaceFragment(int spaceId) {
    return new ActionQuestionFragmentToSpaceFragment(spaceId);
  }

  /**
   * Reuses the "likeCount" key name from the question likes route but pairs it with "commentId"
   * instead of "questionId".
   */
  public static ActionQuestionFragmentToCommentLikesFragment actionQuestionFragmentToCommentLikesFragment(
      int commentId, int likeCount) {
    return new ActionQuestionFragmentToCommentLikesFragment(commentId, likeCount);
  }


  /**
   * imagePath is stored as given, including null; isThumbnail is kept beside it as a boxed
   * Boolean.
   */
  public static ActionQuestionFragmentToImageExpandedFragment actionQuestionFragmentToImageExpandedFragment(
      String imagePath, boolean isThumbnail) {
    return new ActionQuestionFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  /**
   * Request for the question likes destination. Its map always holds both keys, because the
   * constructor stores them and the setters only replace values, so the getters never unbox a
   * missing entry.
   */
  public static class ActionQuestionFragmentToQuestionLikesFragment implements NavDirections {
    /**
     * Raw map from key name to boxed value; ints go in as Integer and come back through an (int)
     * cast that unboxes them.
     */
    private final HashMap arguments = new HashMap();

    private ActionQuestionFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      arguments.put("questionId", questionId);
      arguments.put("likeCount", likeCount);
    }

    /**
     * HashMap.put replaces the earlier value; returning this lets calls be chained before
     * navigating.
     */
    public ActionQuestionFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      arguments.put("questionId", questionId);
      return this;
    }

    public ActionQuestionFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not alter this
      // request.
      Bundle __outBundle = new Bundle();
      // This check always passes here, since both keys are set at construction; each value is
      // copied with putInt under the same key name.
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __outBundle.putInt("questionId", questionId);
      }
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __outBundle.putInt("likeCount", likeCount);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed resource ID for this action in the navigation graph; the navigation component uses
      // it together with getArguments to reach the destination.
      return R.id.action_questionFragment_to_questionLikesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      // Unboxes the stored Integer; the key is always present, so this cannot hit a null.
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut first, then an exact class match, so no other NavDirections type
      // compares equal even when it holds the same numbers.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionQuestionFragmentToQuestionLikesFragment that = (ActionQuestionFragmentToQuestionLikesFragment) object;
      // Key presence is compared before the value, the same order used for every argument below.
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
      // The action ID is constant for this class, so after the class check this always matches; it
      // keeps equals in step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-based fold. For questionId 5 and likeCount 2 the running value goes 1, then 31*1+5 =
      // 36, then 31*36+2 = 1118, then 31*1118 plus the action ID; int overflow just wraps.
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text reflects any setter call made after construction.
      return "ActionQuestionFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Request for the profile destination from the question screen, with one int argument under
   * "profileId".
   */
  public static class ActionQuestionFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionFragmentToProfileFragment(int profileId) {
      arguments.put("profileId", profileId);
    }

    public ActionQuestionFragmentToProfileFragment setProfileId(int profileId) {
      arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle on every call; the key is always present because the constructor stores it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __outBundle.putInt("profileId", profileId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_questionFragment_to_profileFragment;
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
      // An exact class match is required, so the profile request from the likes screen never
      // equals this one.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionQuestionFragmentToProfileFragment that = (ActionQuestionFragmentToProfileFragment) object;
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
      // For profileId 7 the fold gives 31*(31*1+7) = 1178, plus the action ID.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Request for the replies destination. It carries a CommentsResponse object and the question
   * author's ID.
   */
  public static class ActionQuestionFragmentToRepliesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionFragmentToRepliesFragment(CommentsResponse commentsResponse,
        int questionAuthorId) {
      // Null is refused up front, so no instance built through this class ever holds a null
      // CommentsResponse.
      if (commentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      arguments.put("CommentsResponse", commentsResponse);
      arguments.put("questionAuthorId", questionAuthorId);
    }

    /**
     * Same null rule as the constructor. The exception is thrown before the map is touched, so the
     * previous value stays in place.
     */
    public ActionQuestionFragmentToRepliesFragment setCommentsResponse(
        CommentsResponse commentsResponse) {
      if (commentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      arguments.put("CommentsResponse", commentsResponse);
      return this;
    }

    public ActionQuestionFragmentToRepliesFragment setQuestionAuthorId(int questionAuthorId) {
      arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("CommentsResponse")) {
        CommentsResponse commentsResponse = (CommentsResponse) arguments.get("CommentsResponse");
        // How the object is written depends on what the CommentsResponse type implements.
        // Parcelable is tried first, so a type implementing both is stored with putParcelable;
        // otherwise Serializable is used.
        if (Parcelable.class.isAssignableFrom(CommentsResponse.class) || commentsResponse == null) {
          __outBundle.putParcelable("CommentsResponse", (Parcelable) Parcelable.class.cast(commentsResponse));
        } else if (Serializable.class.isAssignableFrom(CommentsResponse.class)) {
          __outBundle.putSerializable("CommentsResponse", (Serializable) Serializable.class.cast(commentsResponse));
        } else {
          // If the type implements neither interface, building the Bundle throws
          // UnsupportedOperationException. That happens when the arguments are read for
          // navigation, not when the request is created.
          throw new UnsupportedOperationException(CommentsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        // questionAuthorId is written as a plain int next to the object.
        __outBundle.putInt("questionAuthorId", questionAuthorId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_questionFragment_to_repliesFragment;
    }

    @SuppressWarnings("unchecked")
    public CommentsResponse getCommentsResponse() {
      return (CommentsResponse) arguments.get("CommentsResponse");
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
      ActionQuestionFragmentToRepliesFragment that = (ActionQuestionFragmentToRepliesFragment) object;
      if (arguments.containsKey("CommentsResponse") != that.arguments.containsKey("CommentsResponse")) {
        return false;
      }
      // The object argument is compared with its own equals, with a null-safe branch. Without an
      // equals override in CommentsResponse, this falls back to reference identity.
      if (getCommentsResponse() != null ? !getCommentsResponse().equals(that.getCommentsResponse()) : that.getCommentsResponse() != null) {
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
      // A null object would count as 0, matching the null-safe comparison in equals.
      result = 31 * result + (getCommentsResponse() != null ? getCommentsResponse().hashCode() : 0);
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Embeds the CommentsResponse object's own toString in the text.
      return "ActionQuestionFragmentToRepliesFragment(actionId=" + getActionId() + "){"
          + "CommentsResponse=" + getCommentsResponse()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Request for the space destination, with one int argument under "spaceId".
   */
  public static class ActionQuestionFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionFragmentToSpaceFragment(int spaceId) {
      arguments.put("spaceId", spaceId);
    }

    public ActionQuestionFragmentToSpaceFragment setSpaceId(int spaceId) {
      arguments.put("spaceId", spaceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __outBundle.putInt("spaceId", spaceId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_questionFragment_to_spaceFragment;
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
      ActionQuestionFragmentToSpaceFragment that = (ActionQuestionFragmentToSpaceFragment) object;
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
      // For spaceId 3 the fold gives 31*(31*1+3) = 1054, plus the action ID.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }
  }

  /**
   * Request for a comment's likes list; same shape as the question likes request but keyed by
   * "commentId".
   */
  public static class ActionQuestionFragmentToCommentLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionFragmentToCommentLikesFragment(int commentId, int likeCount) {
      arguments.put("commentId", commentId);
      arguments.put("likeCount", likeCount);
    }

    public ActionQuestionFragmentToCommentLikesFragment setCommentId(int commentId) {
      arguments.put("commentId", commentId);
      return this;
    }

    public ActionQuestionFragmentToCommentLikesFragment setLikeCount(int likeCount) {
      arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("commentId")) {
        int commentId = (int) arguments.get("commentId");
        __outBundle.putInt("commentId", commentId);
      }
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __outBundle.putInt("likeCount", likeCount);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // A different action ID from the question likes route, although both carry a likeCount
      // argument.
      return R.id.action_questionFragment_to_commentLikesFragment;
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
      ActionQuestionFragmentToCommentLikesFragment that = (ActionQuestionFragmentToCommentLikesFragment) object;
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
      // Argument order matters. commentId 2 with likeCount 5 gives 31*(31+2)+5 = 1028 before the
      // action ID, while commentId 5 with likeCount 2 gives 31*(31+5)+2 = 1118.
      result = 31 * result + getCommentId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionFragmentToCommentLikesFragment(actionId=" + getActionId() + "){"
          + "commentId=" + getCommentId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Request for the expanded image destination. It carries a String path, which may be null, and a
   * boolean flag.
   */
  public static class ActionQuestionFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionFragmentToImageExpandedFragment(String imagePath, boolean isThumbnail) {
      // isThumbnail is autoboxed to Boolean; imagePath gets no null check, unlike the replies
      // request.
      arguments.put("imagePath", imagePath);
      arguments.put("isThumbnail", isThumbnail);
    }

    public ActionQuestionFragmentToImageExpandedFragment setImagePath(String imagePath) {
      arguments.put("imagePath", imagePath);
      return this;
    }

    public ActionQuestionFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
      arguments.put("isThumbnail", isThumbnail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("imagePath")) {
        // putString accepts null, so a null path reaches the Bundle as null.
        String imagePath = (String) arguments.get("imagePath");
        __outBundle.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __outBundle.putBoolean("isThumbnail", isThumbnail);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_questionFragment_to_imageExpandedFragment;
    }

    @SuppressWarnings("unchecked")
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsThumbnail() {
      // Unboxes the stored Boolean; the key is always present because the constructor sets it.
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
      ActionQuestionFragmentToImageExpandedFragment that = (ActionQuestionFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // The path is compared with String.equals, and two null paths count as equal.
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
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      // The flag adds 1 for true and 0 for false, so only the path and the flag vary between
      // hashes of this class.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }

}
