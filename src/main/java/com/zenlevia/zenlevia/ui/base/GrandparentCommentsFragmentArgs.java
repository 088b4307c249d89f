/*
 * Carries three int navigation arguments: a comment id stored under the key "comment_id", plus
 * questionId and questionAuthorId. Reading from a Bundle or a SavedStateHandle demands all three
 * and throws IllegalArgumentException naming the first missing one. Writing back to either target
 * copies whichever keys the map holds. The nested Builder starts from all three values or from an
 * existing instance, and build copies its map into a new args object. Getters unbox the stored
 * Integers and rely on every key being present.
 */
package com.zenlevia.zenlevia.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GrandparentCommentsFragmentArgs implements NavArgs {
  /**
   * Holds boxed Integers keyed by argument name; the comment id key is snake case while the other
   * two are camel case.
   */
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the static readers, which fill the map themselves.
   */
  @SuppressWarnings("unchecked")
  private GrandparentCommentsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GrandparentCommentsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Takes a copy of the builder's entries, so the builder can keep changing after build.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GrandparentCommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GrandparentCommentsFragmentArgs __result = new GrandparentCommentsFragmentArgs();
    // Sets the class loader before reading, so any unparceling uses the loader of this class.
    bundle.setClassLoader(GrandparentCommentsFragmentArgs.class.getClassLoader());
    // The bundle must use the key "comment_id", not "commentId"; a caller writing the camel-case
    // key hits the missing-argument exception.
    if (bundle.containsKey("comment_id")) {
      int commentId;
      // Reached only after containsKey succeeds, so getInt's default of 0 for absent keys never
      // applies.
      commentId = bundle.getInt("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"comment_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("questionId")) {
      int questionId;
      questionId = bundle.getInt("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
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
  public static GrandparentCommentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GrandparentCommentsFragmentArgs __result = new GrandparentCommentsFragmentArgs();
    if (savedStateHandle.contains("comment_id")) {
      int commentId;
      // A key that is present but mapped to null fails on unboxing into int with
      // NullPointerException, not with the missing-argument message.
      commentId = savedStateHandle.<Integer>get("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"comment_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("questionId")) {
      int questionId;
      questionId = savedStateHandle.<Integer>get("questionId");
      __result.arguments.put("questionId", questionId);
    } else {
      throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
    }
    // Checked last. By now comment_id and questionId are already stored in the partly built
    // result, which is discarded if this check throws.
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
  public int getCommentId() {
    // Looks up the snake-case key; the Java name differs from the stored key.
    return (int) arguments.get("comment_id");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getQuestionId() {
    return (int) arguments.get("questionId");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getQuestionAuthorId() {
    return (int) arguments.get("questionAuthorId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only if present, under the same names the readers expect, so a full
    // toBundle result can be passed back into fromBundle.
    if (arguments.containsKey("comment_id")) {
      int commentId = (int) arguments.get("comment_id");
      __result.putInt("comment_id", commentId);
    }
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.putInt("questionId", questionId);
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
    // Builds a new handle on each call, holding the same keys as the bundle form.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("comment_id")) {
      int commentId = (int) arguments.get("comment_id");
      __result.set("comment_id", commentId);
    }
    if (arguments.containsKey("questionId")) {
      int questionId = (int) arguments.get("questionId");
      __result.set("questionId", questionId);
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
    GrandparentCommentsFragmentArgs that = (GrandparentCommentsFragmentArgs) object;
    // Presence is checked before the value, so a key missing on one side makes the objects
    // unequal.
    if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
      return false;
    }
    if (getCommentId() != that.getCommentId()) {
      return false;
    }
    if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
      return false;
    }
    if (getQuestionId() != that.getQuestionId()) {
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
    // For commentId 3, questionId 5 and questionAuthorId 7 this gives 31*1+3=34, then
    // 31*34+5=1059, then 31*1059+7=32836. Larger values wrap in int arithmetic.
    result = 31 * result + getCommentId();
    result = 31 * result + getQuestionId();
    result = 31 * result + getQuestionAuthorId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the label commentId even though the map stores the value under comment_id.
    return "GrandparentCommentsFragmentArgs{"
        + "commentId=" + getCommentId()
        + ", questionId=" + getQuestionId()
        + ", questionAuthorId=" + getQuestionAuthorId()
        + "}";
  }

  /**
   * Its three-argument constructor fills every key, so args it builds always satisfy the getters.
   */
  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int commentId, int questionId, int questionAuthorId) {
      this.arguments.put("comment_id", commentId);
      this.arguments.put("questionId", questionId);
      this.arguments.put("questionAuthorId", questionAuthorId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GrandparentCommentsFragmentArgs original) {
      // Copies an existing instance's entries, so they can be changed without affecting that
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GrandparentCommentsFragmentArgs build() {
      GrandparentCommentsFragmentArgs result = new GrandparentCommentsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCommentId(int commentId) {
      // Writes under the same "comment_id" key the readers use, replacing any earlier value.
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setQuestionAuthorId(int questionAuthorId) {
      this.arguments.put("questionAuthorId", questionAuthorId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getCommentId() {
      // Unboxes the builder's stored value; both constructors leave this key present.
      return (int) arguments.get("comment_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuestionId() {
      return (int) arguments.get("questionId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getQuestionAuthorId() {
      return (int) arguments.get("questionAuthorId");
    }
  }
}
