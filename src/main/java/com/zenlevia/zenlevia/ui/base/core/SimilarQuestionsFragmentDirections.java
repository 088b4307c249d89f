/*
 * Builds navigation requests from the similar-questions screen to ten destinations, for use with
 * the AndroidX Navigation component. Each static factory takes the destination's required values
 * and returns a new action object that implements NavDirections. A caller may chain setters to
 * change those values before handing the object to a NavController, which reads getActionId to
 * choose the graph action and getArguments to get the Bundle it passes on. Every action object
 * keeps its values in its own untyped HashMap keyed by argument name. That one map feeds
 * getArguments, the typed getters, equals, hashCode and toString alike, so a key string must be
 * spelled the same in all of them and in whatever reads the Bundle.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

/**
 * Callers start here: each factory forwards its parameters unchanged to the private constructor of
 * the matching nested class, and code outside this class has no other way to create one of those
 * objects.
 */
public class SimilarQuestionsFragmentDirections {
  /**
   * Every member is static, so no instance is ever needed; the private constructor makes sure none
   * is made.
   */
  private SimilarQuestionsFragmentDirections() {
  }

  /**
   * Returns a new object on each call, so two calls with the same id give distinct but equal
   * actions.
   */
  @NonNull
  public static ActionSimilarQuestionsFragmentToReportQuestionFragment actionSimilarQuestionsFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionSimilarQuestionsFragmentToReportQuestionFragment(questionId);
  }

  @NonNull
  public static ActionSimilarQuestionsFragmentToReportUserFragment actionSimilarQuestionsFragmentToReportUserFragment(
      int targetId) {
    return new ActionSimilarQuestionsFragmentToReportUserFragment(targetId);
  }

  @NonNull
  public static ActionSimilarQuestionsFragmentToSpaceFragment actionSimilarQuestionsFragmentToSpaceFragment(
      int spaceId) {
    return new ActionSimilarQuestionsFragmentToSpaceFragment(spaceId);
  }

  /**
   * Both ints are required and go into the map in this order; since both are int, swapping the
   * arguments still compiles and silently sends the count as the id.
   */
  @NonNull
  public static ActionSimilarQuestionsFragmentToQuestionLikesFragment actionSimilarQuestionsFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionSimilarQuestionsFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * A null commentId is accepted and stored, so the key is present and getArguments writes a null
   * string under "commentId" rather than leaving the key out.
   */
  @NonNull
  public static ActionSimilarQuestionsFragmentToQuestionFragment actionSimilarQuestionsFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionSimilarQuestionsFragmentToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionSimilarQuestionsFragmentToProfileFragment actionSimilarQuestionsFragmentToProfileFragment(
      int profileId) {
    return new ActionSimilarQuestionsFragmentToProfileFragment(profileId);
  }

  /**
   * All three parameters are int, so the compiler cannot catch a mix-up of their order; for
   * example, passing (12, 3, 40) gives questionId 12, numComments 3 and questionAuthorId 40.
   */
  @NonNull
  public static ActionSimilarQuestionsFragmentToCommentsFragment actionSimilarQuestionsFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionSimilarQuestionsFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @NonNull
  public static ActionSimilarQuestionsFragmentToImageExpandedFragment actionSimilarQuestionsFragmentToImageExpandedFragment(
      @NonNull String imagePath, boolean isThumbnail) {
    return new ActionSimilarQuestionsFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  @NonNull
  public static ActionSimilarQuestionsFragmentToQuizFragment actionSimilarQuestionsFragmentToQuizFragment(
      int postId) {
    return new ActionSimilarQuestionsFragmentToQuizFragment(postId);
  }

  /**
   * Unlike the action to the question screen, where commentId is a nullable String, commentId here
   * is an int, so each destination reads its own type under the same key name.
   */
  @NonNull
  public static ActionSimilarQuestionsFragmentToCommentsBottomSheet actionSimilarQuestionsFragmentToCommentsBottomSheet(
      int postId, int commentId) {
    return new ActionSimilarQuestionsFragmentToCommentsBottomSheet(postId, commentId);
  }

  /**
   * One navigation request to the report-question destination, carrying a single int argument.
   */
  public static class ActionSimilarQuestionsFragmentToReportQuestionFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value: an int goes in as an Integer and the (int) casts
     * below unbox it. The constructor puts every key and nothing removes one, so each key stays
     * present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionSimilarQuestionsFragmentToReportQuestionFragment(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToReportQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies a key only if the map holds it, so the Bundle never gets a key that was never set.
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_reportQuestionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @Override
    public boolean equals(Object object) {
      // Checks run from cheapest to most specific: same reference, then exact class, then each
      // argument, then the action id.
      if (this == object) {
          return true;
      }
      // getClass() rather than instanceof means an object of any other class is never equal, even
      // if it holds the same key and value.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSimilarQuestionsFragmentToReportQuestionFragment that = (ActionSimilarQuestionsFragmentToReportQuestionFragment) object;
      // The constructor fills every key on both objects, so both sides always contain it and the
      // result rests on the value comparison that follows.
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      // getActionId returns one constant for this class, so two instances that reach this point
      // always pass this check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Seeds with 1 and folds each value in by multiplying by 31. For example, questionId 7 gives
      // (31 + 7) * 31 + actionId = 1178 + actionId. The int arithmetic can overflow and wrap,
      // which is harmless because equal objects still give the same value.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed text has the form ClassName(actionId=N){questionId=7}, with the action id as
      // its raw resource integer.
      return "ActionSimilarQuestionsFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }
  }

  /**
   * Request to the report-user destination carrying one int, targetId; it works the same way as
   * the report-question action, with one key.
   */
  public static class ActionSimilarQuestionsFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The only constructor, reachable from the outer factory alone, so "targetId" is always
     * present in the map.
     */
    private ActionSimilarQuestionsFragmentToReportUserFragment(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToReportUserFragment setTargetId(int targetId) {
      this.arguments.put("targetId", targetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key string here must match the one the report-user destination reads from its
      // arguments, or that value is lost on arrival.
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        __result.putInt("targetId", targetId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_reportUserFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTargetId() {
      // Unboxes the stored Integer; because the constructor always sets the key, this cast never
      // meets a missing entry.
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
      ActionSimilarQuestionsFragmentToReportUserFragment that = (ActionSimilarQuestionsFragmentToReportUserFragment) object;
      // Both objects always hold the key, so the decision comes from comparing the two target ids
      // below.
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
      // For example, targetId 5 gives (31 + 5) * 31 + actionId = 1116 + actionId.
      int result = 1;
      result = 31 * result + getTargetId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimilarQuestionsFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }
  }

  /**
   * Request to the space destination with a single int, spaceId, stored under the key "spaceId".
   */
  public static class ActionSimilarQuestionsFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSimilarQuestionsFragmentToSpaceFragment(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToSpaceFragment setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the id with putInt so the receiving side reads it back with the int getter under
      // the same key.
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_spaceFragment;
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
      ActionSimilarQuestionsFragmentToSpaceFragment that = (ActionSimilarQuestionsFragmentToSpaceFragment) object;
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
      // spaceId enters first and the action id last, so the result is (31 + spaceId) * 31 +
      // actionId.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimilarQuestionsFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }
  }

  /**
   * Request to the question-likes destination with two int arguments, both set at construction.
   */
  public static class ActionSimilarQuestionsFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts both keys right away, so the map holds exactly two entries from the start.
     */
    private ActionSimilarQuestionsFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      // The two keys are checked one by one, so if either were missing the Bundle would still
      // carry the other.
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __result.putInt("likeCount", likeCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_questionLikesFragment;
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
      ActionSimilarQuestionsFragmentToQuestionLikesFragment that = (ActionSimilarQuestionsFragmentToQuestionLikesFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      // The second argument is compared only after the first matched, so the first difference
      // found ends the check.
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
      // Order matters in this hash: questionId 4 and likeCount 10 give ((31 + 4) * 31 + 10) * 31 +
      // actionId = 33945 + actionId, while swapping the two values gives a different number.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimilarQuestionsFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Request to the question destination with an int question id and an optional String comment id.
   */
  public static class ActionSimilarQuestionsFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The comment id is stored even when null, so containsKey reports true for it whatever its
     * value.
     */
    private ActionSimilarQuestionsFragmentToQuestionFragment(int questionId,
        @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToQuestionFragment setCommentId(
        @Nullable String commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      // A null commentId is copied through putString as null; the destination then finds the key
      // present with no value.
      if (arguments.containsKey("commentId")) {
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_questionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      // Returns the String as stored, null included, with no conversion.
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
      ActionSimilarQuestionsFragmentToQuestionFragment that = (ActionSimilarQuestionsFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-aware comparison: two nulls count as equal, a null against any string counts as
      // different, and otherwise String.equals decides.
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
      // A null comment id adds 0; otherwise the String hash is folded in, so questionId 7 with a
      // null comment gives 1178 * 31 + actionId = 36518 + actionId.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints a null comment id as the text null, for example questionId=7,
      // commentId=null.
      return "ActionSimilarQuestionsFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  /**
   * Request to the profile destination carrying one int, profileId.
   */
  public static class ActionSimilarQuestionsFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSimilarQuestionsFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the profile id into the new Bundle under the same key the map uses.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_profileFragment;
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
      ActionSimilarQuestionsFragmentToProfileFragment that = (ActionSimilarQuestionsFragmentToProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      // Compares the unboxed ints with !=, which is exact for int values.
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
      // For example, profileId 2 gives (31 + 2) * 31 + actionId = 1023 + actionId.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimilarQuestionsFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Request to the comments destination carrying three ints: question id, comment count and the
   * question author's id.
   */
  public static class ActionSimilarQuestionsFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts all three keys at construction, so each typed getter below can unbox its value without
     * a null check.
     */
    private ActionSimilarQuestionsFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToCommentsFragment setQuestionAuthorId(
        int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each of the three keys is copied with putInt in the same order the constructor set them.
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
      return R.id.action_similarQuestionsFragment_to_commentsFragment;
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
      ActionSimilarQuestionsFragmentToCommentsFragment that = (ActionSimilarQuestionsFragmentToCommentsFragment) object;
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
      // The author id is compared last among the arguments, after the question id and the count
      // have matched.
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
      // Values fold in the order question id, count, author id: (1, 2, 3) gives ((32 * 31 + 2) *
      // 31 + 3) * 31 + actionId = 955327 + actionId.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimilarQuestionsFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Request to the expanded-image destination carrying a String path and a boolean flag.
   */
  public static class ActionSimilarQuestionsFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The boolean is boxed to a Boolean in the map, just as the int values elsewhere are boxed to
     * Integer.
     */
    private ActionSimilarQuestionsFragmentToImageExpandedFragment(@NonNull String imagePath,
        boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToImageExpandedFragment setImagePath(
        @NonNull String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToImageExpandedFragment setIsThumbnail(
        boolean isThumbnail) {
      this.arguments.put("isThumbnail", isThumbnail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imagePath")) {
        String imagePath = (String) arguments.get("imagePath");
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        // The (boolean) cast unboxes the stored Boolean before putBoolean writes it.
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_imageExpandedFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsThumbnail() {
      // Unboxes the stored Boolean; the constructor always puts one, so the value is never null
      // here.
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
      ActionSimilarQuestionsFragmentToImageExpandedFragment that = (ActionSimilarQuestionsFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-aware path comparison: two null paths count as equal, and otherwise String.equals
      // decides.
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
      // A true flag adds 1 and false adds 0; with a null path and true the result is (31 * 31 + 1)
      // * 31 + actionId = 29822 + actionId.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null path prints as the text null, because concatenation turns a null reference into
      // that word.
      return "ActionSimilarQuestionsFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }

  /**
   * Request to the quiz destination with a single int, postId.
   */
  public static class ActionSimilarQuestionsFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSimilarQuestionsFragmentToQuizFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToQuizFragment setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the post id into the Bundle under "postId", the same key the getter and equals use.
      if (arguments.containsKey("postId")) {
        int postId = (int) arguments.get("postId");
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_quizFragment;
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
      ActionSimilarQuestionsFragmentToQuizFragment that = (ActionSimilarQuestionsFragmentToQuizFragment) object;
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
      // For example, postId 1 gives (31 + 1) * 31 + actionId = 992 + actionId.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSimilarQuestionsFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }
  }

  /**
   * Request to the comments bottom sheet with an int post id and an int comment id.
   */
  public static class ActionSimilarQuestionsFragmentToCommentsBottomSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are filled at once, so getPostId and getCommentId can always unbox a value.
     */
    private ActionSimilarQuestionsFragmentToCommentsBottomSheet(int postId, int commentId) {
      this.arguments.put("postId", postId);
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToCommentsBottomSheet setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @NonNull
    public ActionSimilarQuestionsFragmentToCommentsBottomSheet setCommentId(int commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        int postId = (int) arguments.get("postId");
        __result.putInt("postId", postId);
      }
      // The comment id is written with putInt here, while the question action writes its commentId
      // with putString, so each receiving side must read the type its own action sends.
      if (arguments.containsKey("commentId")) {
        int commentId = (int) arguments.get("commentId");
        __result.putInt("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_similarQuestionsFragment_to_commentsBottomSheet;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      return (int) arguments.get("postId");
    }

    @SuppressWarnings("unchecked")
    public int getCommentId() {
      // Returns an int, unlike the nullable String getter of the same name on the question action.
      return (int) arguments.get("commentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSimilarQuestionsFragmentToCommentsBottomSheet that = (ActionSimilarQuestionsFragmentToCommentsBottomSheet) object;
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Both ids are plain ints, so a comment id of 0 is compared like any other value and gets no
      // special treatment.
      if (getCommentId() != that.getCommentId()) {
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
      // For example, postId 2 with commentId 0 gives ((31 + 2) * 31 + 0) * 31 + actionId = 31713 +
      // actionId.
      result = 31 * result + getCommentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both ids in the order they were hashed, for example postId=2, commentId=0.
      return "ActionSimilarQuestionsFragmentToCommentsBottomSheet(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }
}
