/*
 * Builds the navigation requests that lead away from the space screen. Each static factory creates
 * a NavDirections object for one destination and puts its argument values into a private map keyed
 * by argument name. Chaining setters can replace those values afterwards. When NavController
 * navigates with such an object, it reads getActionId to find the navigation-graph action and
 * getArguments for a Bundle copied from the map under the same keys. equals, hashCode and toString
 * are all derived from the stored arguments plus the action id, and no state is shared between
 * instances.
 */
package com.zenlevia.zenlevia.ui.space;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class SpaceFragmentDirections {
  /**
   * The private constructor means outside code can't instantiate this holder, so it is used only
   * through its static factories.
   */
  private SpaceFragmentDirections() {
  }

  /**
   * Each action class below has a private constructor, so its factory is the only way outside code
   * can obtain one, and every argument must be supplied here before any setter can change it.
   */
  @NonNull
  public static ActionSpaceFragmentToSpaceMembersFragment actionSpaceFragmentToSpaceMembersFragment(
      int spaceId, int memberCount) {
    return new ActionSpaceFragmentToSpaceMembersFragment(spaceId, memberCount);
  }

  @NonNull
  public static ActionSpaceFragmentToSpaceModeratorsFragment actionSpaceFragmentToSpaceModeratorsFragment(
      int spaceId, int moderatorsCount) {
    return new ActionSpaceFragmentToSpaceModeratorsFragment(spaceId, moderatorsCount);
  }

  /**
   * Reporting a question needs only its id, so this action carries a single int argument.
   */
  @NonNull
  public static ActionSpaceFragmentToReportQuestionFragment actionSpaceFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionSpaceFragmentToReportQuestionFragment(questionId);
  }

  /**
   * The reported user is identified by targetId alone, passed through as one int argument.
   */
  @NonNull
  public static ActionSpaceFragmentToReportUserFragment actionSpaceFragmentToReportUserFragment(
      int targetId) {
    return new ActionSpaceFragmentToReportUserFragment(targetId);
  }

  @NonNull
  public static ActionSpaceFragmentToQuestionLikesFragment actionSpaceFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionSpaceFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * commentId may be null, and a null is still stored under its key, so the argument Bundle
   * carries commentId mapped to null rather than leaving the key out.
   */
  @NonNull
  public static ActionSpaceFragmentToQuestionFragment actionSpaceFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionSpaceFragmentToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionSpaceFragmentToProfileFragment actionSpaceFragmentToProfileFragment(
      int profileId) {
    return new ActionSpaceFragmentToProfileFragment(profileId);
  }

  /**
   * All three parameters are int, so passing them in the wrong order still compiles; the order is
   * questionId, numComments, questionAuthorId.
   */
  @NonNull
  public static ActionSpaceFragmentToCommentsFragment actionSpaceFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionSpaceFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  /**
   * imagePath may be null in the same way as commentId, while isThumbnail is a primitive and is
   * always present.
   */
  @NonNull
  public static ActionSpaceFragmentToImageExpandedFragment actionSpaceFragmentToImageExpandedFragment(
      @Nullable String imagePath, boolean isThumbnail) {
    return new ActionSpaceFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  /**
   * The quiz action takes a single postId.
   */
  @NonNull
  public static ActionSpaceFragmentToQuizFragment actionSpaceFragmentToQuizFragment(int postId) {
    return new ActionSpaceFragmentToQuizFragment(postId);
  }

  /**
   * Action to the members screen, carrying spaceId and memberCount. Every action class below
   * follows this same layout and differs only in its keys, value types and action id.
   */
  public static class ActionSpaceFragmentToSpaceMembersFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value: ints go in as Integer through autoboxing. The raw
     * type makes each put and cast unchecked, which is why the methods suppress that warning.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToSpaceMembersFragment(int spaceId, int memberCount) {
      // Both keys are stored at construction, so every getter finds a value and getArguments emits
      // both entries.
      this.arguments.put("spaceId", spaceId);
      this.arguments.put("memberCount", memberCount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToSpaceMembersFragment setSpaceId(int spaceId) {
      // put overwrites the earlier value under the same key, and returning this lets calls chain,
      // e.g. actionSpaceFragmentToSpaceMembersFragment(3, 10).setMemberCount(11) ends with
      // memberCount 11.
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToSpaceMembersFragment setMemberCount(int memberCount) {
      this.arguments.put("memberCount", memberCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so whatever the receiver does to it leaves this
      // action's map unchanged.
      Bundle __result = new Bundle();
      // Each key is copied only when present in the map, keeping the Bundle key names identical to
      // the map keys.
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      if (arguments.containsKey("memberCount")) {
        int memberCount = (int) arguments.get("memberCount");
        __result.putInt("memberCount", memberCount);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      // The (int) cast unboxes the stored Integer, which relies on the constructor having put the
      // key.
      return (int) arguments.get("spaceId");
    }

    @SuppressWarnings("unchecked")
    public int getMemberCount() {
      return (int) arguments.get("memberCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceFragmentToSpaceMembersFragment that = (ActionSpaceFragmentToSpaceMembersFragment) object;
      // For each argument, key presence is compared first and then the value. Because the
      // constructor stores every key, the presence checks match for any two instances of this
      // class.
      if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
        return false;
      }
      if (getSpaceId() != that.getSpaceId()) {
        return false;
      }
      if (arguments.containsKey("memberCount") != that.arguments.containsKey("memberCount")) {
        return false;
      }
      if (getMemberCount() != that.getMemberCount()) {
        return false;
      }
      // The action id is a constant of the class, and the getClass check above already requires
      // the same class, so this comparison cannot fail here.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold over the arguments and the action id. For spaceId 5 and
      // memberCount 12: 31*1+5=36, then 36*31+12=1128, then 1128*31=34968 plus the action id.
      result = 31 * result + getSpaceId();
      result = 31 * result + getMemberCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For spaceId 5 and memberCount 12 this yields the class name, the action id in parentheses,
      // then {spaceId=5, memberCount=12}.
      return "ActionSpaceFragmentToSpaceMembersFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + ", memberCount=" + getMemberCount()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action; NavController uses it to pick the destination
      // and passes the Bundle from getArguments along.
      return R.id.action_spaceFragment_to_spaceMembersFragment;
    }
  }

  /**
   * Same layout as the members action, with moderatorsCount in place of memberCount and a separate
   * action id.
   */
  public static class ActionSpaceFragmentToSpaceModeratorsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToSpaceModeratorsFragment(int spaceId, int moderatorsCount) {
      this.arguments.put("spaceId", spaceId);
      // The count is stored under moderatorsCount, not memberCount, so it appears in the Bundle
      // only under that name.
      this.arguments.put("moderatorsCount", moderatorsCount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToSpaceModeratorsFragment setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToSpaceModeratorsFragment setModeratorsCount(int moderatorsCount) {
      // Replaces the stored count and returns this for chaining.
      this.arguments.put("moderatorsCount", moderatorsCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      if (arguments.containsKey("moderatorsCount")) {
        // The key is copied only when present, and the Bundle entry keeps the name
        // moderatorsCount.
        int moderatorsCount = (int) arguments.get("moderatorsCount");
        __result.putInt("moderatorsCount", moderatorsCount);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      return (int) arguments.get("spaceId");
    }

    @SuppressWarnings("unchecked")
    public int getModeratorsCount() {
      return (int) arguments.get("moderatorsCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceFragmentToSpaceModeratorsFragment that = (ActionSpaceFragmentToSpaceModeratorsFragment) object;
      if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
        return false;
      }
      if (getSpaceId() != that.getSpaceId()) {
        return false;
      }
      // The presence check is followed by the value check, the same way as for spaceId.
      if (arguments.containsKey("moderatorsCount") != that.arguments.containsKey("moderatorsCount")) {
        return false;
      }
      if (getModeratorsCount() != that.getModeratorsCount()) {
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
      // For spaceId 2 and moderatorsCount 1: 31+2=33, then 33*31+1=1024, then 1024*31=31744 plus
      // the action id.
      result = 31 * result + getSpaceId();
      result = 31 * result + getModeratorsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceFragmentToSpaceModeratorsFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + ", moderatorsCount=" + getModeratorsCount()
          + "}";
    }

    @Override
    public int getActionId() {
      // Distinct action id, so this action and the members action are never equal even with the
      // same numbers.
      return R.id.action_spaceFragment_to_spaceModeratorsFragment;
    }
  }

  /**
   * Single-argument action. Its equals, hashCode and toString each cover only questionId and the
   * action id.
   */
  public static class ActionSpaceFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToReportQuestionFragment(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToReportQuestionFragment setQuestionId(int questionId) {
      // Lets a caller retarget an existing action at another question without building a new one.
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle carries exactly one entry, questionId.
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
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
      ActionSpaceFragmentToReportQuestionFragment that = (ActionSpaceFragmentToReportQuestionFragment) object;
      // With one argument, equality reduces to the same questionId, since the action id is fixed
      // for the class.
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
      // For questionId 7: 31+7=38, then 38*31=1178 plus the action id.
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id resolving the report-question transition in the navigation graph.
      return R.id.action_spaceFragment_to_reportQuestionFragment;
    }
  }

  /**
   * Single-argument action whose argument is targetId.
   */
  public static class ActionSpaceFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToReportUserFragment(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToReportUserFragment setTargetId(int targetId) {
      // Replaces targetId in the map; the constructor has already set the key, so it is never
      // absent.
      this.arguments.put("targetId", targetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        // Copied under targetId as an int.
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
      ActionSpaceFragmentToReportUserFragment that = (ActionSpaceFragmentToReportUserFragment) object;
      // Equality depends only on targetId, because the class check already fixes the action id.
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
      // Prints the action id and targetId, e.g. {targetId=9} for target 9.
      return "ActionSpaceFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the report-user transition.
      return R.id.action_spaceFragment_to_reportUserFragment;
    }
  }

  /**
   * Action carrying a question id and its like count as two int arguments.
   */
  public static class ActionSpaceFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      // Only likeCount changes; questionId keeps whatever was set before.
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
      if (arguments.containsKey("likeCount")) {
        // Both ints reach the Bundle under their map key names.
        int likeCount = (int) arguments.get("likeCount");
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
      ActionSpaceFragmentToQuestionLikesFragment that = (ActionSpaceFragmentToQuestionLikesFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("likeCount") != that.arguments.containsKey("likeCount")) {
        return false;
      }
      // The like count takes part in equality, so the same question with a different count gives
      // an unequal action.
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
      // For questionId 1 and likeCount 2: 31+1=32, then 32*31+2=994, then 994*31=30814 plus the
      // action id.
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the question-likes transition.
      return R.id.action_spaceFragment_to_questionLikesFragment;
    }
  }

  /**
   * Action to a question, with an int id and an optional String comment id.
   */
  public static class ActionSpaceFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      // Storing a null still creates the key, so containsKey("commentId") is true even for a null
      // value.
      this.arguments.put("commentId", commentId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
      // Accepts null, which again stays as a present key with a null value.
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
      if (arguments.containsKey("commentId")) {
        // Casting null to String yields null, and putString accepts it, so the Bundle holds
        // commentId mapped to null.
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      // Returns null when commentId was given as null; callers must check before using it.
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
      ActionSpaceFragmentToQuestionFragment that = (ActionSpaceFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-safe comparison: two null comment ids count as equal, while null against any non-null
      // string is unequal.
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
      // A null commentId adds 0. For questionId 4 and a null commentId: 31+4=35, then
      // 35*31+0=1085, then 1085*31=33635 plus the action id.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints a null commentId as the text null.
      return "ActionSpaceFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the question transition.
      return R.id.action_spaceFragment_to_questionFragment;
    }
  }

  /**
   * Single-argument action identified by profileId.
   */
  public static class ActionSpaceFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToProfileFragment setProfileId(int profileId) {
      // Replaces profileId and returns this for chaining.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        // Copied into the Bundle as an int under profileId.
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
      ActionSpaceFragmentToProfileFragment that = (ActionSpaceFragmentToProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      // Two actions are equal exactly when their profileId matches.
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
      // For profileId 3: 31+3=34, then 34*31=1054 plus the action id.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the profile transition.
      return R.id.action_spaceFragment_to_profileFragment;
    }
  }

  /**
   * Action carrying three int arguments: the question, its comment count and its author.
   */
  public static class ActionSpaceFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      // All three keys are stored here, so the getters and getArguments always find each one.
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
      // The author id can be replaced on its own without touching the other two values.
      this.arguments.put("questionAuthorId", questionAuthorId);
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
      if (arguments.containsKey("numComments")) {
        int numComments = (int) arguments.get("numComments");
        __result.putInt("numComments", numComments);
      }
      // Copied last, so the Bundle holds questionId, numComments and questionAuthorId.
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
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
      ActionSpaceFragmentToCommentsFragment that = (ActionSpaceFragmentToCommentsFragment) object;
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
      // The author id also takes part in equality, so two actions for the same question with
      // different authors are unequal.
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
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      // With four multiply-and-add steps, large ids can overflow int; the arithmetic simply wraps,
      // which is harmless for a hash value.
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the comments transition.
      return R.id.action_spaceFragment_to_commentsFragment;
    }
  }

  /**
   * Action carrying an optional image path and a thumbnail flag.
   */
  public static class ActionSpaceFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToImageExpandedFragment(@Nullable String imagePath,
        boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      // The boolean is autoboxed to Boolean in the raw map.
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToImageExpandedFragment setImagePath(@Nullable String imagePath) {
      // Accepts null, which keeps the imagePath key present with a null value.
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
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
      ActionSpaceFragmentToImageExpandedFragment that = (ActionSpaceFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-safe path comparison: two null paths are equal.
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
      // true counts as 1 and false as 0. For a null path and true: 31+0=31, then 31*31+1=962, then
      // 962*31=29822 plus the action id.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null path prints as the text null, next to the true or false flag.
      return "ActionSpaceFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the expanded-image transition.
      return R.id.action_spaceFragment_to_imageExpandedFragment;
    }
  }

  /**
   * Single-argument action identified by postId.
   */
  public static class ActionSpaceFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSpaceFragmentToQuizFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSpaceFragmentToQuizFragment setPostId(int postId) {
      // Replaces postId and returns this for chaining.
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        // Copied into the Bundle as an int under postId.
        int postId = (int) arguments.get("postId");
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
      ActionSpaceFragmentToQuizFragment that = (ActionSpaceFragmentToQuizFragment) object;
      // Equality depends only on postId, because the class check fixes the action id.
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
      // For postId 6: 31+6=37, then 37*31=1147 plus the action id.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the quiz transition.
      return R.id.action_spaceFragment_to_quizFragment;
    }
  }
}
