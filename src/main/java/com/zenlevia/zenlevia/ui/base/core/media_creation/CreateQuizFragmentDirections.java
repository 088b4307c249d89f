/*
 * Builds typed navigation requests from the quiz-creation screen. One goes to the post
 * space-choosing step with the entered text, and one goes to a question screen with an id and
 * optional comment id. Each factory returns a NavDirections whose arguments live in a private
 * HashMap, may be overwritten through chained setters and are copied into a fresh Bundle by
 * getArguments. The action id is a fixed resource per class. Equality and hashing combine the map
 * values with that action id.
 */
package com.zenlevia.zenlevia.ui.base.core.media_creation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class CreateQuizFragmentDirections {
  /**
   * Private constructor; the class only exposes static factory methods.
   */
  private CreateQuizFragmentDirections() {
  }

  /**
   * Null postText is refused with IllegalArgumentException by the constructor it calls.
   */
  @NonNull
  public static ActionCreateQuizFragmentToCreatePostChooseSpaceFragment actionCreateQuizFragmentToCreatePostChooseSpaceFragment(
      @NonNull String postText) {
    return new ActionCreateQuizFragmentToCreatePostChooseSpaceFragment(postText);
  }

  /**
   * commentId may be null; questionId has no range check.
   */
  @NonNull
  public static ActionCreateQuizFragmentToQuestionFragment actionCreateQuizFragmentToQuestionFragment(
      int questionId, @Nullable String commentId) {
    return new ActionCreateQuizFragmentToQuestionFragment(questionId, commentId);
  }

  public static class ActionCreateQuizFragmentToCreatePostChooseSpaceFragment implements NavDirections {
    /**
     * Argument store keyed by name; entries are only added or replaced, never removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateQuizFragmentToCreatePostChooseSpaceFragment(@NonNull String postText) {
      // Runtime guard because @NonNull is only an annotation; a null aborts construction with
      // IllegalArgumentException.
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postText", postText);
    }

    /**
     * Replaces the text under the same null rule and returns this for chaining.
     */
    @NonNull
    public ActionCreateQuizFragmentToCreatePostChooseSpaceFragment setPostText(
        @NonNull String postText) {
      if (postText == null) {
        throw new IllegalArgumentException("Argument \"postText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("postText", postText);
      return this;
    }

    /**
     * Each call makes a new Bundle, so later changes to the object or to the Bundle do not affect
     * one another.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPostText() {
      return (String) arguments.get("postText");
    }

    @Override
    public int getActionId() {
      return R.id.action_createQuizFragment_to_createPostChooseSpaceFragment;
    }

    /**
     * Key presence, then null-aware text equality, then action id must all match for true.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateQuizFragmentToCreatePostChooseSpaceFragment that = (ActionCreateQuizFragmentToCreatePostChooseSpaceFragment) object;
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
      // Example: postText "c" hashes to 99, so 31 + 99 = 130 here, then 31 * 130 + actionId = 4030
      // + actionId.
      result = 31 * result + (getPostText() != null ? getPostText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateQuizFragmentToCreatePostChooseSpaceFragment(actionId=" + getActionId() + "){"
          + "postText=" + getPostText()
          + "}";
    }
  }

  public static class ActionCreateQuizFragmentToQuestionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always written here, even when commentId is null.
     */
    private ActionCreateQuizFragmentToQuestionFragment(int questionId, @Nullable String commentId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("commentId", commentId);
    }

    @NonNull
    public ActionCreateQuizFragmentToQuestionFragment setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    /**
     * Accepts null, which later reaches the Bundle as a present key with a null value.
     */
    @NonNull
    public ActionCreateQuizFragmentToQuestionFragment setCommentId(@Nullable String commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("questionId")) {
        // Unboxing cannot meet null, because only int values are ever stored under this key.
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
     * Depends on questionId having been stored by the constructor; a missing entry would make
     * unboxing throw NullPointerException.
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
      return R.id.action_createQuizFragment_to_questionFragment;
    }

    /**
     * Matches questionId by int comparison and commentId by null-aware equals, each after its
     * key-presence check, then compares action ids.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateQuizFragmentToQuestionFragment that = (ActionCreateQuizFragmentToQuestionFragment) object;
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
      // Example: questionId 3 and a null commentId give 31 + 3 = 34, then 31 * 34 + 0 = 1054, then
      // 31 * 1054 + actionId = 32674 + actionId.
      result = 31 * result + getQuestionId();
      result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null commentId is printed as the text null by string concatenation.
      return "ActionCreateQuizFragmentToQuestionFragment(actionId=" + getActionId() + "){"
          + "questionId=" + getQuestionId()
          + ", commentId=" + getCommentId()
          + "}";
    }
  }
}
