/*
 * Holds the question screen's two arguments, questionId and commentId, in a private map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * require both keys to be present and throw IllegalArgumentException otherwise. toBundle and
 * toSavedStateHandle write back whatever keys the map holds. The nested Builder creates or copies
 * a set of arguments and lets callers change them before building an instance, which itself has no
 * setters.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestionFragmentArgs implements NavArgs {
  /**
   * Map from argument name to boxed value. Instances from fromBundle, fromSavedStateHandle or
   * build always hold both keys.
   */
  private final HashMap arguments = new HashMap();

  private QuestionFragmentArgs() {
  }

  private QuestionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not reach an instance it already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuestionFragmentArgs __result = new QuestionFragmentArgs();
    // Sets the loader before any value is read, so unparcelling resolves classes through this
    // app's class loader.
    bundle.setClassLoader(QuestionFragmentArgs.class.getClassLoader());
    // A missing questionId is an error, not a default of 0. A present key is read with getInt.
    if (bundle.containsKey("questionId")) {
      int questionId;
      questionId = bundle.getInt("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    // Only presence is required: a key holding null yields a null commentId and no exception.
    if (bundle.containsKey("commentId")) {
      String commentId;
      commentId = bundle.getString("commentId");
      __result.arguments.put("commentId", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    QuestionFragmentArgs __result = new QuestionFragmentArgs();
    if (savedStateHandle.contains("questionId")) {
      int questionId;
      // The handle returns a boxed value, which is unboxed into the int local.
      questionId = savedStateHandle.get("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("commentId")) {
      String commentId;
      // A null stored under commentId is accepted, as in fromBundle.
      commentId = savedStateHandle.get("commentId");
      __result.arguments.put("commentId", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getQuestionId() {
    return (int) arguments.get("questionId");
  }

  @SuppressWarnings("unchecked")
  public String getCommentId() {
    return (String) arguments.get("commentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only if present; instances made by the factories always have both.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle holding the same keys, the inverse of fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.set("questionId", questionId);
    }
    if (arguments.containsKey("commentId")) {
      String commentId = (String) arguments.get("commentId");
      __result.set("commentId", commentId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuestionFragmentArgs that = (QuestionFragmentArgs) object;
    if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
      return false;
    }
    if (getQuestionId() != that.getQuestionId()) {
      return false;
    }
    if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
      return false;
    }
    // Null-safe comparison: two null commentIds are equal.
    if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For questionId 7 and a null commentId: 31*1+7 = 38, then 38*31+0 = 1178. The action id is
    // not part of these arguments.
    result = 31 * result + getQuestionId();
    result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuestionFragmentArgs{"
        + "questionId=" + getQuestionId()
        + ", commentId=" + getCommentId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required up front, matching the keys that fromBundle insists on.
     */
    public Builder(int questionId, String commentId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("commentId", commentId);
    }

    public Builder(@NonNull QuestionFragmentArgs original) {
      // Copies the entries of an existing instance. The values are Integer and String, which
      // cannot change, so sharing them is harmless.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public QuestionFragmentArgs build() {
      // The private constructor copies this map, so the Builder can be changed and reused after
      // build without altering earlier results.
      QuestionFragmentArgs result = new QuestionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @NonNull
    public Builder setCommentId(String commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    public int getQuestionId() {
      // Reads back the current value, including one changed by setQuestionId.
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public String getCommentId() {
      return (String) arguments.get("commentId");
    }
  }
}
