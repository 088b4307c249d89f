/*
 * Holds the two values the quiz-levels screen is opened with: an int quizId and a non-null String
 * quizName. They live in a private map keyed by those exact strings. Instances come from
 * fromBundle or fromSavedStateHandle, which read both keys and throw IllegalArgumentException if
 * either is absent or quizName is null, or from Builder. toBundle and toSavedStateHandle write the
 * same keys back out. The key strings match the ones QuizGamesFragmentDirections puts in its
 * navigation Bundle, so renaming a key on one side alone makes the other side report it as
 * missing.
 */
package com.zenlevia.zenlevia.ui.base.core.quizzes;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class QuizGameLevelsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Every construction path in this class fills both
   * quizId and quizName, and the getters unbox straight from it.
   */
  private final HashMap arguments = new HashMap();

  private QuizGameLevelsFragmentArgs() {
  }

  private QuizGameLevelsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so changing a Builder after build() does not alter the
    // returned instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QuizGameLevelsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizGameLevelsFragmentArgs __result = new QuizGameLevelsFragmentArgs();
    // Set before the first read so that any parcelled contents of the Bundle resolve against this
    // class's own class loader.
    bundle.setClassLoader(QuizGameLevelsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quizId")) {
      int quizId;
      // containsKey is checked first because getInt returns 0 for a missing key, which could not
      // be told apart from a real quizId of 0.
      quizId = bundle.getInt("quizId");
      __result.arguments.put("quizId", quizId);
    } else {
      throw new IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("quizName")) {
      String quizName;
      quizName = bundle.getString("quizName");
      // getString can still yield null when the key is present but mapped to null, so the non-null
      // rule is enforced here rather than in getQuizName.
      if (quizName == null) {
        throw new IllegalArgumentException("Argument \"quizName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quizName", quizName);
    } else {
      throw new IllegalArgumentException("Required argument \"quizName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static QuizGameLevelsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QuizGameLevelsFragmentArgs __result = new QuizGameLevelsFragmentArgs();
    // Applies the same presence and null checks as fromBundle, with the same messages, but reads
    // from a SavedStateHandle and needs no class loader step.
    if (savedStateHandle.contains("quizId")) {
      int quizId;
      quizId = savedStateHandle.<Integer>get("quizId");
      __result.arguments.put("quizId", quizId);
    } else {
      throw new IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("quizName")) {
      String quizName;
      quizName = savedStateHandle.<String>get("quizName");
      if (quizName == null) {
        throw new IllegalArgumentException("Argument \"quizName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quizName", quizName);
    } else {
      throw new IllegalArgumentException("Required argument \"quizName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getQuizId() {
    // Relies on quizId always being stored; every path that creates an instance puts it in the
    // map.
    return (int) arguments.get("quizId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuizName() {
    return (String) arguments.get("quizName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards write a key only if it is stored; both always are here, so the Bundle
    // can be read back by fromBundle without error.
    if (arguments.containsKey("quizId")) {
      int quizId = (int) arguments.get("quizId");
      __result.putInt("quizId", quizId);
    }
    if (arguments.containsKey("quizName")) {
      String quizName = (String) arguments.get("quizName");
      __result.putString("quizName", quizName);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same two keys as toBundle, so fromSavedStateHandle can rebuild an equal instance
    // from the result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("quizId")) {
      int quizId = (int) arguments.get("quizId");
      __result.set("quizId", quizId);
    }
    if (arguments.containsKey("quizName")) {
      String quizName = (String) arguments.get("quizName");
      __result.set("quizName", quizName);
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
    QuizGameLevelsFragmentArgs that = (QuizGameLevelsFragmentArgs)object;
    // Presence of each key is compared before its value, and quizName is compared with equals
    // rather than by reference.
    if (arguments.containsKey("quizId") != that.arguments.containsKey("quizId")) {
      return false;
    }
    if (getQuizId() != that.getQuizId()) {
      return false;
    }
    if (arguments.containsKey("quizName") != that.arguments.containsKey("quizName")) {
      return false;
    }
    if (getQuizName() != null ? !getQuizName().equals(that.getQuizName()) : that.getQuizName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 fold over the same two values equals compares, e.g. quizId 5
    // and quizName "A" give 31*1+5 = 36, then 31*36+65 = 1181.
    result = 31 * result + getQuizId();
    result = 31 * result + (getQuizName() != null ? getQuizName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuizGameLevelsFragmentArgs{"
        + "quizId=" + getQuizId()
        + ", quizName=" + getQuizName()
        + "}";
  }

  /**
   * Mutable builder for creating or adjusting arguments. Setters return this for chaining, and
   * build() hands its map to a new instance that copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QuizGameLevelsFragmentArgs original) {
      // Copies the source map, so edits made through this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int quizId, @NonNull String quizName) {
      this.arguments.put("quizId", quizId);
      if (quizName == null) {
        throw new IllegalArgumentException("Argument \"quizName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quizName", quizName);
    }

    @NonNull
    public QuizGameLevelsFragmentArgs build() {
      QuizGameLevelsFragmentArgs result = new QuizGameLevelsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuizId(int quizId) {
      this.arguments.put("quizId", quizId);
      return this;
    }

    @NonNull
    public Builder setQuizName(@NonNull String quizName) {
      // Rejects null here so build() never produces an instance whose getQuizName breaks its
      // @NonNull promise.
      if (quizName == null) {
        throw new IllegalArgumentException("Argument \"quizName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("quizName", quizName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getQuizId() {
      return (int) arguments.get("quizId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuizName() {
      return (String) arguments.get("quizName");
    }
  }
}
