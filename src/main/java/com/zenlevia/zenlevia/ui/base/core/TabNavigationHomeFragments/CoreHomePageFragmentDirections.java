/*
 * Builds the navigation requests that leave the home page. Each static factory returns a
 * NavDirections value that pairs a fixed action resource id with the arguments for that move.
 * Moves without arguments use ActionOnlyNavDirections, whose argument Bundle is empty; the rest
 * return one of the nested classes below. Each nested class keeps its arguments in a private map:
 * the constructor fills it, chained setters overwrite entries, and getArguments copies them into a
 * fresh Bundle. The getters, equals, hashCode and toString all read that same map, so two requests
 * are equal only when their class and every argument match.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class CoreHomePageFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private CoreHomePageFragmentDirections() {
  }

  /**
   * Both values are stored before the object is returned, so the request is complete as handed
   * back; setters on the result can still replace either one.
   */
  @NonNull
  public static ActionCoreHomePageTabsToQuestionLikesFragment actionCoreHomePageTabsToQuestionLikesFragment(
      int questionId, int likeCount) {
    return new ActionCoreHomePageTabsToQuestionLikesFragment(questionId, likeCount);
  }

  /**
   * commentId may be null, and the null is stored under its key rather than left out, so the
   * Bundle still gets a commentId entry.
   */
  @NonNull
  public static ActionCoreHomePageTabsToQuestionFragment actionCoreHomePageTabsToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionCoreHomePageTabsToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionCoreHomePageTabsToProfileFragment actionCoreHomePageTabsToProfileFragment(
      int profileId) {
    return new ActionCoreHomePageTabsToProfileFragment(profileId);
  }

  @NonNull
  public static ActionCoreHomePageTabsToCommentsFragment actionCoreHomePageTabsToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionCoreHomePageTabsToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @NonNull
  public static ActionCoreHomePageFragmentToReportQuestionFragment actionCoreHomePageFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionCoreHomePageFragmentToReportQuestionFragment(questionId);
  }

  @NonNull
  public static ActionCoreHomePageFragmentToReportUserFragment actionCoreHomePageFragmentToReportUserFragment(
      int targetId) {
    return new ActionCoreHomePageFragmentToReportUserFragment(targetId);
  }

  @NonNull
  public static ActionCoreHomePageFragmentToSpaceFragment actionCoreHomePageFragmentToSpaceFragment(
      int spaceId) {
    return new ActionCoreHomePageFragmentToSpaceFragment(spaceId);
  }

  /**
   * No arguments travel with this move, so a plain ActionOnlyNavDirections around the action id is
   * enough and no dedicated class exists for it.
   */
  @NonNull
  public static NavDirections actionCoreHomePageFragmentToDirectMessageListFragment() {
    return new ActionOnlyNavDirections(R.id.action_CoreHomePageFragment_to_directMessageListFragment);
  }

  /**
   * Only the path can be null here; isThumbnail is a primitive and always carries true or false.
   */
  @NonNull
  public static ActionCoreHomePageFragmentToImageExpandedFragment actionCoreHomePageFragmentToImageExpandedFragment(
      @Nullable String imagePath, boolean isThumbnail) {
    return new ActionCoreHomePageFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  @NonNull
  public static ActionCoreHomePageFragmentToQuizFragment actionCoreHomePageFragmentToQuizFragment(
      int postId) {
    return new ActionCoreHomePageFragmentToQuizFragment(postId);
  }

  /**
   * Like the other argument-free factories, this carries only the action id, with an empty
   * argument Bundle.
   */
  @NonNull
  public static NavDirections actionCoreHomePageFragmentToQuizGamesFragment() {
    return new ActionOnlyNavDirections(R.id.action_CoreHomePageFragment_to_quizGamesFragment);
  }

  @NonNull
  public static NavDirections actionCoreHomePageFragmentToLeaderboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_CoreHomePageFragment_to_leaderboardFragment);
  }

  /**
   * Request carrying a question id and a like count, each stored as an autoboxed Integer under its
   * argument name.
   */
  public static class ActionCoreHomePageTabsToQuestionLikesFragment implements NavDirections {
    /**
     * The only store for argument values. It is a raw type, so every read depends on a cast, and
     * it is final while its contents still change through the setters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory, which puts both keys in before the
     * object escapes.
     */
    private ActionCoreHomePageTabsToQuestionLikesFragment(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    /**
     * Returns this so calls can be chained. For example, the factory called with (1, 0) then
     * setLikeCount(5) gives likeCount 5 with questionId still 1; the object is changed in place,
     * not copied.
     */
    @NonNull
    public ActionCoreHomePageTabsToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionCoreHomePageTabsToQuestionLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call. Editing a returned Bundle does not touch the map, and
      // setter calls after this show up only in Bundles built later.
      Bundle __result = new Bundle();
      // The constructor puts every key and nothing removes one, so this test holds and both
      // entries are always written.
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
    @IdRes
    public int getActionId() {
      return R.id.action_coreHomePageTabs_to_questionLikesFragment;
    }

    /**
     * Unboxes the stored Integer by cast. The cast would throw NullPointerException only if the
     * key were absent, which the constructor prevents.
     */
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
      // Identity shortcut, taken before any unboxing.
      if (this == object) {
          return true;
      }
      // getClass is used rather than instanceof, so only an object of exactly this class can
      // match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoreHomePageTabsToQuestionLikesFragment that = (ActionCoreHomePageTabsToQuestionLikesFragment) object;
      // Key presence is compared before values, so a key present on only one side cannot pass as a
      // matching value.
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
      // The action id is constant for this class and already agrees after the class check;
      // comparing it keeps equals aligned with hashCode, which also folds it in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The result depends on mutable map values, so a setter call made after the object is placed
     * in a hash-based collection changes its hash and can make it unfindable there.
     */
    @Override
    public int hashCode() {
      // Fields are folded with multiplier 31 in the same order equals checks them. With questionId
      // 7 and likeCount 3, the steps are 31*1+7 = 38, then 31*38+3 = 1181, then 31*1181 + actionId
      // = 36611 + actionId, wrapping on int overflow.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text shows the current values after any setter calls.
      return "ActionCoreHomePageTabsToQuestionLikesFragment(actionId=" + getActionId() + "){questionId=" + getQuestionId() + ", likeCount=" + getLikeCount() + "}";
    }
  }

  /**
   * Request for a question that may point at one comment; commentId is a String, unlike the int
   * ids elsewhere.
   */
  public static class ActionCoreHomePageTabsToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageTabsToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      // HashMap accepts a null value, so a null commentId still creates the key that getArguments
      // and equals test for.
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionCoreHomePageTabsToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionCoreHomePageTabsToQuestionFragment setCommentId(@Nullable String commentId) {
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
      // The key is always present, so a null commentId is written to the Bundle as an explicit
      // null string value.
      if (arguments.containsKey("commentId")) {
        String commentId = (String) arguments.get("commentId");
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_coreHomePageTabs_to_questionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      // A plain cast with no unboxing, so a stored null comes back as null instead of throwing as
      // the int getters would.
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
      ActionCoreHomePageTabsToQuestionFragment that = (ActionCoreHomePageTabsToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-safe comparison: two null commentIds count as equal, while "5" against null gives
      // false.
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
      // A null commentId contributes 0, which keeps hashCode consistent with the null-safe equals
      // above.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints a null commentId as the text null.
      return "ActionCoreHomePageTabsToQuestionFragment(actionId=" + getActionId() + "){questionId=" + getQuestionId() + ", commentId=" + getCommentId() + "}";
    }
  }

  /**
   * Single-argument request following the same map pattern with the one key profileId.
   */
  public static class ActionCoreHomePageTabsToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageTabsToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionCoreHomePageTabsToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor puts profileId and nothing removes it.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_coreHomePageTabs_to_profileFragment;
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
      ActionCoreHomePageTabsToProfileFragment that = (ActionCoreHomePageTabsToProfileFragment) object;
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
      // With profileId 42, the steps are 31*1+42 = 73, then 31*73 + actionId = 2263 + actionId.
      int result = 1;
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreHomePageTabsToProfileFragment(actionId=" + getActionId() + "){profileId=" + getProfileId() + "}";
    }
  }

  /**
   * Three int arguments travel together. Bundle lookups go by key, so the order in which
   * getArguments writes them has no meaning.
   */
  public static class ActionCoreHomePageTabsToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are stored here, so the getters below never meet a missing entry.
     */
    private ActionCoreHomePageTabsToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionCoreHomePageTabsToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    /**
     * The count is taken as given; nothing here checks it against a real comment total or rejects
     * a negative value.
     */
    @NonNull
    public ActionCoreHomePageTabsToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @NonNull
    public ActionCoreHomePageTabsToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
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
      // Each key is copied under the same literal string, so renaming an argument means changing
      // the map key and the Bundle key together.
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_coreHomePageTabs_to_commentsFragment;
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
      ActionCoreHomePageTabsToCommentsFragment that = (ActionCoreHomePageTabsToCommentsFragment) object;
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
      // Each int field is compared only after its key presence matches, the same two-step check
      // used for every argument in this class.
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
      // With questionId 2, numComments 0 and questionAuthorId 9, the steps are 33, then 1023, then
      // 31722, and finally 31*31722 + actionId = 983382 + actionId.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreHomePageTabsToCommentsFragment(actionId=" + getActionId() + "){questionId=" + getQuestionId() + ", numComments=" + getNumComments() + ", questionAuthorId=" + getQuestionAuthorId() + "}";
    }
  }

  /**
   * Uses the same argument name, questionId, as the other question requests but a different
   * action. The getClass check keeps equal ids in different request classes from comparing equal.
   */
  public static class ActionCoreHomePageFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageFragmentToReportQuestionFragment(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionCoreHomePageFragmentToReportQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes one int entry under questionId; the Bundle has no other entries.
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_CoreHomePageFragment_to_reportQuestionFragment;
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
      ActionCoreHomePageFragmentToReportQuestionFragment that = (ActionCoreHomePageFragmentToReportQuestionFragment) object;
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
      return "ActionCoreHomePageFragmentToReportQuestionFragment(actionId=" + getActionId() + "){questionId=" + getQuestionId() + "}";
    }
  }

  /**
   * The argument is named targetId rather than profileId, so its Bundle key differs from the
   * profile request's even when the same id is passed.
   */
  public static class ActionCoreHomePageFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageFragmentToReportUserFragment(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ActionCoreHomePageFragmentToReportUserFragment setTargetId(int targetId) {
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_CoreHomePageFragment_to_reportUserFragment;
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
      ActionCoreHomePageFragmentToReportUserFragment that = (ActionCoreHomePageFragmentToReportUserFragment) object;
      // Presence and then value of the single key decide equality, together with the constant
      // action id.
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
      return "ActionCoreHomePageFragmentToReportUserFragment(actionId=" + getActionId() + "){targetId=" + getTargetId() + "}";
    }
  }

  /**
   * Single-int request keyed spaceId; it follows the same pattern as the profile and report
   * requests.
   */
  public static class ActionCoreHomePageFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageFragmentToSpaceFragment(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionCoreHomePageFragmentToSpaceFragment setSpaceId(int spaceId) {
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_CoreHomePageFragment_to_spaceFragment;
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
      ActionCoreHomePageFragmentToSpaceFragment that = (ActionCoreHomePageFragmentToSpaceFragment) object;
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
      // With spaceId 3, the steps are 34, then 31*34 + actionId = 1054 + actionId.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreHomePageFragmentToSpaceFragment(actionId=" + getActionId() + "){spaceId=" + getSpaceId() + "}";
    }
  }

  /**
   * Carries a nullable String and a boolean, the only request in this group whose arguments are
   * not all ints.
   */
  public static class ActionCoreHomePageFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageFragmentToImageExpandedFragment(@Nullable String imagePath,
        boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      // The boolean is autoboxed to Boolean for the raw map and unboxed again in getArguments and
      // the getter.
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionCoreHomePageFragmentToImageExpandedFragment setImagePath(
        @Nullable String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public ActionCoreHomePageFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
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
        // A null path is still written, as an explicit null string value, because its key is
        // always present.
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        // Unboxes the stored Boolean; the constructor always stores one, so the cast never meets
        // null.
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_CoreHomePageFragment_to_imageExpandedFragment;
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
      ActionCoreHomePageFragmentToImageExpandedFragment that = (ActionCoreHomePageFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-safe path comparison: two null paths count as equal, and a null on one side only
      // makes the requests unequal.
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
      // The boolean contributes 1 for true and 0 for false. With a null path and true, the steps
      // are 31, then 31*31+1 = 962, then 29822 + actionId.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreHomePageFragmentToImageExpandedFragment(actionId=" + getActionId() + "){imagePath=" + getImagePath() + ", isThumbnail=" + getIsThumbnail() + "}";
    }
  }

  /**
   * Single-int request keyed postId, built only by the factory above with that key already stored.
   */
  public static class ActionCoreHomePageFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreHomePageFragmentToQuizFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionCoreHomePageFragmentToQuizFragment setPostId(int postId) {
      // Overwrites the existing postId entry; the map never holds more than this one key.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_CoreHomePageFragment_to_quizFragment;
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
      ActionCoreHomePageFragmentToQuizFragment that = (ActionCoreHomePageFragmentToQuizFragment) object;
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
      // With postId 10, the steps are 41, then 31*41 + actionId = 1271 + actionId.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreHomePageFragmentToQuizFragment(actionId=" + getActionId() + "){postId=" + getPostId() + "}";
    }
  }
}
