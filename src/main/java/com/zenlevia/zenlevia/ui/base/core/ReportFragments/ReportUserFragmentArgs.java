/*
 * Carries the one required integer argument, targetId, for a navigation destination, stored in an
 * untyped map under that key. Bundle, SavedStateHandle and Builder paths all write and read the
 * same "targetId" key, so values move between them unchanged. Both static readers throw
 * IllegalArgumentException when the key is absent, so instances made by them always hold the
 * value.
 */
package com.zenlevia.zenlevia.ui.base.core.ReportFragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportUserFragmentArgs implements NavArgs {
  /**
   * Shared store for every accessor; targetId is kept boxed as an Integer and unboxed by an int
   * cast when read.
   */
  private final HashMap arguments = new HashMap();

  private ReportUserFragmentArgs() {
  }

  private ReportUserFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder that produced this map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportUserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportUserFragmentArgs __result = new ReportUserFragmentArgs();
    // Sets the class loader before any key is looked up, so unparcelling the bundle uses this
    // app's classes.
    bundle.setClassLoader(ReportUserFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("targetId")) {
      int targetId;
      targetId = bundle.getInt("targetId");
      __result.arguments.put("targetId", targetId);
    } else {
      throw new IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportUserFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportUserFragmentArgs __result = new ReportUserFragmentArgs();
    if (savedStateHandle.contains("targetId")) {
      int targetId;
      // Unboxing the stored Object throws NullPointerException for a stored null and
      // ClassCastException for a non-Integer.
      targetId = savedStateHandle.get("targetId");
      __result.arguments.put("targetId", targetId);
    } else {
      throw new IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTargetId() {
    // A missing entry makes get return null, and the unboxing cast then throws
    // NullPointerException.
    return (int) arguments.get("targetId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present; an empty result would make fromBundle throw.
    if (arguments.containsKey("targetId")) {
      int targetId;
      targetId = (int) arguments.get("targetId");
      __result.putInt("targetId", targetId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("targetId")) {
      int targetId;
      targetId = (int) arguments.get("targetId");
      __result.set("targetId", targetId);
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
    ReportUserFragmentArgs that = (ReportUserFragmentArgs) object;
    // Objects differ if only one holds the key; values are compared only when both do.
    if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
      return false;
    }
    if (getTargetId() != that.getTargetId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, targetId 42 gives 31 * 1 + 42 = 73.
    result = 31 * result + getTargetId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ReportUserFragmentArgs{"
        + "targetId=" + getTargetId()
        + "}";
  }

  /**
   * Mutable staging map that build copies into a new instance, so further setter calls do not
   * change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ReportUserFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int targetId) {
      this.arguments.put("targetId", targetId);
    }

    @NonNull
    public ReportUserFragmentArgs build() {
      ReportUserFragmentArgs result = new ReportUserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTargetId(int targetId) {
      // Replaces any earlier value and returns this builder for chaining.
      this.arguments.put("targetId", targetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTargetId() {
      return (int) arguments.get("targetId");
    }
  }
}
