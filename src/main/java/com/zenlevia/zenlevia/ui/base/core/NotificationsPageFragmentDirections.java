/*
 * Builds the navigation requests that leave the notifications screen for six destinations: a
 * profile, a replies list, a comment thread, a question, a staff post and an AMA answer. Each
 * static factory method creates one action object. That object keeps its arguments in a private
 * map keyed by argument name, and its chained setters overwrite entries in that map. The
 * navigation component reads getActionId to pick the destination and getArguments to get a Bundle,
 * which is rebuilt from the map on every call. Equality and hashing compare the action id and
 * every argument, so two requests with the same destination and values behave as the same request.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.ama_payload.AMAResponse;
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationsPageFragmentDirections {
  /**
   * Private so the class works only as a holder for the static factory methods.
   */
  private NotificationsPageFragmentDirections() {
  }

  @NonNull
  public static ActionNotificationsFragmentToProfileFragment actionNotificationsFragmentToProfileFragment(
      int profileId) {
    // profileId is not range-checked, so 0 or a negative value is stored and bundled as given.
    return new ActionNotificationsFragmentToProfileFragment(profileId);
  }

  @NonNull
  public static ActionNotificationsFragmentToRepliesFragment actionNotificationsFragmentToRepliesFragment(
      @NonNull CommentsResponse CommentsResponse, int questionAuthorId) {
    // @NonNull is only an annotation; the constructor's explicit check is what rejects a null
    // CommentsResponse, by throwing IllegalArgumentException.
    return new ActionNotificationsFragmentToRepliesFragment(CommentsResponse, questionAuthorId);
  }

  @NonNull
  public static ActionNotificationsFragmentToGrandparentCommentsFragment actionNotificationsFragmentToGrandparentCommentsFragment(
      int commentId, int questionId, int questionAuthorId) {
    // The three int ids are passed by position, so swapping commentId and questionId still
    // compiles but sends the wrong values. commentId ends up under the bundle key comment_id.
    return new ActionNotificationsFragmentToGrandparentCommentsFragment(commentId, questionId, questionAuthorId);
  }

  @NonNull
  public static ActionNotificationsFragmentToQuestionFragment actionNotificationsFragmentToQuestionFragment(
      int questionId, String commentId) {
    // Here commentId is a String, unlike the int of the grandparent action, and a null value is
    // stored as given.
    return new ActionNotificationsFragmentToQuestionFragment(questionId, commentId);
  }

  @NonNull
  public static ActionNotificationsFragmentToStaffPostFragment actionNotificationsFragmentToStaffPostFragment(
      int postId) {
    // postId is stored without any check, as with the other int arguments.
    return new ActionNotificationsFragmentToStaffPostFragment(postId);
  }

  @NonNull
  public static ActionNotificationsFragmentToProfileAmaAnswerFragment actionNotificationsFragmentToProfileAmaAnswerFragment(
      AMAResponse amaData, String amaId) {
    // Neither argument is checked for null; a null amaData still reaches the Bundle, through
    // putParcelable.
    return new ActionNotificationsFragmentToProfileAmaAnswerFragment(amaData, amaId);
  }

  public static class ActionNotificationsFragmentToProfileFragment implements NavDirections {
    /**
     * Untyped map from argument name to boxed value. The constructor always fills profileId and
     * nothing removes it, so getProfileId always finds the key.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionNotificationsFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionNotificationsFragmentToProfileFragment setProfileId(int profileId) {
      // Overwrites the value from the constructor and returns this, so calls can be chained before
      // the action is handed to the navigator.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changes to a returned Bundle never feed back into
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        // Unboxes the Integer that put autoboxed, then writes it with the typed putInt.
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    public int getProfileId() {
      // Casting to int unboxes the stored Integer; this is safe because the constructor always
      // sets the key.
      return (int) arguments.get("profileId");
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals, hashCode and toString all
      // include it.
      return R.id.action_notificationsFragment_to_profileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToProfileFragment that = (ActionNotificationsFragmentToProfileFragment) object;
      // Key presence is compared before the values, so an action that lacks a key never equals one
      // that has it. Here both sides always hold profileId from their constructors.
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
      // Folds the fields with multiplier 31. For profileId 5 this gives 31*1+5 = 36, then 36*31 +
      // actionId = 1116 + actionId. Overflow wraps silently, as usual for int.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and argument, for example ...{profileId=5}, and is meant for logs
      // rather than parsing.
      return "ActionNotificationsFragmentToProfileFragment(actionId=" + getActionId() + "){" + "profileId=" + getProfileId() + "}";
    }
  }

  public static class ActionNotificationsFragmentToRepliesFragment implements NavDirections {
    /**
     * Holds CommentsResponse and questionAuthorId. The null checks on entry keep CommentsResponse
     * non-null.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionNotificationsFragmentToRepliesFragment(
        @NonNull CommentsResponse CommentsResponse, int questionAuthorId) {
      // Fails at creation time rather than later, when getArguments would have to store the value.
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CommentsResponse", CommentsResponse);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionNotificationsFragmentToRepliesFragment setCommentsResponse(
        @NonNull CommentsResponse CommentsResponse) {
      // The setter applies the same rule as the constructor, so no path puts null into the map.
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CommentsResponse", CommentsResponse);
      return this;
    }

    @NonNull
    public ActionNotificationsFragmentToRepliesFragment setQuestionAuthorId(int questionAuthorId) {
      // Replaces the author id given at creation; any int is accepted.
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("CommentsResponse")) {
        CommentsResponse CommentsResponse = (CommentsResponse) arguments.get("CommentsResponse");
        // Picks the Bundle storage from the declared type. If CommentsResponse implements
        // Parcelable it goes in through putParcelable. Otherwise, if it implements Serializable,
        // it goes in through putSerializable. Otherwise UnsupportedOperationException is thrown,
        // at the moment the Bundle is built rather than when the action is created. A null value
        // would also take the Parcelable branch, but the entry checks keep null out.
        if (Parcelable.class.isAssignableFrom(CommentsResponse.class) || CommentsResponse == null) {
          __result.putParcelable("CommentsResponse", (Parcelable) Parcelable.class.cast(CommentsResponse));
        } else if (Serializable.class.isAssignableFrom(CommentsResponse.class)) {
          __result.putSerializable("CommentsResponse", (Serializable) Serializable.class.cast(CommentsResponse));
        } else {
          // The error names the class, so a failure here points at CommentsResponse lacking both
          // interfaces.
          throw new UnsupportedOperationException(CommentsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("questionAuthorId")) {
        // Same unboxing as the other int arguments; the constructor always sets this key.
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @NonNull
    public CommentsResponse getCommentsResponse() {
      // Returns the stored reference itself, so changing that object changes what this action will
      // bundle next time.
      return (CommentsResponse) arguments.get("CommentsResponse");
    }

    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_repliesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToRepliesFragment that = (ActionNotificationsFragmentToRepliesFragment) object;
      if (arguments.containsKey("CommentsResponse") != that.arguments.containsKey("CommentsResponse")) {
        return false;
      }
      // Null-safe comparison that delegates to CommentsResponse.equals. If that class keeps
      // Object's identity equality, two separately built responses with equal contents compare
      // unequal.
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
      // A null maps to 0 in the hash, matching the null-safe equals above. The fold order is
      // response, author id, action id.
      result = 31 * result + (getCommentsResponse() != null ? getCommentsResponse().hashCode() : 0);
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses CommentsResponse.toString for the response part, so the output is only as readable as
      // that method.
      return "ActionNotificationsFragmentToRepliesFragment(actionId=" + getActionId() + "){" + "CommentsResponse=" + getCommentsResponse() + ", questionAuthorId=" + getQuestionAuthorId() + "}";
    }
  }

  public static class ActionNotificationsFragmentToGrandparentCommentsFragment implements NavDirections {
    /**
     * Holds the three int ids. The comment id is kept under comment_id, while the other two use
     * camel-case keys.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionNotificationsFragmentToGrandparentCommentsFragment(int commentId, int questionId,
        int questionAuthorId) {
      // The key string comment_id must match in the setter, getArguments, the getter and equals. A
      // mismatch would make getCommentId unbox a missing value.
      this.arguments.put("comment_id", commentId);
      this.arguments.put("questionId", questionId);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @NonNull
    public ActionNotificationsFragmentToGrandparentCommentsFragment setCommentId(int commentId) {
      // Writes the same comment_id key as the constructor, replacing the earlier value.
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @NonNull
    public ActionNotificationsFragmentToGrandparentCommentsFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionNotificationsFragmentToGrandparentCommentsFragment setQuestionAuthorId(
        int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("comment_id")) {
        int commentId = (int) arguments.get("comment_id");
        // The Bundle key is comment_id, so the destination must read that name and not commentId.
        __result.putInt("comment_id", commentId);
      }
      if (arguments.containsKey("questionId")) {
        int questionId = (int) arguments.get("questionId");
        __result.putInt("questionId", questionId);
      }
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    public int getCommentId() {
      // Reads comment_id, the key the constructor always fills.
      return (int) arguments.get("comment_id");
    }

    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_grandparentCommentsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToGrandparentCommentsFragment that = (ActionNotificationsFragmentToGrandparentCommentsFragment) object;
      // Each id is checked for key presence and then for value, in the same order as the
      // constructor.
      if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
        return false;
      }
      if (getCommentId() != that.getCommentId()) {
        return false;
      }
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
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
      // Example with commentId 1, questionId 2 and questionAuthorId 3: 31+1 = 32, 32*31+2 = 994,
      // 994*31+3 = 30817, then 30817*31 + actionId = 955327 + actionId.
      result = 31 * result + getCommentId();
      result = 31 * result + getQuestionId();
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the value commentId even though its key is comment_id.
      return "ActionNotificationsFragmentToGrandparentCommentsFragment(actionId=" + getActionId() + "){" + "commentId=" + getCommentId() + ", questionId=" + getQuestionId() + ", questionAuthorId=" + getQuestionAuthorId() + "}";
    }
  }

  public static class ActionNotificationsFragmentToQuestionFragment implements NavDirections {
    /**
     * Holds questionId and a String commentId, which may be null.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionNotificationsFragmentToQuestionFragment(int questionId, String commentId) {
      this.arguments.put("questionId", questionId);
      // A null commentId is kept as a present key with a null value, not left out.
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionNotificationsFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionNotificationsFragmentToQuestionFragment setCommentId(String commentId) {
      // Accepts null, with the same effect as passing null to the constructor.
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
        // putString accepts null, so a null commentId is still written under commentId. A reader
        // that checks containsKey then sees the key as present.
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public String getCommentId() {
      // May return null when null was stored.
      return (String) arguments.get("commentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_questionFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToQuestionFragment that = (ActionNotificationsFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
      // Null-safe String comparison: two null commentIds are equal, while null and "" are not.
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
      // A null commentId contributes 0, so it hashes the same as any other state where only
      // questionId and the action id count.
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints commentId=null when the value is null.
      return "ActionNotificationsFragmentToQuestionFragment(actionId=" + getActionId() + "){" + "questionId=" + getQuestionId() + ", commentId=" + getCommentId() + "}";
    }
  }

  public static class ActionNotificationsFragmentToStaffPostFragment implements NavDirections {
    /**
     * Holds only postId, which the constructor always sets.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionNotificationsFragmentToStaffPostFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionNotificationsFragmentToStaffPostFragment setPostId(int postId) {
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

    public int getPostId() {
      // Unboxes the Integer that the constructor always stores.
      return (int) arguments.get("postId");
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_staffPostFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToStaffPostFragment that = (ActionNotificationsFragmentToStaffPostFragment) object;
      // Both sides always hold postId, so the value check and the action id decide equality.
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
      // For postId 10 the fold gives (31+10)*31 + actionId = 1271 + actionId.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationsFragmentToStaffPostFragment(actionId=" + getActionId() + "){" + "postId=" + getPostId() + "}";
    }
  }

  public static class ActionNotificationsFragmentToProfileAmaAnswerFragment implements NavDirections {
    /**
     * Holds amaData and amaId. Neither is null-checked, so both may be null.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionNotificationsFragmentToProfileAmaAnswerFragment(
        AMAResponse amaData, String amaId) {
      this.arguments.put("amaData", amaData);
      this.arguments.put("amaId", amaId);
    }

    @NonNull
    public ActionNotificationsFragmentToProfileAmaAnswerFragment setAmaData(
        AMAResponse amaData) {
      // Accepts null, unlike the CommentsResponse setter of the replies action.
      this.arguments.put("amaData", amaData);
      return this;
    }

    @NonNull
    public ActionNotificationsFragmentToProfileAmaAnswerFragment setAmaId(String amaId) {
      this.arguments.put("amaId", amaId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("amaData")) {
        AMAResponse amaData = (AMAResponse) arguments.get("amaData");
        // A null amaData passes the null test and goes in through putParcelable as a null entry.
        // Otherwise the value goes in through putParcelable if AMAResponse implements Parcelable,
        // else through putSerializable if it implements Serializable. If it implements neither,
        // the exception below is thrown when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(AMAResponse.class) || amaData == null) {
          __result.putParcelable("amaData", (Parcelable) Parcelable.class.cast(amaData));
        } else if (Serializable.class.isAssignableFrom(AMAResponse.class)) {
          __result.putSerializable("amaData", (Serializable) Serializable.class.cast(amaData));
        } else {
          throw new UnsupportedOperationException(AMAResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("amaId")) {
        String amaId = (String) arguments.get("amaId");
        // putString also stores a null amaId under its key.
        __result.putString("amaId", amaId);
      }
      return __result;
    }

    public AMAResponse getAmaData() {
      // Returns the stored reference, which may be null.
      return (AMAResponse) arguments.get("amaData");
    }

    @SuppressWarnings("unchecked")
    public String getAmaId() {
      return (String) arguments.get("amaId");
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_profileAmaAnswerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToProfileAmaAnswerFragment that = (ActionNotificationsFragmentToProfileAmaAnswerFragment) object;
      if (arguments.containsKey("amaData") != that.arguments.containsKey("amaData")) {
        return false;
      }
      // Null-safe comparison that delegates to AMAResponse.equals; two null values are equal.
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
      // Nulls contribute 0 for both fields, matching the null-safe equals.
      result = 31 * result + (getAmaData() != null ? getAmaData().hashCode() : 0);
      result = 31 * result + (getAmaId() != null ? getAmaId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes AMAResponse.toString output, or null.
      return "ActionNotificationsFragmentToProfileAmaAnswerFragment(actionId=" + getActionId() + "){" + "amaData=" + getAmaData() + ", amaId=" + getAmaId() + "}";
    }
  }
}
