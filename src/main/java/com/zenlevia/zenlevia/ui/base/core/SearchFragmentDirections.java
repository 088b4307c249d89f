/*
 * Builds the navigation requests that leave the search screen, one per destination, each pairing a
 * fixed action id from R with the arguments that destination needs. Each static factory takes the
 * argument values and returns a small directions object. That object keeps the values in a private
 * map and copies them into a Bundle on demand in getArguments, using the type-specific put call
 * for each key. The action that needs no arguments uses the plain action-only directions object.
 * The others also define equals, hashCode and toString over their values plus the action id.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.topics_payload.TopicsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentDirections {
  /**
   * Private, so this holder is never instantiated; callers use only the static factory methods
   * below.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchFragmentToSearchTopicFragment() {
    // The search-topic action carries no arguments, so an action-only directions object is enough
    // and its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_searchTopicFragment);
  }

  @NonNull
  public static ActionSearchFragmentToTopicFragment actionSearchFragmentToTopicFragment(
      @NonNull TopicsResponse TopicResponse) {
    // TopicResponse is required: a null value fails at once inside the constructor with
    // IllegalArgumentException, before any navigation is attempted.
    return new ActionSearchFragmentToTopicFragment(TopicResponse);
  }

  @NonNull
  public static ActionSearchFragmentToProfileFragment actionSearchFragmentToProfileFragment(
      int profileId) {
    return new ActionSearchFragmentToProfileFragment(profileId);
  }

  @NonNull
  public static ActionSearchFragmentToQuestionFragment actionSearchFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    // commentId may be null; it is stored as given and reaches the Bundle as a null string under
    // the "commentId" key.
    return new ActionSearchFragmentToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionSearchFragmentToQuestionLikesFragment actionSearchFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionSearchFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  @NonNull
  public static ActionSearchFragmentToCommentsFragment actionSearchFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    // The three ints are positional, so swapping numComments and questionAuthorId still compiles
    // but delivers the values under the wrong keys.
    return new ActionSearchFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @NonNull
  public static ActionSearchFragmentToReportQuestionFragment actionSearchFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionSearchFragmentToReportQuestionFragment(questionId);
  }

  @NonNull
  public static ActionSearchFragmentToReportUserFragment actionSearchFragmentToReportUserFragment(
      int targetId) {
    return new ActionSearchFragmentToReportUserFragment(targetId);
  }

  @NonNull
  public static ActionSearchFragmentToSpaceFragment actionSearchFragmentToSpaceFragment(
      int spaceId) {
    return new ActionSearchFragmentToSpaceFragment(spaceId);
  }

  @NonNull
  public static ActionSearchFragmentToImageExpandedFragment actionSearchFragmentToImageExpandedFragment(
      @Nullable String imagePath, boolean isThumbnail) {
    // imagePath may be null, while isThumbnail is always a real boolean, so the destination's
    // Bundle always holds both keys.
    return new ActionSearchFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  @NonNull
  public static ActionSearchFragmentToQuizFragment actionSearchFragmentToQuizFragment(int postId) {
    return new ActionSearchFragmentToQuizFragment(postId);
  }

  /**
   * Carries one TopicsResponse object to the topic destination; unlike the int-only actions,
   * getArguments must choose at runtime how to serialize it into the Bundle.
   */
  public static class ActionSearchFragmentToTopicFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; each key string must match the key getArguments
     * writes and the destination reads back, or the value is silently lost.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToTopicFragment(@NonNull TopicsResponse TopicResponse) {
      // The @NonNull annotation is not enforced at runtime, so the check is explicit; it makes the
      // constructor the single place where a missing topic is rejected.
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("TopicResponse", TopicResponse);
    }

    @NonNull
    public ActionSearchFragmentToTopicFragment setTopicResponse(@NonNull TopicsResponse TopicResponse) {
      if (TopicResponse == null) {
        throw new IllegalArgumentException("Argument \"TopicResponse\" is marked as non-null but was passed a null value.");
      }
      // put replaces any earlier value under the same key, and returning this lets calls be
      // chained.
      this.arguments.put("TopicResponse", TopicResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("TopicResponse")) {
        TopicsResponse TopicResponse = (TopicsResponse) arguments.get("TopicResponse");
          // The choice depends on the declared class, not the value: if TopicsResponse implements
          // Parcelable it goes in as a Parcelable, and a null value also takes this branch, since
          // casting null succeeds for any type.
          if (Parcelable.class.isAssignableFrom(TopicsResponse.class) || TopicResponse == null) {
            __result.putParcelable("TopicResponse", (Parcelable) Parcelable.class.cast(TopicResponse));
          } else if (Serializable.class.isAssignableFrom(TopicsResponse.class)) {
            // Used only when TopicsResponse is not Parcelable but is Serializable; the destination
            // must then read it back with the Serializable getter.
            __result.putSerializable("TopicResponse", (Serializable) Serializable.class.cast(TopicResponse));
          } else {
            // If TopicsResponse is neither, the error surfaces only when the arguments are built,
            // that is at navigation time, not when the directions object is created.
            throw new UnsupportedOperationException(TopicsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TopicsResponse getTopicResponse() {
      // Never null in practice, since both the constructor and the setter reject null before
      // storing.
      return (TopicsResponse) arguments.get("TopicResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToTopicFragment that = (ActionSearchFragmentToTopicFragment) object;
      // Every constructor stores every key, so presence always matches between two instances of
      // this class; the check still keeps equals strict about map contents.
      if (arguments.containsKey("TopicResponse") != that.arguments.containsKey("TopicResponse")) {
        return false;
      }
      // Null-safe comparison that delegates to TopicsResponse.equals; if that type does not
      // override equals, two distinct but identical topics compare unequal.
      if (getTopicResponse() != null ? !getTopicResponse().equals(that.getTopicResponse()) : that.getTopicResponse() != null) {
        return false;
      }
      // The action id is a constant for this class, so after the class check this only adds the id
      // to the comparison.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash with a null value counted as 0; int overflow wraps silently,
      // which is harmless for hashing.
      result = 31 * result + (getTopicResponse() != null ? getTopicResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToTopicFragment(actionId=" + getActionId() + "){"
          + "TopicResponse=" + getTopicResponse()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_topicFragment;
    }
  }

  /**
   * Carries a single int profileId to the profile destination.
   */
  public static class ActionSearchFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToProfileFragment(int profileId) {
      // The int is autoboxed to Integer for the map and unboxed again in getArguments and
      // getProfileId.
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionSearchFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        // Unboxing cast; it would throw NullPointerException on a null value, but only ints are
        // ever stored under this key.
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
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
      ActionSearchFragmentToProfileFragment that = (ActionSearchFragmentToProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      // Plain int comparison, since primitive values need no null handling.
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With profileId 5 the hash is 31 * 1 + 5 = 36, then 36 * 31 = 1116 plus the action id.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Formats as the class name with the numeric action id, then the argument values in braces.
      return "ActionSearchFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_profileFragment;
    }
  }

  /**
   * Carries a question id plus an optional comment id to the question destination.
   */
  public static class ActionSearchFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      // Even a null commentId is stored under its key, so containsKey stays true and getArguments
      // always writes the key.
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionSearchFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToQuestionFragment setCommentId(@NonNull String commentId) {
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
      if (arguments.containsKey("commentId")) {
        String commentId = (String) arguments.get("commentId");
        // A null commentId is written as a null string, so the destination sees the key present
        // with a null value.
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCommentId() {
      // Returns whatever was stored, which is null when the factory was given a null commentId.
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
      ActionSearchFragmentToQuestionFragment that = (ActionSearchFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-safe string comparison: two null comment ids are equal, and null never equals a
      // non-null id.
      if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getQuestionId();
      // A null commentId contributes 0, so a null id and any string whose hashCode is 0 hash
      // alike, while equals still tells them apart.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_questionFragment;
    }
  }

  /**
   * Carries a question id and its like count to the question-likes destination.
   */
  public static class ActionSearchFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    public ActionSearchFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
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
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        // Each int key is written independently, so the destination can read questionId and
        // likeCount in any order.
        __result.putInt("likeCount", likeCount);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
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
      ActionSearchFragmentToQuestionLikesFragment that = (ActionSearchFragmentToQuestionLikesFragment) object;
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For questionId 4 and likeCount 10: 31 + 4 = 35, then 35 * 31 + 10 = 1095, then 1095 * 31 =
      // 33945 plus the action id.
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_questionLikesFragment;
    }
  }

  /**
   * Carries three ints to the comments destination: the question id, its comment count and the id
   * of the question's author.
   */
  public static class ActionSearchFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      // All three keys are set here, so getArguments always emits three ints and each getter can
      // unbox without hitting a null.
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionSearchFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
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
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        // The key strings must stay identical to those the comments destination reads; a renamed
        // key there leaves that value missing.
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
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
      ActionSearchFragmentToCommentsFragment that = (ActionSearchFragmentToCommentsFragment) object;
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
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Order matters: for questionId 7, numComments 2 and questionAuthorId 3, the steps give 31 +
      // 7 = 38, 38 * 31 + 2 = 1180, 1180 * 31 + 3 = 36583, then 36583 * 31 = 1134073 plus the
      // action id.
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_commentsFragment;
    }
  }

  /**
   * Carries the id of the question being reported to the report-question destination.
   */
  public static class ActionSearchFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToReportQuestionFragment(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionSearchFragmentToReportQuestionFragment setQuestionId(int questionId) {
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
        // Written under the same "questionId" key name as the other question actions, each into
        // its own Bundle.
        __result.putInt("questionId", questionId);
      }
      return __result;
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
      ActionSearchFragmentToReportQuestionFragment that = (ActionSearchFragmentToReportQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With questionId 12 the hash is 31 + 12 = 43, then 43 * 31 = 1333 plus the action id.
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_reportQuestionFragment;
    }
  }

  /**
   * Carries the id of the user being reported, under the key "targetId".
   */
  public static class ActionSearchFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToReportUserFragment(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ActionSearchFragmentToReportUserFragment setTargetId(int targetId) {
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
        // The destination must read "targetId", not a profile-style key, to receive this value.
        __result.putInt("targetId", targetId);
      }
      return __result;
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
      ActionSearchFragmentToReportUserFragment that = (ActionSearchFragmentToReportUserFragment) object;
      if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
        return false;
      }
      if (getTargetId() != that.getTargetId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Equal targetIds always give equal hashes, since the action id is a constant for this
      // class.
      result = 31 * result + getTargetId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_reportUserFragment;
    }
  }

  /**
   * Carries a single int spaceId to the space destination.
   */
  public static class ActionSearchFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToSpaceFragment(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionSearchFragmentToSpaceFragment setSpaceId(int spaceId) {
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
        // Copied as a plain int, so zero or negative ids pass through unchanged with no range
        // check.
        __result.putInt("spaceId", spaceId);
      }
      return __result;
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
      ActionSearchFragmentToSpaceFragment that = (ActionSearchFragmentToSpaceFragment) object;
      if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
        return false;
      }
      if (getSpaceId() != that.getSpaceId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With spaceId 0 the hash is 31 * 1 + 0 = 31, then 31 * 31 = 961 plus the action id.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_spaceFragment;
    }
  }

  /**
   * Carries an optional image path and a thumbnail flag to the expanded-image destination.
   */
  public static class ActionSearchFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToImageExpandedFragment(@Nullable String imagePath,
        boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      // The boolean is boxed to Boolean in the map and unboxed again in getArguments and
      // getIsThumbnail.
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionSearchFragmentToImageExpandedFragment setImagePath(@Nullable String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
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
        // A null path is written as a null string, so the key is present but holds no value.
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        // Unboxing cast; safe because every constructor and setter stores a real boolean here.
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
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
      ActionSearchFragmentToImageExpandedFragment that = (ActionSearchFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-safe path comparison, so two directions that both lack a path are equal when the flag
      // matches.
      if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
        return false;
      }
      if (arguments.containsKey("isThumbnail") != that.arguments.containsKey("isThumbnail")) {
        return false;
      }
      if (getIsThumbnail() != that.getIsThumbnail()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      // The flag contributes 1 or 0: with a null path and isThumbnail true, 31 + 0 = 31, then 31 *
      // 31 + 1 = 962, then 962 * 31 = 29822 plus the action id.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          +  "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_imageExpandedFragment;
    }
  }

  /**
   * Carries a single int postId to the quiz destination.
   */
  public static class ActionSearchFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToQuizFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionSearchFragmentToQuizFragment setPostId(int postId) {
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
        // The destination receives this under "postId", so it must look up that key rather than a
        // question id key.
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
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
      ActionSearchFragmentToQuizFragment that = (ActionSearchFragmentToQuizFragment) object;
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With postId 3 the hash is 31 + 3 = 34, then 34 * 31 = 1054 plus the action id.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Formats as the class name with the numeric action id, then postId in braces.
      return "ActionSearchFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          +  "}";
    }

    @Override
    public int getActionId() {
      // This resource id selects the navigation action leading from search to the quiz
      // destination.
      return R.id.action_searchFragment_to_quizFragment;
    }
  }
}
