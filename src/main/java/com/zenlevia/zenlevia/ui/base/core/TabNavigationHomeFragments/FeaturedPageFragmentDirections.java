/*
 * Builds the navigation requests that leave the featured page: four NavDirections classes, each
 * pairing one fixed action id from R.id with the arguments its destination needs. Callers get an
 * instance from a static factory method and may change values through chainable setters. The
 * Navigation library's NavController then reads getActionId and getArguments. Each class keeps its
 * values in a private map filled by its constructor. getArguments copies that map into a fresh
 * Bundle under the same string keys, so the receiving fragment must read them back by those exact
 * names. equals, hashCode and toString are all derived from the map and the action id.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class FeaturedPageFragmentDirections {
  /**
   * Private, so the outer class serves only as a holder for the factory methods and the nested
   * direction types.
   */
  private FeaturedPageFragmentDirections() {
  }

  /**
   * Both values are required parameters here, so the map of the new object always contains both
   * keys.
   */
  @NonNull
  public static ActionFeaturedPageFragmentToQuestionLikesFragment actionFeaturedPageFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionFeaturedPageFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * Takes all three values at once, so the comments destination always receives every key.
   */
  @NonNull
  public static ActionFeaturedPageFragmentToCommentsFragment actionFeaturedPageFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionFeaturedPageFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  /**
   * The profile destination needs only the id of the profile to show.
   */
  @NonNull
  public static ActionFeaturedPageFragmentToProfileFragment actionFeaturedPageFragmentToProfileFragment(
      int profileId) {
    return new ActionFeaturedPageFragmentToProfileFragment(profileId);
  }

  /**
   * commentId may be null; the key is still stored, so the Bundle carries a commentId entry whose
   * value is null.
   */
  @NonNull
  public static ActionFeaturedPageFragmentToQuestionFragment actionFeaturedPageFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionFeaturedPageFragmentToQuestionFragment(questionId, commentId);
  }

  /**
   * Direction to the likes list of one question, carrying questionId and likeCount as ints.
   */
  public static class ActionFeaturedPageFragmentToQuestionLikesFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, holding boxed Integers. The setters, getters, getArguments,
     * equals, hashCode and toString all read or write it.
     */
    private final HashMap arguments = new HashMap();

    private ActionFeaturedPageFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    /**
     * Each setter overwrites the value under the same key and returns this, so calls can chain,
     * e.g. factory(4, 0).setLikeCount(3) ends with likeCount 3.
     */
    @NonNull
    public ActionFeaturedPageFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionFeaturedPageFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls do not change a Bundle that was
      // already handed out.
      Bundle __result = new Bundle();
      // The constructor always puts this key, so for objects from the factory the check passes and
      // the cast unboxes a real Integer.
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
      // Ties the object to one action of the navigation graph; the navigator uses this id to
      // choose the destination.
      return R.id.action_featuredPageFragment_to_questionLikesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      // Unboxes the stored Integer, which the constructor has always set.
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
      // Requires the exact same class, so directions to different destinations never compare
      // equal, even when their arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeaturedPageFragmentToQuestionLikesFragment that = (ActionFeaturedPageFragmentToQuestionLikesFragment) object;
      // Presence of each key is compared before its value. Objects built by the factory always
      // hold every key, so in practice only the values decide.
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
      // The action id is a constant for each class, so this check always passes once the classes
      // match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the fields with the multiplier 31, e.g. questionId 5 and likeCount 2 give 31*1+5=36,
      // then 31*36+2=1118, then 31*1118 plus the action id. int overflow simply wraps.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and each argument by name, which makes the object readable in logs.
      return "ActionFeaturedPageFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Direction to the comments of one question, carrying the question id, the comment count and the
   * author id of the question.
   */
  public static class ActionFeaturedPageFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All three values are required, so every key is set from the start.
     */
    private ActionFeaturedPageFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionFeaturedPageFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionFeaturedPageFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @NonNull
    public ActionFeaturedPageFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each value is copied under its own name; the comments screen must read questionId,
      // numComments and questionAuthorId with these keys.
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
      return R.id.action_featuredPageFragment_to_commentsFragment;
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
      ActionFeaturedPageFragmentToCommentsFragment that = (ActionFeaturedPageFragmentToCommentsFragment) object;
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
      // For factory-built objects this key is always present on both sides, so the value
      // comparison that follows decides.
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
      // Example: questionId 1, numComments 0 and questionAuthorId 2 give 32, then 992, then 30754,
      // and finally 31*30754 plus the action id.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeaturedPageFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Direction to a profile screen, carrying a single int profileId.
   */
  public static class ActionFeaturedPageFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeaturedPageFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionFeaturedPageFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Objects from the factory always contain profileId, so the Bundle always holds it.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_featuredPageFragment_to_profileFragment;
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
      ActionFeaturedPageFragmentToProfileFragment that = (ActionFeaturedPageFragmentToProfileFragment) object;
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
      // Example: profileId 7 gives 31*1+7=38, so the result is 31*38=1178 plus the action id.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeaturedPageFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Direction to a single question, carrying its int id and an optional String comment id.
   */
  public static class ActionFeaturedPageFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFeaturedPageFragmentToQuestionFragment(int questionId,
        @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      // A null value is stored as a real entry, so containsKey stays true for commentId even when
      // no comment is given.
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionFeaturedPageFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionFeaturedPageFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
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
        // Bundle.putString accepts null, so the receiver finds the key with a null value rather
        // than a missing key.
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_featuredPageFragment_to_questionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getCommentId() {
      // Returns null when no comment id was given; casting null to String succeeds.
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
      ActionFeaturedPageFragmentToQuestionFragment that = (ActionFeaturedPageFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-aware comparison: two nulls match, null against a value does not, and otherwise
      // String.equals decides.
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
      // A null commentId adds 0, which keeps hashCode consistent with equals, where two nulls
      // count as equal.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeaturedPageFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }
}
