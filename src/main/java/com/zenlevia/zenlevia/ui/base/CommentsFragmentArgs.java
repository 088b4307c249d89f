/*
 * Carries three int navigation arguments, questionId, numComments and questionAuthorId, in a raw
 * HashMap keyed by those names. fromBundle and fromSavedStateHandle read all three and throw
 * IllegalArgumentException if any is absent. The nested Builder takes all three in its
 * constructor. toBundle and toSavedStateHandle write them back under the same keys. Getters unbox
 * the map values, so they rely on every key being present, which both read paths and the Builder
 * ensure. equals, hashCode and toString compare, mix and print the three values in a fixed order.
 */
package com.zenlevia.zenlevia.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentsFragmentArgs implements NavArgs {
  /**
   * Holds boxed Integer values keyed by argument name; the raw type is why most members suppress
   * unchecked warnings.
   */
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves.
   */
  @SuppressWarnings("unchecked")
  private CommentsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on that builder do not change args that were
   * already built.
   */
  @SuppressWarnings("unchecked")
  private CommentsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommentsFragmentArgs __result = new CommentsFragmentArgs();
    // Sets the class loader before any read, so the bundle unparcels its contents with the loader
    // that loaded this class.
    bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
    // Keys are checked in the order questionId, numComments, questionAuthorId; the first missing
    // one stops parsing, and its name appears in the message.
    if (bundle.containsKey("questionId")) {
      int questionId;
      // Reached only after containsKey succeeds, so getInt's default of 0 for a missing key never
      // applies here.
      questionId = bundle.getInt("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("numComments")) {
      int numComments;
      numComments = bundle.getInt("numComments");
      __result.arguments.put("numComments", numComments);
    } else {
      throw new IllegalArgumentException("Required argument \"numComments\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("questionAuthorId")) {
      int questionAuthorId;
      questionAuthorId = bundle.getInt("questionAuthorId");
      __result.arguments.put("questionAuthorId", questionAuthorId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionAuthorId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CommentsFragmentArgs __result = new CommentsFragmentArgs();
    if (savedStateHandle.contains("questionId")) {
      int questionId;
      // A key that is present but holds null fails when the Integer is unboxed into int, with a
      // NullPointerException rather than the missing-argument message.
      questionId = savedStateHandle.<Integer>get("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("numComments")) {
      int numComments;
      numComments = savedStateHandle.<Integer>get("numComments");
      __result.arguments.put("numComments", numComments);
    } else {
      throw new IllegalArgumentException("Required argument \"numComments\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("questionAuthorId")) {
      int questionAuthorId;
      questionAuthorId = savedStateHandle.<Integer>get("questionAuthorId");
      __result.arguments.put("questionAuthorId", questionAuthorId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionAuthorId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getQuestionId() {
    // The cast unboxes the stored Integer; a missing key would throw NullPointerException, which
    // the factories and the Builder rule out.
    return (int) arguments.get("questionId");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getNumComments() {
    return (int) arguments.get("numComments");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getQuestionAuthorId() {
    return (int) arguments.get("questionAuthorId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so a map lacking a key yields a bundle lacking it too,
    // instead of a written default.
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.putInt("questionId", questionId);
    }
    if (arguments.containsKey("numComments")) {
      int numComments = (int) arguments.get("numComments");
      __result.putInt("numComments", numComments);
    }
    if (arguments.containsKey("questionAuthorId")) {
      int questionAuthorId = (int) arguments.get("questionAuthorId");
      __result.putInt("questionAuthorId", questionAuthorId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.set("questionId", questionId);
    }
    if (arguments.containsKey("numComments")) {
      int numComments = (int) arguments.get("numComments");
      __result.set("numComments", numComments);
    }
    if (arguments.containsKey("questionAuthorId")) {
      int questionAuthorId = (int) arguments.get("questionAuthorId");
      __result.set("questionAuthorId", questionAuthorId);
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
    CommentsFragmentArgs that = (CommentsFragmentArgs) object;
    // Presence is compared before the value, so one side lacking a key differs from the other side
    // having it.
    if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
      return false;
    }
    if (getQuestionId() != that.getQuestionId()) {
      return false;
    }
    if (arguments.containsKey("numComments") != that.arguments.containsKey("numComments")) {
      return false;
    }
    if (getNumComments() != that.getNumComments()) {
      return false;
    }
    if (arguments.containsKey("questionAuthorId") != that.arguments.containsKey("questionAuthorId")) {
      return false;
    }
    if (getQuestionAuthorId() != that.getQuestionAuthorId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses a 31-based mix. For questionId 5, numComments 2 and questionAuthorId 7 it gives
    // 31*1+5=36, then 31*36+2=1118, then 31*1118+7=34665. Larger inputs wrap silently in int
    // arithmetic.
    result = 31 * result + getQuestionId();
    result = 31 * result + getNumComments();
    result = 31 * result + getQuestionAuthorId();
    return result;
  }

  @Override
  public String toString() {
    return "CommentsFragmentArgs{"
        + "questionId=" + getQuestionId()
        + ", numComments=" + getNumComments()
        + ", questionAuthorId=" + getQuestionAuthorId()
        + "}";
  }

  /**
   * Requires all three values up front, so any args it builds have every key and the getters never
   * hit a missing entry.
   */
  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int questionId, int numComments, int questionAuthorId) {
      this.arguments.put("questionId", questionId);
      this.arguments.put("numComments", numComments);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CommentsFragmentArgs original) {
      // Copies the map of an existing instance, so the copy can be altered without touching the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommentsFragmentArgs build() {
      CommentsFragmentArgs result = new CommentsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNumComments(int numComments) {
      this.arguments.put("numComments", numComments);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getNumComments() {
      return (int) arguments.get("numComments");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }
  }
}
