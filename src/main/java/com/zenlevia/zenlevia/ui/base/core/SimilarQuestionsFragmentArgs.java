/*
 * Carries the one required integer navigation argument, questionId, for a fragment, and converts
 * it between a Bundle, a SavedStateHandle and this typed object. Values live in an untyped map
 * under the same string key used in both containers. The two static readers and Builder are the
 * only ways to create an instance, and each either stores questionId or throws, so the key is
 * always present afterwards.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SimilarQuestionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SimilarQuestionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SimilarQuestionsFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so changing a Builder after build() does not change the built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimilarQuestionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SimilarQuestionsFragmentArgs __result = new SimilarQuestionsFragmentArgs();
    // Set before reading so the bundle can resolve any classes stored in it.
    bundle.setClassLoader(SimilarQuestionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("questionId")) {
      int questionId;
      questionId = bundle.getInt("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      // There is no default value, so a missing key fails here instead of later in getQuestionId.
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RestrictTo"})
  @NonNull
  public static SimilarQuestionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SimilarQuestionsFragmentArgs __result = new SimilarQuestionsFragmentArgs();
    if (savedStateHandle.contains("questionId")) {
      int questionId;
      questionId = savedStateHandle.get("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getQuestionId() {
    // The key is always present, because every way of building an instance stores it.
    return (int) arguments.get("questionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This check always passes for the same reason, so the bundle always gets the value.
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.putInt("questionId", questionId);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RestrictTo"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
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
    SimilarQuestionsFragmentArgs that = (SimilarQuestionsFragmentArgs) object;
    // Compares whether each side has the key before comparing values, which also keeps
    // getQuestionId off a missing entry.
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
    // With questionId 5 the result is 31 * 1 + 5 = 36, so equal objects give equal hashes.
    result = 31 * result + getQuestionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SimilarQuestionsFragmentArgs{"
        + "questionId=" + getQuestionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SimilarQuestionsFragmentArgs original) {
      // Copies the map of an existing instance, so changes made through this Builder leave that
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int questionId) {
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public SimilarQuestionsFragmentArgs build() {
      SimilarQuestionsFragmentArgs result = new SimilarQuestionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }
  }
}
