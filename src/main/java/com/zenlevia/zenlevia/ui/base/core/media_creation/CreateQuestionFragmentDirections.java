/*
 * Builds typed navigation requests from the question-creation screen. One goes to a question
 * screen with an id and optional comment id, and one goes to a space-choosing step carrying the
 * entered text. Each factory wraps its arguments in a NavDirections object that keeps them in a
 * private HashMap. Chained setters may overwrite them, getArguments copies them into a new Bundle
 * and getActionId supplies the action resource. equals, hashCode and toString are computed from
 * the same map entries and the action id.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class CreateQuestionFragmentDirections {
  /**
   * Private; only the static factories are meant to be called.
   */
  private CreateQuestionFragmentDirections() {
  }

  /**
   * Accepts any int id and a null commentId without checks.
   */
  @NonNull
  public static ActionCreateQuestionFragmentToQuestionFragment actionCreateQuestionFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionCreateQuestionFragmentToQuestionFragment(questionId, commentId);
  }

  /**
   * Throws IllegalArgumentException through the constructor when postText is null.
   */
  @NonNull
  public static ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment actionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment(
      @NonNull String postText) {
    return new ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment(postText);
  }

  public static class ActionCreateQuestionFragmentToQuestionFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; both keys are written in the constructor and never removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateQuestionFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      // Storing a null commentId still creates the key, so the Bundle later gets the key with a
      // null value.
      this.arguments.put("commentId", commentId);
    }

    /**
     * Chainable: replaces the id and returns this, leaving commentId untouched.
     */
    @NonNull
    public ActionCreateQuestionFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public ActionCreateQuestionFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    /**
     * Builds a new Bundle each call, copying only keys present in the map; here both always are.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        // The cast unboxes an Integer that is never null, because only int values are put under
        // this key.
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
     * Relies on the constructor having stored questionId; unboxing a missing value would throw
     * NullPointerException.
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
      return R.id.action_createQuestionFragment_to_questionFragment;
    }

    /**
     * Two requests are equal only when key presence, questionId, commentId (null-aware) and action
     * id all match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateQuestionFragmentToQuestionFragment that = (ActionCreateQuestionFragmentToQuestionFragment) object;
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
      // Example: questionId 2 with commentId null gives 31 + 2 = 33, then 31 * 33 = 1023, then 31
      // * 1023 + actionId = 31713 + actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateQuestionFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }

  public static class ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment implements NavDirections {
    /**
     * Holds only the postText entry, written at construction and replaced only by setPostText.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment(@NonNull String postText) {
      // The annotation alone does not stop a null at runtime, so this check throws
      // IllegalArgumentException before storing.
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postText", postText);
    }

    /**
     * Same null rule as the constructor, so the stored text can never become null.
     */
    @NonNull
    public ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment setPostText(
        @NonNull String postText) {
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postText", postText);
      return this;
    }

    /**
     * The key is always present, so the Bundle always carries postText as a string.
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
     * Non-null by the checks in the constructor and setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostText() {
      return (String) arguments.get("postText");
    }

    @Override
    public int getActionId() {
      return R.id.action_createQuestionFragment_to_createQuestionChooseSpaceFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment that = (ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment) object;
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
      result = 31 * result + (getPostText() != null ? getPostText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateQuestionFragmentToCreateQuestionChooseSpaceFragment(actionId=" + getActionId() + "){"
          + "postText=" + getPostText()
          + "}";
    }
  }
}
