/*
 * Builds the navigation requests the comments screen can issue: to replies, to a profile, and to
 * the likes of a comment. Each static factory returns a NavDirections object that stores its
 * arguments in a raw HashMap and lets setters replace them in a chain. getArguments turns those
 * arguments into a Bundle, and getActionId supplies a fixed action id. Equality, hashing and
 * printing cover every argument plus the action id.
 */
package com.zenlevia.zenlevia.ui.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;
import com.zenlevia.zenlevia.data.networking.responses.comments_payload.CommentsResponse;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only the static factories are meant to be used; the private constructor blocks instances.
 */
public class CommentsFragmentDirections {
  private CommentsFragmentDirections() {
  }

  /**
   * Passes straight through to the private constructor, which rejects a null CommentsResponse with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionCommentsFragmentToRepliesFragment actionCommentsFragmentToRepliesFragment(
      @NonNull CommentsResponse CommentsResponse, int questionAuthorId) {
    // The argument order, response then author id, matches the private constructor.
    return new ActionCommentsFragmentToRepliesFragment(CommentsResponse, questionAuthorId);
  }

  @NonNull
  public static ActionCommentsFragmentToProfileFragment actionCommentsFragmentToProfileFragment(
      int profileId) {
    return new ActionCommentsFragmentToProfileFragment(profileId);
  }

  @NonNull
  public static ActionCommentsFragmentToCommentLikesFragment actionCommentsFragmentToCommentLikesFragment(
      int commentId, int likeCount) {
    // Values go into the map with no bounds check, so zero or negative counts pass through as
    // given.
    return new ActionCommentsFragmentToCommentLikesFragment(commentId, likeCount);
  }

  /**
   * Carries a CommentsResponse object and an int; it is the only action here whose arguments are
   * not all plain ints.
   */
  public static class ActionCommentsFragmentToRepliesFragment implements NavDirections {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentsFragmentToRepliesFragment(@NonNull CommentsResponse CommentsResponse,
        int questionAuthorId) {
      // @NonNull is not enforced at runtime, so this explicit check is what keeps null out of the
      // map.
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CommentsResponse", CommentsResponse);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentsFragmentToRepliesFragment setCommentsResponse(
        @NonNull CommentsResponse CommentsResponse) {
      // Applies the same null rule as the constructor, so the stored response stays non-null after
      // any chain of setters.
      if (CommentsResponse == null) {
        throw new IllegalArgumentException("Argument \"CommentsResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CommentsResponse", CommentsResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentsFragmentToRepliesFragment setQuestionAuthorId(int questionAuthorId) {
      // Accepts any int, with no range or sign check.
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls do not alter a bundle that
      // was already returned.
      Bundle __result = new Bundle();
      // The response is stored by type. Parcelable is tried first, then Serializable; otherwise
      // UnsupportedOperationException is thrown with the class name.
      if (arguments.containsKey("CommentsResponse")) {
        CommentsResponse CommentsResponse = (CommentsResponse) arguments.get("CommentsResponse");
        // The branch depends on the declared CommentsResponse class, not on the stored instance; a
        // null value would take the Parcelable branch, though the constructor and setter keep null
        // out.
        if (Parcelable.class.isAssignableFrom(CommentsResponse.class) || CommentsResponse == null) {
          __result.putParcelable("CommentsResponse", Parcelable.class.cast(CommentsResponse));
        } else if (Serializable.class.isAssignableFrom(CommentsResponse.class)) {
          __result.putSerializable("CommentsResponse", Serializable.class.cast(CommentsResponse));
        } else {
          throw new UnsupportedOperationException(CommentsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("questionAuthorId")) {
        int questionAuthorId = (int) arguments.get("questionAuthorId");
        __result.putInt("questionAuthorId", questionAuthorId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CommentsResponse getCommentsResponse() {
      // Returns the object reference held in the map, the same one passed to the constructor or
      // setter.
      return (CommentsResponse) arguments.get("CommentsResponse");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentsFragmentToRepliesFragment that = (ActionCommentsFragmentToRepliesFragment) object;
      if (arguments.containsKey("CommentsResponse") != that.arguments.containsKey("CommentsResponse")) {
        return false;
      }
      // Compares the responses with their own equals, falling back to a null check on both sides.
      if (getCommentsResponse() != null ? !getCommentsResponse().equals(that.getCommentsResponse()) : that.getCommentsResponse() != null) {
        return false;
      }
      if (arguments.containsKey("questionAuthorId") != that.arguments.containsKey("questionAuthorId")) {
        return false;
      }
      if (getQuestionAuthorId() != that.getQuestionAuthorId()) {
        return false;
      }
      // The action id is compared last, matching its place in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null response contributes 0. With response hash h and questionAuthorId 4, the result is
      // 31*(31*(31+h)+4)+actionId, wrapping on overflow.
      result = 31 * result + (getCommentsResponse() != null ? getCommentsResponse().hashCode() : 0);
      result = 31 * result + getQuestionAuthorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentsFragmentToRepliesFragment(actionId=" + getActionId() + "){"
          + "CommentsResponse=" + getCommentsResponse()
          + ", questionAuthorId=" + getQuestionAuthorId()
          + "}";
    }

    @Override
    public int getActionId() {
      // An action id from R that the navigation graph uses to route to the replies destination.
      return R.id.action_commentsFragment_to_repliesFragment;
    }
  }

  /**
   * Holds a single int under the key "profileId".
   */
  public static class ActionCommentsFragmentToProfileFragment implements NavDirections {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentsFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentsFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Written only when present; the constructor always puts this key, so the bundle always
      // carries it.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getProfileId() {
      // Unboxes the stored Integer; the constructor guarantees the key exists.
      return (int) arguments.get("profileId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentsFragmentToProfileFragment that = (ActionCommentsFragmentToProfileFragment) object;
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
      // For profileId 9 this gives 31*1+9=40, then 31*40+actionId.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentsFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_commentsFragment_to_profileFragment;
    }
  }

  /**
   * Carries commentId and likeCount as ints under keys that match their names.
   */
  public static class ActionCommentsFragmentToCommentLikesFragment implements NavDirections {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentsFragmentToCommentLikesFragment(int commentId, int likeCount) {
      this.arguments.put("commentId", commentId);
      this.arguments.put("likeCount", likeCount);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentsFragmentToCommentLikesFragment setCommentId(int commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCommentsFragmentToCommentLikesFragment setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are written independently, commentId first and then likeCount.
      if (arguments.containsKey("commentId")) {
        int commentId = (int) arguments.get("commentId");
        __result.putInt("commentId", commentId);
      }
      if (arguments.containsKey("likeCount")) {
        int likeCount = (int) arguments.get("likeCount");
        __result.putInt("likeCount", likeCount);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCommentId() {
      return (int) arguments.get("commentId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentsFragmentToCommentLikesFragment that = (ActionCommentsFragmentToCommentLikesFragment) object;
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
      // The action id is compared after both argument values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getCommentId();
      result = 31 * result + getLikeCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentsFragmentToCommentLikesFragment(actionId=" + getActionId() + "){"
          + "commentId=" + getCommentId()
          + ", likeCount=" + getLikeCount()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class, so setters never change which destination this request targets.
      return R.id.action_commentsFragment_to_commentLikesFragment;
    }
  }
}
