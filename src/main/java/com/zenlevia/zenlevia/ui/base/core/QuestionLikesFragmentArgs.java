/*
 * Reads the two int arguments of the question likes screen, questionId and likeCount, from either
 * a Bundle or a SavedStateHandle, and converts them back to either form. Both readers throw
 * IllegalArgumentException when a key is missing, so every instance they build holds both values.
 * The Builder offers another way to create or copy instances. The key names match those
 * QuestionFragmentDirections writes for this route.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestionLikesFragmentArgs implements NavArgs {
  /**
   * Private map from key name to boxed Integer, exposed only through the getters and the
   * converters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; only the two readers below use it, and they fill both keys or throw.
   */
  private QuestionLikesFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach the built instance.
   */
  private QuestionLikesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static QuestionLikesFragmentArgs fromBundle(Bundle bundle) {
    QuestionLikesFragmentArgs __result = new QuestionLikesFragmentArgs();
    // Points the bundle at this class's loader before any read, so values that must be unparceled
    // resolve their classes there.
    bundle.setClassLoader(QuestionLikesFragmentArgs.class.getClassLoader());
    // Each key is required. Presence is checked first because getInt would quietly return 0 for a
    // missing key.
    if (bundle.containsKey("questionId")) {
      int questionId;
      questionId = bundle.getInt("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("likeCount")) {
      int likeCount;
      likeCount = bundle.getInt("likeCount");
      __result.arguments.put("likeCount", likeCount);
    } else {
      throw new IllegalArgumentException("Required argument \"likeCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static QuestionLikesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    QuestionLikesFragmentArgs __result = new QuestionLikesFragmentArgs();
    if (savedStateHandle.contains("questionId")) {
      int questionId;
      // get returns the stored object, which the assignment unboxes into an int.
      questionId = savedStateHandle.get("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("likeCount")) {
      int likeCount;
      likeCount = savedStateHandle.get("likeCount");
      __result.arguments.put("likeCount", likeCount);
    } else {
      throw new IllegalArgumentException("Required argument \"likeCount\" is missing and does not have an android:defaultValue");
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

  /**
   * Writes the same keys fromBundle reads, so fromBundle(args.toBundle()) yields an equal
   * instance.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  /**
   * A new SavedStateHandle holding both values, the counterpart to fromSavedStateHandle.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.set("questionId", questionId);
    }
    if (arguments.containsKey("likeCount")) {
      int likeCount = (int) arguments.get("likeCount");
      __result.set("likeCount", likeCount);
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
    // Unlike the direction classes, equality and the hash use only the two arguments, since no
    // action ID is involved.
    QuestionLikesFragmentArgs that = (QuestionLikesFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For questionId 5 and likeCount 2 the result is 31*(31*1+5)+2 = 1118.
    result = 31 * result + getQuestionId();
    result = 31 * result + getLikeCount();
    return result;
  }

  @Override
  public String toString() {
    return "QuestionLikesFragmentArgs{"
        + "questionId=" + getQuestionId()
        + ", likeCount=" + getLikeCount()
        + "}";
  }

  /**
   * Mutable builder for creating or adjusting these arguments without a Bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters here leave the original untouched.
     */
    public Builder(QuestionLikesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int questionId, int likeCount) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("likeCount", likeCount);
    }

    /**
     * Each call returns a new instance holding a snapshot of the current values.
     */
    public QuestionLikesFragmentArgs build() {
      QuestionLikesFragmentArgs result = new QuestionLikesFragmentArgs(arguments);
      return result;
    }

    public Builder setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    public Builder setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }
  }
}
