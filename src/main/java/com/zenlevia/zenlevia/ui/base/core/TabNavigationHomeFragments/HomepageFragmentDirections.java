/*
 * Builds the navigation requests that leave the home page: each static factory returns a
 * NavDirections object that pairs one action resource id with the arguments that destination
 * expects. Actions without arguments use ActionOnlyNavDirections directly. The others get a nested
 * class that keeps its arguments in a private map keyed by argument name, lets callers overwrite
 * values through chained setters, and copies them into a fresh Bundle when getArguments is called.
 * The AndroidX Navigation controller reads getActionId and getArguments from the object it is
 * given.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class HomepageFragmentDirections {
  /**
   * The private constructor allows no instances, so the class is only a holder for the static
   * factories.
   */
  private HomepageFragmentDirections() {
  }

  /**
   * Returns the concrete subtype rather than NavDirections so a caller can chain setProfileId
   * before passing the object on.
   */
  @androidx.annotation.NonNull
  public static ActionHomePageFragmentToProfileFragment actionHomePageFragmentToProfileFragment(
      int profileId) {
    return new ActionHomePageFragmentToProfileFragment(profileId);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionHomePageFragmentToExplorePageFragment() {
    // Carries only the action id, so the destination receives no arguments from this route.
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_explorePageFragment);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionHomePageFragmentToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_notificationsFragment);
  }

  /**
   * All three parameters are ints, so swapping questionId, numComments and questionAuthorId at a
   * call site still compiles and only shows up as wrong data at the destination.
   */
  @androidx.annotation.NonNull
  public static ActionHomePageFragmentToCommentsFragment actionHomePageFragmentToCommentsFragment(
      int questionId, int numComments, int questionAuthorId) {
    return new ActionHomePageFragmentToCommentsFragment(questionId, numComments, questionAuthorId);
  }

  @androidx.annotation.NonNull
  public static ActionHomePageFragmentToReportUserFragment actionHomePageFragmentToReportUserFragment(
      int targetId) {
    return new ActionHomePageFragmentToReportUserFragment(targetId);
  }

  @androidx.annotation.NonNull
  public static ActionHomePageFragmentToReportQuestionFragment3 actionHomePageFragmentToReportQuestionFragment3(
      int questionId) {
    return new ActionHomePageFragmentToReportQuestionFragment3(questionId);
  }

  @androidx.annotation.NonNull
  public static NavDirections actionHomePageFragmentToAuthTabCoordinatorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homePageFragment_to_authTabCoordinatorFragment);
  }

  @androidx.annotation.NonNull
  public static ActionHomePageFragmentToSpaceFragment actionHomePageFragmentToSpaceFragment(
      int spaceId) {
    return new ActionHomePageFragmentToSpaceFragment(spaceId);
  }

  /**
   * imagePath is not null-checked here or in the constructor, so a null path travels through to
   * the Bundle.
   */
  @androidx.annotation.NonNull
  public static ActionHomePageFragmentToImageExpandedFragment actionHomePageFragmentToImageExpandedFragment(
      String imagePath, boolean isThumbnail) {
    return new ActionHomePageFragmentToImageExpandedFragment(imagePath, isThumbnail);
  }

  /**
   * Directions to the profile screen that carry a single int argument, profileId.
   */
  public static class ActionHomePageFragmentToProfileFragment implements NavDirections {
    @androidx.annotation.NonNull
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private and fills every key, so the containsKey checks below are always
     * true and the getters never unbox a missing value.
     */
    private ActionHomePageFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a receiver makes to it do not flow back
      // into the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    @androidx.annotation.IdRes
    public int getActionId() {
      return R.id.action_homePageFragment_to_profileFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      // The cast unboxes the stored Integer to an int.
      return (int) arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Because it compares getClass rather than using instanceof, an instance of any subclass is
      // never equal to an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomePageFragmentToProfileFragment that = (ActionHomePageFragmentToProfileFragment) object;
      // Presence of the key is compared before its value, so two objects differ if only one has it
      // set.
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
      // Example: profileId 5 gives 31*1+5 = 36, then 36*31 = 1116 plus the action id. The int
      // arithmetic wraps on overflow rather than failing.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example, ActionHomePageFragmentToProfileFragment(actionId=<resource
      // id>){profileId=5}.
      return "ActionHomePageFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Directions to the comments screen that carry three int arguments, all set by the constructor.
   */
  public static class ActionHomePageFragmentToCommentsFragment implements NavDirections {
    @androidx.annotation.NonNull
    private final HashMap arguments = new HashMap();

    private ActionHomePageFragmentToCommentsFragment(int questionId, int numComments,
        int questionAuthorId) {
      // The keys inserted here must stay in step with the three keys read in getArguments, the
      // getters and equals.
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToCommentsFragment setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToCommentsFragment setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      // Each argument goes into the Bundle under its own key, so the order of these blocks does
      // not matter to the receiver.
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
    @androidx.annotation.IdRes
    public int getActionId() {
      return R.id.action_homePageFragment_to_commentsFragment;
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
      ActionHomePageFragmentToCommentsFragment that = (ActionHomePageFragmentToCommentsFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      // The values are compared field by field in declaration order, and the first mismatch
      // returns false.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Example: questionId 1, numComments 2 and questionAuthorId 3 give 32, then 32*31+2 = 994,
      // then 994*31+3 = 30817. The result is multiplied by 31 once more before the action id is
      // added.
      result = 31 * result + getQuestionId();
      result = 31 * result + getNumComments();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomePageFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", numComments=" + getNumComments()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }
  }

  /**
   * Directions to the report-user screen that carry only targetId.
   */
  public static class ActionHomePageFragmentToReportUserFragment implements NavDirections {
    @androidx.annotation.NonNull
    private final HashMap arguments = new HashMap();

    private ActionHomePageFragmentToReportUserFragment(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToReportUserFragment setTargetId(int targetId) {
      // The setter replaces the constructor's value and keeps the key present.
      this.arguments.put("targetId", targetId);
      return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("targetId")) {
        int targetId = (int) arguments.get("targetId");
        __result.putInt("targetId", targetId);
      }
      return __result;
    }

    @Override
    @androidx.annotation.IdRes
    public int getActionId() {
      // This resource id is what the navigation graph looks up to find the destination and the
      // action's options.
      return R.id.action_homePageFragment_to_reportUserFragment;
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
      ActionHomePageFragmentToReportUserFragment that = (ActionHomePageFragmentToReportUserFragment) object;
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
      return "ActionHomePageFragmentToReportUserFragment(actionId=" + getActionId() + "){"
          + "targetId=" + getTargetId()
          + "}";
    }
  }

  /**
   * Directions to the report-question screen that carry only questionId.
   */
  public static class ActionHomePageFragmentToReportQuestionFragment3 implements NavDirections {
    @androidx.annotation.NonNull
    private final HashMap arguments = new HashMap();

    private ActionHomePageFragmentToReportQuestionFragment3(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToReportQuestionFragment3 setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present because the constructor sets it, so the resulting Bundle always
      // holds questionId.
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      return __result;
    }

    @Override
    @androidx.annotation.IdRes
    public int getActionId() {
      return R.id.action_homePageFragment_to_reportQuestionFragment3;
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
      ActionHomePageFragmentToReportQuestionFragment3 that = (ActionHomePageFragmentToReportQuestionFragment3) object;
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
      return "ActionHomePageFragmentToReportQuestionFragment3(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + "}";
    }
  }

  /**
   * Directions to the space screen that carry only spaceId.
   */
  public static class ActionHomePageFragmentToSpaceFragment implements NavDirections {
    @androidx.annotation.NonNull
    private final HashMap arguments = new HashMap();

    private ActionHomePageFragmentToSpaceFragment(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToSpaceFragment setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("spaceId")) {
        int spaceId = (int) arguments.get("spaceId");
        __result.putInt("spaceId", spaceId);
      }
      return __result;
    }

    @Override
    @androidx.annotation.IdRes
    public int getActionId() {
      return R.id.action_homePageFragment_to_spaceFragment;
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
      ActionHomePageFragmentToSpaceFragment that = (ActionHomePageFragmentToSpaceFragment) object;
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
      // Same 31-based mix as the other classes: spaceId 7 gives 38, so the hash is 38*31 = 1178
      // plus the action id.
      result = 31 * result + getSpaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomePageFragmentToSpaceFragment(actionId=" + getActionId() + "){"
          + "spaceId=" + getSpaceId()
          + "}";
    }
  }

  /**
   * Directions to the expanded-image screen that carry a String path and a boolean flag, which is
   * the only mix of argument types in this file.
   */
  public static class ActionHomePageFragmentToImageExpandedFragment implements NavDirections {
    @androidx.annotation.NonNull
    private final HashMap arguments = new HashMap();

    /**
     * A null imagePath is stored as a present key with a null value, unlike an absent key.
     */
    private ActionHomePageFragmentToImageExpandedFragment(String imagePath, boolean isThumbnail) {
      this.arguments.put("imagePath", imagePath);
      this.arguments.put("isThumbnail", isThumbnail);
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToImageExpandedFragment setImagePath(String imagePath) {
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @androidx.annotation.NonNull
    public ActionHomePageFragmentToImageExpandedFragment setIsThumbnail(boolean isThumbnail) {
      this.arguments.put("isThumbnail", isThumbnail);
      return this;
    }

    @Override
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imagePath")) {
        // A null path casts to String without error, and putString stores the null under the key.
        String imagePath = (String) arguments.get("imagePath");
        __result.putString("imagePath", imagePath);
      }
      if (arguments.containsKey("isThumbnail")) {
        // The cast unboxes the stored Boolean. The constructor always sets it, so the value is
        // never null here.
        boolean isThumbnail = (boolean) arguments.get("isThumbnail");
        __result.putBoolean("isThumbnail", isThumbnail);
      }
      return __result;
    }

    @Override
    @androidx.annotation.IdRes
    public int getActionId() {
      return R.id.action_homePageFragment_to_imageExpandedFragment;
    }

    @SuppressWarnings("unchecked")
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsThumbnail() {
      // The getter unboxes the Boolean in the same way as getArguments.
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
      ActionHomePageFragmentToImageExpandedFragment that = (ActionHomePageFragmentToImageExpandedFragment) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      // The path is compared null-safely: two nulls are equal, and one null against a non-null
      // path is not.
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
      // A null path contributes 0 and the flag contributes 1 for true or 0 for false. For example,
      // a null path with isThumbnail true gives 31*1+0 = 31, then 31*31+1 = 962, before the action
      // id is mixed in.
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      result = 31 * result + (getIsThumbnail() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the path as "null" when it is absent, because string concatenation turns a null
      // reference into that text.
      return "ActionHomePageFragmentToImageExpandedFragment(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + ", isThumbnail=" + getIsThumbnail()
          + "}";
    }
  }
}
