/*
 * Builds the navigation requests that leave the profile screen, one type per destination, for the
 * AndroidX Navigation NavDirections API. Each static factory of the outer class calls the private
 * constructor of a matching nested class. That constructor stores the arguments by string key in a
 * private HashMap, and chained setters may overwrite those entries before the request is used.
 * When navigation asks for the request's data, getArguments copies each stored value into a new
 * Bundle under the same key, and getActionId names the graph action. Each nested class also gives
 * value equality, a matching hash code and a readable string built from the action id and every
 * argument.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories. The private constructor below stops it from being instantiated.
 * Every nested request type also has a private constructor, so the factory of the same name is the
 * only way to obtain one.
 */
public class ProfileFragmentDirections {
  /**
   * Empty and private, so no instance of the holder class can exist.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileSettingsFragment() {
    // The settings screen takes no input, so the library's ActionOnlyNavDirections is enough here:
    // it carries only this action id and returns an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileSettingsFragment);
  }

  @NonNull
  public static ActionProfileFragmentToProfileFollowingFragment actionProfileFragmentToProfileFollowingFragment(
      int profileId, int followingCount) {
    // Both counts go straight into the returned object without a range check, so a zero or
    // negative count is passed on unchanged.
    return new ActionProfileFragmentToProfileFollowingFragment(profileId, followingCount);
  }

  @NonNull
  public static ActionProfileFragmentToProfileFollowerFragment actionProfileFragmentToProfileFollowerFragment(
      int profileId, int followerCount) {
    return new ActionProfileFragmentToProfileFollowerFragment(profileId, followerCount);
  }

  @NonNull
  public static ActionProfileFragmentSelf actionProfileFragmentSelf(int profileId) {
    // Only profileId is carried; the destination is whatever R.id.action_profileFragment_self
    // names in the navigation graph.
    return new ActionProfileFragmentSelf(profileId);
  }

  @NonNull
  public static ActionProfileFragmentToReportUserFragment actionProfileFragmentToReportUserFragment(
      int targetId) {
    // targetId is stored as given; the nested class never validates it.
    return new ActionProfileFragmentToReportUserFragment(targetId);
  }

  @NonNull
  public static ActionProfileFragmentToReportQuestionFragment actionProfileFragmentToReportQuestionFragment(
      int questionId) {
    return new ActionProfileFragmentToReportQuestionFragment(questionId);
  }

  @NonNull
  public static ActionProfileFragmentToSpaceFragment actionProfileFragmentToSpaceFragment(
      int spaceId) {
    return new ActionProfileFragmentToSpaceFragment(spaceId);
  }

  @NonNull
  public static ActionProfileFragmentToQuestionLikesFragment actionProfileFragmentToQuestionLikesFragment(
      int questionId, int likeCount) {
    // questionId comes first and likeCount second. Both are ints, so the compiler will not catch a
    // caller who swaps them.
    return new ActionProfileFragmentToQuestionLikesFragment(questionId, likeCount);
  }

  @NonNull
  public static ActionProfileFragmentToCommentsFragment actionProfileFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    // Arguments must be passed in the order questionId, numComments, questionAuthorId. All three
    // are ints, so a swapped pair still compiles and only the values in the bundle reveal the
    // mistake.
    return new ActionProfileFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @NonNull
  public static ActionProfileFragmentToQuestionFragment actionProfileFragmentToQuestionFragment(
      int questionId, String commentId) {
    // commentId may be null. The constructor stores it as is, and getArguments later writes it to
    // the bundle as a present key with a null string value.
    return new ActionProfileFragmentToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionProfileFragmentToDirectMessageChatFragment actionProfileFragmentToDirectMessageChatFragment(
      int userId, String conversationId, String targetAvatar, @NonNull String targetUsername,
      boolean isFollowing) {
    // Only targetUsername is checked for null, and the check happens inside the constructor, which
    // throws IllegalArgumentException before any object is returned. userId, conversationId,
    // targetAvatar and isFollowing are stored unchecked.
    return new ActionProfileFragmentToDirectMessageChatFragment(userId, conversationId,
            targetAvatar, targetUsername, isFollowing);
  }

  @NonNull
  public static ActionProfileFragmentToProfileQuestionsFeedFragment actionProfileFragmentToProfileQuestionsFeedFragment(
      int position, int profileId) {
    // position comes before profileId, and both are ints, so the order must be kept by the caller.
    return new ActionProfileFragmentToProfileQuestionsFeedFragment(position, profileId);
  }

  @NonNull
  public static ActionProfileFragmentToImageExpandedFragment actionProfileFragmentToImageExpandedFragment(
      String imagePath, boolean isThumbnail) {
    // imagePath may be null; isThumbnail is boxed and stored alongside it.
    return new ActionProfileFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  @NonNull
  public static ActionProfileFragmentToFollowTabsFragment actionProfileFragmentToFollowTabsFragment(
      int profileId, int followerCount, int followingCount, @NonNull String profileUsername,
      int initialTab) {
    // The followingCount parameter ends up in the nested class under the key "FollowingCount",
    // with a capital F. profileUsername must not be null, or the constructor throws.
    return new ActionProfileFragmentToFollowTabsFragment(profileId, followerCount, followingCount, profileUsername, initialTab);
  }

  @NonNull
  public static ActionProfileFragmentToProfileAmaAnswerFragment actionProfileFragmentToProfileAmaAnswerFragment(
      AMAResponse amaData, String amaId) {
    // Building this request never fails because of the AMAResponse type. Whether amaData can go
    // into a Bundle is tested only later, when getArguments runs.
    return new ActionProfileFragmentToProfileAmaAnswerFragment(amaData, amaId);
  }

  @NonNull
  public static ActionProfileFragmentToImageExpandedFragment2 actionProfileFragmentToImageExpandedFragment2(
      String imagePath, boolean isThumbnail) {
    // Takes the same two arguments as the image-expanded factory above but returns a distinct type
    // with its own action id, so the two requests are never equal, even with identical arguments.
    return new ActionProfileFragmentToImageExpandedFragment2(imagePath, isThumbnail);
  }

  @NonNull
  public static ActionProfileFragmentToPostBookmarksFragment actionProfileFragmentToPostBookmarksFragment(
      int bookmarkCategoryId, @NonNull String bookmarkName, int profileId) {
    // bookmarkName is checked for null in the constructor. bookmarkCategoryId comes first and
    // profileId last; both are ints, so swapping them compiles silently.
    return new ActionProfileFragmentToPostBookmarksFragment(bookmarkCategoryId, bookmarkName, profileId);
  }

  @NonNull
  public static ActionProfileFragmentToQuizFragment actionProfileFragmentToQuizFragment(
      int postId) {
    // The quiz request carries a single int, stored under "postId".
    return new ActionProfileFragmentToQuizFragment(postId);
  }

  @NonNull
  public static ActionProfileFragmentToAchievementsFragment actionProfileFragmentToAchievementsFragment(
          int profileId) {
    // Carries only profileId, stored under "profileId", for the achievements action.
    return new ActionProfileFragmentToAchievementsFragment(profileId);
  }

  /**
   * Request that opens the following list. It holds profileId and followingCount and hands both to
   * navigation as int bundle entries.
   */
  public static class ActionProfileFragmentToProfileFollowingFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Ints are autoboxed on put and unboxed by the
     * casts in the getters. The constructor puts every key and nothing removes entries, so each
     * key stays present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. Both keys are filled here, which is
     * why the getters below always find a value to unbox.
     */
    private ActionProfileFragmentToProfileFollowingFragment(int profileId, int followingCount) {
      this.arguments.put("profileId", profileId);
      this.arguments.put("followingCount", followingCount);
    }

    @NonNull
    public ActionProfileFragmentToProfileFollowingFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToProfileFollowingFragment setFollowingCount(int followingCount) {
      this.arguments.put("followingCount", followingCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call. Changes the receiver makes to it do not reach this
      // object's map, and setter calls made afterwards show up in the next bundle.
      Bundle __result = new Bundle();
      // The containsKey guard matters only if an entry is absent. Because the constructor puts
      // both keys, both ints are always written.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      if (arguments.containsKey("followingCount")) {
        int followingCount = (int) arguments.get("followingCount");
        __result.putInt("followingCount", followingCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the graph action. It also takes part in equals, hashCode and toString.
      return R.id.action_profileFragment_to_profileFollowingFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      // The cast unboxes the stored Integer. It would throw NullPointerException on a missing key,
      // but the constructor rules that out.
      return (int) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public int getFollowingCount() {
      return (int) arguments.get("followingCount");
    }

    @Override
    public boolean equals(Object object) {
      // The same reference is equal at once, which skips the field-by-field checks.
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so only objects of exactly this nested type can be
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToProfileFollowingFragment that = (ActionProfileFragmentToProfileFollowingFragment) object;
      // Presence of each key is compared before its value. Both keys are always set here, so the
      // presence checks always agree and the value checks decide.
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      if (arguments.containsKey("followingCount") != that.arguments.containsKey("followingCount")) {
        return false;
      }
      if (getFollowingCount() != that.getFollowingCount()) {
        return false;
      }
      // The id is fixed for the class, so this check never separates two objects that passed the
      // class test.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-based fold over the fields in order, then the action id. For example,
      // profileId 5 and followingCount 3 give 31*(31*(31*1+5)+3)+actionId = 34689 + actionId. Int
      // overflow wraps silently, and equal objects still get equal hashes.
      int result = 1;
      result = 31 * result + getProfileId();
      result = 31 * result + getFollowingCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces the class name, the action id in parentheses and the arguments in braces, for
      // example "…(actionId=<id>){profileId=5, followingCount=3}".
      return "ActionProfileFragmentToProfileFollowingFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", followingCount=" + getFollowingCount()
          + "}";
    }
  }

  /**
   * Same shape as the following request, but its second argument is followerCount and it uses the
   * follower-list action id.
   */
  public static class ActionProfileFragmentToProfileFollowerFragment implements NavDirections {
    /**
     * Holds profileId and followerCount as boxed Integers. The constructor fills them, and only
     * the two setters change them.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToProfileFollowerFragment(int profileId, int followerCount) {
      this.arguments.put("profileId", profileId);
      this.arguments.put("followerCount", followerCount);
    }

    @NonNull
    public ActionProfileFragmentToProfileFollowerFragment setProfileId(int profileId) {
      // Replaces profileId in place. The object is mutable, so changing it after it has been put
      // into a hash-based set or map key changes its hashCode and breaks later lookups.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToProfileFollowerFragment setFollowerCount(int followerCount) {
      this.arguments.put("followerCount", followerCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each int entry is written with putInt under the same name the destination reads back.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      if (arguments.containsKey("followerCount")) {
        int followerCount = (int) arguments.get("followerCount");
        __result.putInt("followerCount", followerCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Follower-list action id, separate from the following-list id used by the class above.
      return R.id.action_profileFragment_to_profileFollowerFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public int getFollowerCount() {
      return (int) arguments.get("followerCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToProfileFollowerFragment that = (ActionProfileFragmentToProfileFollowerFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      // The values are primitive ints after unboxing, so != compares them numerically.
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      if (arguments.containsKey("followerCount") != that.arguments.containsKey("followerCount")) {
        return false;
      }
      if (getFollowerCount() != that.getFollowerCount()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, profileId 2 and followerCount 10 give 31*(31*(31+2)+10)+actionId = 31*1033 +
      // actionId = 32023 + actionId.
      int result = 1;
      result = 31 * result + getProfileId();
      result = 31 * result + getFollowerCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints followerCount, not followingCount, which tells this request apart from the
      // following one in logs.
      return "ActionProfileFragmentToProfileFollowerFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", followerCount=" + getFollowerCount()
          + "}";
    }
  }

  /**
   * Request with a single argument, profileId, bound to the profile fragment's self action.
   */
  public static class ActionProfileFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts the only key, so the map never lacks "profileId".
     */
    private ActionProfileFragmentSelf(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionProfileFragmentSelf setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With a single entry, the resulting bundle holds exactly one int.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_self;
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
      ActionProfileFragmentSelf that = (ActionProfileFragmentSelf) object;
      // The constructor always sets the key, so the presence check cannot fail; the value and
      // action id decide.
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
      // With one field the hash is 31*(31+profileId)+actionId. For example, profileId 4 gives
      // 31*35 = 1085 plus the action id.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentSelf(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Carries a targetId int for the report-user action.
   */
  public static class ActionProfileFragmentToReportUserFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToReportUserFragment(int targetId) {
      // targetId is the only stored key, so every getter call finds it.
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ActionProfileFragmentToReportUserFragment setTargetId(int targetId) {
      // Overwrites targetId without validation, so zero or negative ids pass through to the
      // bundle.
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
        // Stored under "targetId", the name the receiving side must use to read it.
        __result.putInt("targetId", targetId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_reportUserFragment;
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
      ActionProfileFragmentToReportUserFragment that = (ActionProfileFragmentToReportUserFragment) object;
      // Key presence cannot differ here because the constructor sets "targetId"; the value
      // comparison is what decides.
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
      // For example, targetId 1 gives 31*(31+1)+actionId = 992 + actionId.
      result = 31 * result + getTargetId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }
  }

  /**
   * Carries a questionId int for the report-question action.
   */
  public static class ActionProfileFragmentToReportQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToReportQuestionFragment(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionProfileFragmentToReportQuestionFragment setQuestionId(int questionId) {
      // Replaces the stored questionId; the returned this allows chaining after the factory call.
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        // Written with putInt under "questionId"; reading it as any other type on the receiving
        // side would not find an int value.
        __result.putInt("questionId", questionId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_reportQuestionFragment;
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
      ActionProfileFragmentToReportQuestionFragment that = (ActionProfileFragmentToReportQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      // Compares unboxed ints, so equal ids match even when they are held in different Integer
      // objects.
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
      // For example, questionId 100 hashes to 31*(31+100)+actionId = 4061 + actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToReportQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }
  }

  /**
   * Carries a spaceId int for the space action.
   */
  public static class ActionProfileFragmentToSpaceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToSpaceFragment(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    @NonNull
    public ActionProfileFragmentToSpaceFragment setSpaceId(int spaceId) {
      // Overwrites spaceId; as with every setter here, only the map entry changes, and the next
      // getArguments call reflects it.
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        // One putInt, so the bundle holds a single int under "spaceId".
        __result.putInt("spaceId", spaceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_spaceFragment;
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
      ActionProfileFragmentToSpaceFragment that = (ActionProfileFragmentToSpaceFragment) object;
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
      // For example, spaceId 0 gives 31*31 + actionId = 961 + actionId, which is not zero, so a
      // zero id still hashes with the action id mixed in.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }
  }

  /**
   * Carries questionId and likeCount for the question-likes action.
   */
  public static class ActionProfileFragmentToQuestionLikesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToQuestionLikesFragment(int questionId, int likeCount) {
      // Both keys are set here, so the getters never try to unbox a missing value.
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    public ActionProfileFragmentToQuestionLikesFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToQuestionLikesFragment setLikeCount(int likeCount) {
      // likeCount is whatever the caller passes; this class does not check it against anything.
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The question id is written first and the like count second; a Bundle is keyed, so this
      // order does not affect what the receiver reads.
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
      return R.id.action_profileFragment_to_questionLikesFragment;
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
      ActionProfileFragmentToQuestionLikesFragment that = (ActionProfileFragmentToQuestionLikesFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      // The like count takes part in equality, so two requests for the same question with
      // different counts are not equal.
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
      // Field order matters. For example, (1, 2) gives 31*(31*32+2)+actionId = 30814 + actionId,
      // while (2, 1) gives 31*(31*33+1)+actionId = 31744 + actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToQuestionLikesFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }
  }

  /**
   * Carries questionId, numComments and questionAuthorId for the comments action.
   */
  public static class ActionProfileFragmentToCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      // All three ints are stored here, and getArguments, equals, hashCode and toString later
      // visit them in the same order.
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionProfileFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Three putInt calls, one per key, under names identical to the map keys.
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
      return R.id.action_profileFragment_to_commentsFragment;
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
      ActionProfileFragmentToCommentsFragment that = (ActionProfileFragmentToCommentsFragment) object;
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
      // Each of the three arguments gets a presence check followed by a value check. Every key is
      // set by the constructor, so only the values can differ.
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
      // Four rounds of the multiplier: the three fields, then the action id. For example, (1, 0,
      // 9) gives 31*(31*(31*(31+1)+0)+9)+actionId = 31*30761 + actionId = 953591 + actionId.
      int result = 1;
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the three arguments in constructor order after the action id.
      return "ActionProfileFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Carries an int questionId and a String commentId that may be null.
   */
  public static class ActionProfileFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToQuestionFragment(int questionId, String commentId) {
      this.arguments.put("questionId", questionId);
      // commentId has no null check, unlike targetUsername, profileUsername and bookmarkName in
      // other requests here.
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionProfileFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToQuestionFragment setCommentId(String commentId) {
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
        String commentId = (String) arguments.get("commentId");
        // putString accepts null, so a null commentId is written as a present key with a null
        // value rather than left out.
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_questionFragment;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public String getCommentId() {
      // Returns null when commentId was given as null; callers must handle that.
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
      ActionProfileFragmentToQuestionFragment that = (ActionProfileFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-aware comparison: two null commentIds are equal, a null and a non-null are not, and
      // otherwise String.equals decides.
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
      // A null commentId contributes 0, which matches equals treating two nulls as equal.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null commentId prints as "null" through string concatenation.
      return "ActionProfileFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  /**
   * Request for the direct-message chat with five arguments: an int user id, three strings and a
   * boolean. Only targetUsername must be non-null.
   */
  public static class ActionProfileFragmentToDirectMessageChatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToDirectMessageChatFragment(int userId, String conversationId,
        String targetAvatar, @NonNull String targetUsername, boolean isFollowing) {
      // Checked before any entry is stored, so a failing call throws without building an object;
      // the exception message names the argument.
      if (targetUsername == null) {
        throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      this.arguments.put("conversationId", conversationId);
      this.arguments.put("targetAvatar", targetAvatar);
      this.arguments.put("targetUsername", targetUsername);
      // The boolean is boxed to a Boolean in the raw map and unboxed by the cast in
      // getIsFollowing.
      this.arguments.put("isFollowing", isFollowing);
    }

    @NonNull
    public ActionProfileFragmentToDirectMessageChatFragment setUserId(int userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToDirectMessageChatFragment setConversationId(
        String conversationId) {
      // conversationId may be null here, and is then passed on as a null string value.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToDirectMessageChatFragment setTargetAvatar(String targetAvatar) {
      // targetAvatar is likewise unchecked and may be null.
      this.arguments.put("targetAvatar", targetAvatar);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToDirectMessageChatFragment setTargetUsername(
        @NonNull String targetUsername) {
      // Same non-null rule as the constructor, so targetUsername can never become null after
      // construction.
      if (targetUsername == null) {
        throw new IllegalArgumentException("Argument \"targetUsername\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetUsername", targetUsername);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToDirectMessageChatFragment setIsFollowing(boolean isFollowing) {
      this.arguments.put("isFollowing", isFollowing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Five entries are written: one int, three strings (any but targetUsername possibly null)
      // and one boolean.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        int userId = (int) arguments.get("userId");
        __result.putInt("userId", userId);
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("targetAvatar")) {
        String targetAvatar = (String) arguments.get("targetAvatar");
        __result.putString("targetAvatar", targetAvatar);
      }
      if (arguments.containsKey("targetUsername")) {
        String targetUsername = (String) arguments.get("targetUsername");
        __result.putString("targetUsername", targetUsername);
      }
      if (arguments.containsKey("isFollowing")) {
        // Written with putBoolean, so the destination must read it as a boolean under
        // "isFollowing".
        boolean isFollowing = (boolean) arguments.get("isFollowing");
        __result.putBoolean("isFollowing", isFollowing);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_directMessageChatFragment;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
      return (int) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getTargetAvatar() {
      return (String) arguments.get("targetAvatar");
    }

    @SuppressWarnings("unchecked")
    public String getTargetUsername() {
      return (String) arguments.get("targetUsername");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFollowing() {
      // Unboxes the stored Boolean. The constructor always sets it, so no null is ever unboxed.
      return (boolean) arguments.get("isFollowing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToDirectMessageChatFragment that = (ActionProfileFragmentToDirectMessageChatFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Each string argument gets the same null-aware comparison: equal when both are null or when
      // String.equals holds.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("targetAvatar") != that.arguments.containsKey("targetAvatar")) {
        return false;
      }
      if (getTargetAvatar() != null ? !getTargetAvatar().equals(that.getTargetAvatar()) : that.getTargetAvatar() != null) {
        return false;
      }
      if (arguments.containsKey("targetUsername") != that.arguments.containsKey("targetUsername")) {
        return false;
      }
      if (getTargetUsername() != null ? !getTargetUsername().equals(that.getTargetUsername()) : that.getTargetUsername() != null) {
        return false;
      }
      if (arguments.containsKey("isFollowing") != that.arguments.containsKey("isFollowing")) {
        return false;
      }
      if (getIsFollowing() != that.getIsFollowing()) {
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
      result = 31 * result + getUserId();
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getTargetAvatar() != null ? getTargetAvatar().hashCode() : 0);
      result = 31 * result + (getTargetUsername() != null ? getTargetUsername().hashCode() : 0);
      // Booleans contribute 1 for true and 0 for false; null strings contribute 0.
      result = 31 * result + (getIsFollowing() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument, including any null strings as "null".
      return "ActionProfileFragmentToDirectMessageChatFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", conversationId=" + getConversationId()
          + ", targetAvatar=" + getTargetAvatar()
          + ", targetUsername=" + getTargetUsername()
          + ", isFollowing=" + getIsFollowing()
          + "}";
    }
  }

  /**
   * Carries a position int and a profileId int for the profile questions feed action.
   */
  public static class ActionProfileFragmentToProfileQuestionsFeedFragment
      implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToProfileQuestionsFeedFragment(int position, int profileId) {
      // position comes first in the constructor. Both are ints, so a caller that swaps them is not
      // caught by the compiler.
      this.arguments.put("position", position);
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionProfileFragmentToProfileQuestionsFeedFragment setPosition(int position) {
      // No bounds check: any int, including a negative one, is stored and later written to the
      // bundle.
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToProfileQuestionsFeedFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both entries are ints and are written with putInt under "position" and "profileId".
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_profileQuestionsFeedFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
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
      ActionProfileFragmentToProfileQuestionsFeedFragment that = (ActionProfileFragmentToProfileQuestionsFeedFragment) object;
      // Position is compared before profileId, matching the order used by hashCode and toString.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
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
      // For example, position 0 and profileId 1 give 31*(31*(31+0)+1)+actionId = 31*962 + actionId
      // = 29822 + actionId.
      result = 31 * result + getPosition();
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToProfileQuestionsFeedFragment(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Carries an imagePath string, which may be null, and an isThumbnail flag.
   */
  public static class ActionProfileFragmentToImageExpandedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToImageExpandedFragment(String imagePath, boolean isThumbnail) {
      // imagePath is stored even when null; nothing here checks its format.
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionProfileFragmentToImageExpandedFragment setImagePath(String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
      // Replaces the boxed flag; the next getArguments call writes the new value.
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
        // A null imagePath is written as a present key with a null string value.
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_imageExpandedFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionProfileFragmentToImageExpandedFragment that = (ActionProfileFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-aware string comparison: two null paths count as equal.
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
      // The flag folds in as 1 or 0, so two requests that differ only in isThumbnail differ in
      // hash by exactly 31.
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }

  /**
   * Carries profileId, followerCount, followingCount, a required profileUsername and an initialTab
   * index for the follow-tabs action.
   */
  public static class ActionProfileFragmentToFollowTabsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToFollowTabsFragment(int profileId, int followerCount,
        int followingCount, @NonNull String profileUsername, int initialTab) {
      // Throws IllegalArgumentException before storing anything if profileUsername is null.
      if (profileUsername == null) {
        throw new IllegalArgumentException("Argument \"profileUsername\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      this.arguments.put("followerCount", followerCount);
      // The following count is kept under "FollowingCount", with a capital F. Every other method
      // in this class uses that same spelling, so the class is consistent with itself, but the key
      // differs from the "followingCount" key of the following-list request.
      this.arguments.put("FollowingCount", followingCount);
      this.arguments.put("profileUsername", profileUsername);
      this.arguments.put("initialTab", initialTab);
    }

    @NonNull
    public ActionProfileFragmentToFollowTabsFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToFollowTabsFragment setFollowerCount(int followerCount) {
      this.arguments.put("followerCount", followerCount);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToFollowTabsFragment setFollowingCount(int followingCount) {
      // Writes the capitalised key, replacing the value the constructor set.
      this.arguments.put("FollowingCount", followingCount);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToFollowTabsFragment setProfileUsername(
        @NonNull String profileUsername) {
      // Same non-null rule as the constructor, so a set username is never null.
      if (profileUsername == null) {
        throw new IllegalArgumentException("Argument \"profileUsername\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileUsername", profileUsername);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToFollowTabsFragment setInitialTab(int initialTab) {
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      if (arguments.containsKey("followerCount")) {
        int followerCount = (int) arguments.get("followerCount");
        __result.putInt("followerCount", followerCount);
      }
      // The bundle entry also uses "FollowingCount", so the receiver must read that exact,
      // case-sensitive key.
      if (arguments.containsKey("FollowingCount")) {
        int followingCount = (int) arguments.get("FollowingCount");
        __result.putInt("FollowingCount", followingCount);
      }
      if (arguments.containsKey("profileUsername")) {
        String profileUsername = (String) arguments.get("profileUsername");
        __result.putString("profileUsername", profileUsername);
      }
      if (arguments.containsKey("initialTab")) {
        int initialTab = (int) arguments.get("initialTab");
        __result.putInt("initialTab", initialTab);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_followTabsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public int getFollowerCount() {
      return (int) arguments.get("followerCount");
    }

    @SuppressWarnings("unchecked")
    public int getFollowingCount() {
      // Reads the capitalised key, matching the constructor and setter.
      return (int) arguments.get("FollowingCount");
    }

    @SuppressWarnings("unchecked")
    public String getProfileUsername() {
      return (String) arguments.get("profileUsername");
    }

    @SuppressWarnings("unchecked")
    public int getInitialTab() {
      return (int) arguments.get("initialTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToFollowTabsFragment that = (ActionProfileFragmentToFollowTabsFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      if (arguments.containsKey("followerCount") != that.arguments.containsKey("followerCount")) {
        return false;
      }
      if (getFollowerCount() != that.getFollowerCount()) {
        return false;
      }
      if (arguments.containsKey("FollowingCount") != that.arguments.containsKey("FollowingCount")) {
        return false;
      }
      if (getFollowingCount() != that.getFollowingCount()) {
        return false;
      }
      if (arguments.containsKey("profileUsername") != that.arguments.containsKey("profileUsername")) {
        return false;
      }
      // profileUsername is never null after construction, but the comparison still handles null
      // the same way as the optional strings elsewhere.
      if (getProfileUsername() != null ? !getProfileUsername().equals(that.getProfileUsername()) : that.getProfileUsername() != null) {
        return false;
      }
      if (arguments.containsKey("initialTab") != that.arguments.containsKey("initialTab")) {
        return false;
      }
      if (getInitialTab() != that.getInitialTab()) {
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
      // Five fields and then the action id feed the hash, six folds in all; int overflow wraps
      // without error.
      result = 31 * result + getProfileId();
      result = 31 * result + getFollowerCount();
      result = 31 * result + getFollowingCount();
      result = 31 * result + (getProfileUsername() != null ? getProfileUsername().hashCode() : 0);
      result = 31 * result + getInitialTab();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label is also printed with a capital F, matching the key.
      return "ActionProfileFragmentToFollowTabsFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", followerCount=" + getFollowerCount()
          + ", FollowingCount=" + getFollowingCount()
          + ", profileUsername=" + getProfileUsername()
          + ", initialTab=" + getInitialTab()
          + "}";
    }
  }

  /**
   * Carries an AMAResponse object and an amaId string. The object must go into the bundle as
   * Parcelable or Serializable.
   */
  public static class ActionProfileFragmentToProfileAmaAnswerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToProfileAmaAnswerFragment(AMAResponse amaData, String amaId) {
      // The reference is stored as passed; setAmaData replaces it.
      this.arguments.put("amaData", amaData);
      this.arguments.put("amaId", amaId);
    }

    @NonNull
    public ActionProfileFragmentToProfileAmaAnswerFragment setAmaData(AMAResponse amaData) {
      this.arguments.put("amaData", amaData);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToProfileAmaAnswerFragment setAmaId(String amaId) {
      // amaId may be null and is stored without a check.
      this.arguments.put("amaId", amaId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch is chosen by the declared AMAResponse class, not by the object's runtime type.
      // If that class implements Parcelable, or amaData is null, the value goes in with
      // putParcelable; otherwise, if the class implements Serializable, it goes in with
      // putSerializable.
      if (arguments.containsKey("amaData")) {
        AMAResponse amaData = (AMAResponse) arguments.get("amaData");
        // A null amaData takes this branch even if the class is not Parcelable, because Class.cast
        // of null returns null and putParcelable then stores a null value.
        if (Parcelable.class.isAssignableFrom(AMAResponse.class) || amaData == null) {
          __result.putParcelable("amaData", (Parcelable) Parcelable.class.cast(amaData));
        } else if (Serializable.class.isAssignableFrom(AMAResponse.class)) {
          __result.putSerializable("amaData", (Serializable) Serializable.class.cast(amaData));
        } else {
          // Reached only when AMAResponse implements neither interface and amaData is not null.
          // The failure then shows up when the arguments are requested, not when the request was
          // built.
          throw new UnsupportedOperationException(AMAResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("amaId")) {
        String amaId = (String) arguments.get("amaId");
        // amaId is a plain string entry and may be null.
        __result.putString("amaId", amaId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_profileAmaAnswerFragment;
    }

    @SuppressWarnings("unchecked")
    public AMAResponse getAmaData() {
      return (AMAResponse) arguments.get("amaData");
    }

    @SuppressWarnings("unchecked")
    public String getAmaId() {
      return (String) arguments.get("amaId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToProfileAmaAnswerFragment that = (ActionProfileFragmentToProfileAmaAnswerFragment) object;
      if (arguments.containsKey("amaData") != that.arguments.containsKey("amaData")) {
        return false;
      }
      // Compares amaData with AMAResponse's own equals, so the result follows whatever equality
      // that class defines; null on both sides counts as equal.
      if (getAmaData() != null ? !getAmaData().equals(that.getAmaData()) : that.getAmaData() != null) {
        return false;
      }
      if (arguments.containsKey("amaId") != that.arguments.containsKey("amaId")) {
        return false;
      }
      if (getAmaId() != null ? !getAmaId().equals(that.getAmaId()) : that.getAmaId() != null) {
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
      // Uses AMAResponse.hashCode, or 0 for null, which keeps the hash consistent with the equals
      // above.
      result = 31 * result + (getAmaData() != null ? getAmaData().hashCode() : 0);
      result = 31 * result + (getAmaId() != null ? getAmaId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // amaData is printed through its own toString.
      return "ActionProfileFragmentToProfileAmaAnswerFragment(actionId=" + getActionId() + "){"
          + "amaData=" + getAmaData()
          + ", amaId=" + getAmaId()
          + "}";
    }
  }

  /**
   * Same arguments as ActionProfileFragmentToImageExpandedFragment but a separate class with its
   * own action id. The getClass check in equals keeps objects of the two types from ever being
   * equal.
   */
  public static class ActionProfileFragmentToImageExpandedFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToImageExpandedFragment2(String imagePath, boolean isThumbnail) {
      // Stores imagePath, which may be null, and the boxed flag, exactly as the first image
      // request does.
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @NonNull
    public ActionProfileFragmentToImageExpandedFragment2 setImagePath(String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToImageExpandedFragment2 setIsThumbnail(boolean isThumbnail) {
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
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Differs from the other image request only in this id.
      return R.id.action_profileFragment_to_imageExpandedFragment2;
    }

    @SuppressWarnings("unchecked")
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
      ActionProfileFragmentToImageExpandedFragment2 that = (ActionProfileFragmentToImageExpandedFragment2) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // Null-aware comparison of the path: equal when both are null or when String.equals holds.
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
      // A null path contributes 0 to the hash.
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToImageExpandedFragment2(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }

  /**
   * Carries bookmarkCategoryId, a required bookmarkName and profileId for the post-bookmarks
   * action.
   */
  public static class ActionProfileFragmentToPostBookmarksFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToPostBookmarksFragment(int bookmarkCategoryId,
        @NonNull String bookmarkName, int profileId) {
      // Rejects a null bookmarkName before any entry is stored.
      if (bookmarkName == null) {
        throw new IllegalArgumentException("Argument \"bookmarkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkCategoryId", bookmarkCategoryId);
      this.arguments.put("bookmarkName", bookmarkName);
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionProfileFragmentToPostBookmarksFragment setBookmarkCategoryId(
        int bookmarkCategoryId) {
      // Overwrites the category id without checks; zero and negative values are kept.
      this.arguments.put("bookmarkCategoryId", bookmarkCategoryId);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToPostBookmarksFragment setBookmarkName(@NonNull String bookmarkName
    ) {
      // The same non-null rule as the constructor, so bookmarkName stays non-null for the life of
      // the object.
      if (bookmarkName == null) {
        throw new IllegalArgumentException("Argument \"bookmarkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkName", bookmarkName);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToPostBookmarksFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes two ints and one string, each under its map key.
      if (arguments.containsKey("bookmarkCategoryId")) {
        int bookmarkCategoryId = (int) arguments.get("bookmarkCategoryId");
        __result.putInt("bookmarkCategoryId", bookmarkCategoryId);
      }
      if (arguments.containsKey("bookmarkName")) {
        String bookmarkName = (String) arguments.get("bookmarkName");
        __result.putString("bookmarkName", bookmarkName);
      }
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_postBookmarksFragment;
    }

    @SuppressWarnings("unchecked")
    public int getBookmarkCategoryId() {
      return (int) arguments.get("bookmarkCategoryId");
    }

    @SuppressWarnings("unchecked")
    public String getBookmarkName() {
      return (String) arguments.get("bookmarkName");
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
      ActionProfileFragmentToPostBookmarksFragment that = (ActionProfileFragmentToPostBookmarksFragment) object;
      if (arguments.containsKey("bookmarkCategoryId") != that.arguments.containsKey("bookmarkCategoryId")) {
        return false;
      }
      if (getBookmarkCategoryId() != that.getBookmarkCategoryId()) {
        return false;
      }
      if (arguments.containsKey("bookmarkName") != that.arguments.containsKey("bookmarkName")) {
        return false;
      }
      // bookmarkName is never null here, but the check is null-aware anyway and falls through to
      // String.equals.
      if (getBookmarkName() != null ? !getBookmarkName().equals(that.getBookmarkName()) : that.getBookmarkName() != null) {
        return false;
      }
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
      // For example, category 1, name hash h and profileId 2 give
      // 31*(31*(31*(31+1)+h)+2)+actionId; int arithmetic wraps on large name hashes.
      result = 31 * result + getBookmarkCategoryId();
      result = 31 * result + (getBookmarkName() != null ? getBookmarkName().hashCode() : 0);
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToPostBookmarksFragment(actionId=" + getActionId() + "){"
          + "bookmarkCategoryId=" + getBookmarkCategoryId()
          + ", bookmarkName=" + getBookmarkName()
          + ", profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Carries a single postId int for the quiz action.
   */
  public static class ActionProfileFragmentToQuizFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToQuizFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionProfileFragmentToQuizFragment setPostId(int postId) {
      // Replaces postId; chaining works because this is returned.
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postId")) {
        int postId = (int) arguments.get("postId");
        // Written as an int under "postId".
        __result.putInt("postId", postId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_quizFragment;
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
      ActionProfileFragmentToQuizFragment that = (ActionProfileFragmentToQuizFragment) object;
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
      // For example, postId 10 gives 31*(31+10)+actionId = 1271 + actionId.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToQuizFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }
  }

  /**
   * Carries profileId for the achievements action.
   */
  public static class ActionProfileFragmentToAchievementsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToAchievementsFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionProfileFragmentToAchievementsFragment setProfileId(int profileId) {
      // Replaces profileId without validation.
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
        // A single int entry; the bundle holds nothing else.
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_achievementsFragment;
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
      ActionProfileFragmentToAchievementsFragment that = (ActionProfileFragmentToAchievementsFragment) object;
      // The constructor always sets the key, so only the value and the action id can make two
      // requests unequal.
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
      // For example, profileId 3 gives 31*(31+3)+actionId = 1054 + actionId.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToAchievementsFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
