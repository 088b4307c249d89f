/*
 * Carries the one required integer argument, questionId, for a navigation destination, stored in
 * an untyped map under that key. Values come in through fromBundle, fromSavedStateHandle or the
 * Builder, and go out through toBundle, toSavedStateHandle or getQuestionId. Every path uses the
 * same "questionId" key, so what one writer stores a reader can take back. Both static readers
 * throw when the key is absent, so instances made by them always hold the value.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportQuestionFragmentArgs implements NavArgs {
  /**
   * The single store every accessor reads and writes; the int values are kept boxed as Integer
   * objects and unboxed by an int cast on the way out.
   */
  private final HashMap arguments = new HashMap();

  private ReportQuestionFragmentArgs() {
  }

  /**
   * Copies the entries, so later calls to the Builder's setter leave an already built instance
   * unchanged.
   */
  private ReportQuestionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportQuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportQuestionFragmentArgs __result = new ReportQuestionFragmentArgs();
    // Sets the class loader before any key is looked up, so unparcelling the bundle uses this
    // app's classes.
    bundle.setClassLoader(ReportQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("questionId")) {
      int questionId;
      // The key is known to be present here; getInt still returns 0 if the stored value is not an
      // int.
      questionId = bundle.getInt("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportQuestionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportQuestionFragmentArgs __result = new ReportQuestionFragmentArgs();
    if (savedStateHandle.contains("questionId")) {
      int questionId;
      // Assigning the Object result to an int unboxes it, so a stored null throws
      // NullPointerException and a non-Integer throws ClassCastException.
      questionId = savedStateHandle.get("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getQuestionId() {
    // With no entry, get returns null and the unboxing cast throws NullPointerException; instances
    // made by the readers or the Builder's int constructor always have the entry.
    return (int) arguments.get("questionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an object lacking it produces an empty Bundle,
    // which fromBundle would then reject.
    if (arguments.containsKey("questionId")) {
      int questionId;
      questionId = (int) arguments.get("questionId");
      __result.putInt("questionId", questionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionId")) {
      int questionId;
      questionId = (int) arguments.get("questionId");
      __result.set("questionId", questionId);
    }
    return __result;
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
    ReportQuestionFragmentArgs that = (ReportQuestionFragmentArgs) object;
    // Presence is compared first, so two objects differ if only one holds the key, before any
    // values are read.
    if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
      return false;
    }
    if (getQuestionId() != that.getQuestionId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, questionId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getQuestionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // For example, questionId 7 prints as ReportQuestionFragmentArgs{questionId=7}.
    return "ReportQuestionFragmentArgs{"
        + "questionId=" + getQuestionId()
        + "}";
  }

  /**
   * Mutable staging map; build passes it to the private constructor, which copies it, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, leaving the original untouched.
     */
    public Builder(@NonNull ReportQuestionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ReportQuestionFragmentArgs build() {
      ReportQuestionFragmentArgs result = new ReportQuestionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuestionId(int questionId) {
      // Replaces any earlier value and returns this builder so calls can be chained.
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }
  }
}
