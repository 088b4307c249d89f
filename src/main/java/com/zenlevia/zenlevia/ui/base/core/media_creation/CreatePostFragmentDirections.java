/*
 * Builds typed navigation requests that lead away from the post-creation screen: each static
 * factory returns a NavDirections object whose getActionId gives a navigation action resource and
 * whose getArguments copies its stored values into a new Bundle. The values live in a private
 * HashMap keyed by argument name. The private constructor writes them, and chained setters may
 * overwrite them before the object is handed to navigation. equals, hashCode and toString all read
 * the same map values plus the action id, so two requests with the same action and arguments
 * compare equal.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class CreatePostFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factories.
   */
  private CreatePostFragmentDirections() {
  }

  /**
   * A null postText makes the action's constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionCreatePostFragmentToCreatePostChooseSpaceFragment actionCreatePostFragmentToCreatePostChooseSpaceFragment(
      @NonNull String postText) {
    return new ActionCreatePostFragmentToCreatePostChooseSpaceFragment(postText);
  }

  /**
   * questionId is a primitive and so always set; commentId may be null and is stored as such.
   */
  @NonNull
  public static ActionCreatePostFragmentToQuestionFragment actionCreatePostFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionCreatePostFragmentToQuestionFragment(questionId, commentId);
  }

  public static class ActionCreatePostFragmentToCreatePostChooseSpaceFragment implements NavDirections {
    /**
     * Raw map from argument name to value; no method removes keys, so each key the constructor
     * writes stays present.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreatePostFragmentToCreatePostChooseSpaceFragment(@NonNull String postText) {
      // The @NonNull annotation is not checked at runtime, so this explicit test turns a null into
      // IllegalArgumentException before anything is stored.
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postText", postText);
    }

    /**
     * Overwrites the text and returns this for chaining, with the same null rejection as the
     * constructor.
     */
    @NonNull
    public ActionCreatePostFragmentToCreatePostChooseSpaceFragment setPostText(@NonNull String postText) {
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postText", postText);
      return this;
    }

    /**
     * Creates a new Bundle on each call, so edits to the returned Bundle do not reach this object.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postText")) {
        String postText = (String) arguments.get("postText");
        __result.putString("postText", postText);
      }
      return __result;
    }

    /**
     * Never returns null, since both writers refuse a null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostText() {
      return (String) arguments.get("postText");
    }

    @Override
    public int getActionId() {
      return R.id.action_createPostFragment_to_createPostChooseSpaceFragment;
    }

    /**
     * Checks key presence, then null-aware value equality, then the action id; the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreatePostFragmentToCreatePostChooseSpaceFragment that = (ActionCreatePostFragmentToCreatePostChooseSpaceFragment) object;
      if (arguments.containsKey("postText") != that.arguments.containsKey("postText")) {
        return false;
      }
      if (getPostText() != null ? !getPostText().equals(that.getPostText()) : that.getPostText() != null) {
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
      // Example: postText "a" has hash 97, giving 31 + 97 = 128 here and 31 * 128 + actionId =
      // 3968 + actionId on the next line; int overflow just wraps.
      result = 31 * result + (getPostText() != null ? getPostText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreatePostFragmentToCreatePostChooseSpaceFragment(actionId=" + getActionId() + "){"
          + "postText=" + getPostText()
          + "}";
    }
  }

  public static class ActionCreatePostFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCreatePostFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      // A null commentId is still stored under its key, so getArguments puts the key into the
      // Bundle with a null value.
      this.arguments.put("commentId", commentId);
    }

    /**
     * Each setter replaces one entry and returns this; setCommentId also accepts null.
     */
    @NonNull
    public ActionCreatePostFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionCreatePostFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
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
        __result.putString("commentId", commentId);
      }
      return __result;
    }

    /**
     * Unboxes the stored Integer, which is present because the constructor always writes
     * questionId.
     */
    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCommentId() {
      return (String) arguments.get("commentId");
    }

    @Override
    public int getActionId() {
      return R.id.action_createPostFragment_to_questionFragment;
    }

    /**
     * Compares questionId as ints and commentId with null-aware equals, each after a key-presence
     * check, then the action ids.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreatePostFragmentToQuestionFragment that = (ActionCreatePostFragmentToQuestionFragment) object;
      if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
        return false;
      }
      if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
        return false;
      }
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
      // Example: questionId 5 and a null commentId give 31 + 5 = 36, then 31 * 36 + 0 = 1116, then
      // 31 * 1116 + actionId = 34596 + actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreatePostFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }
}
