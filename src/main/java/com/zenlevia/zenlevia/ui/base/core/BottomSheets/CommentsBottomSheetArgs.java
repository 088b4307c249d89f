/*
 * Carries the two integer arguments, postId and commentId, that a comments bottom sheet receives
 * through the Navigation component. Both values live in one HashMap keyed by argument name.
 * fromBundle and fromSavedStateHandle fill that map from the incoming container and throw if
 * either key is absent. toBundle and toSavedStateHandle write the map back out, and the nested
 * Builder creates or edits a copy. Every path that builds an instance sets both keys, so the
 * getters, equals, hashCode and toString can unbox both values without a null check.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the navigation arguments for CommentsBottomSheet.
 */
public class CommentsBottomSheetArgs implements NavArgs {
  /**
   * Keys are the argument names as strings; values are boxed Integers, cast back to int whenever
   * they are read.
   */
  private final HashMap arguments = new HashMap();

  private CommentsBottomSheetArgs() {
  }

  /**
   * Copies the given map, so setter calls made on a Builder after build() never reach an instance
   * already built.
   */
  private CommentsBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static CommentsBottomSheetArgs fromBundle(Bundle bundle) {
    CommentsBottomSheetArgs __result = new CommentsBottomSheetArgs();
    // Lets the bundle resolve parcelled classes with this app's class loader before any value is
    // read from it.
    bundle.setClassLoader(CommentsBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      int postId;
      // getInt is reached only after containsKey succeeds, so its default of 0 is never returned
      // for a missing key.
      postId = bundle.getInt("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("commentId")) {
      int commentId;
      commentId = bundle.getInt("commentId");
      __result.arguments.put("commentId", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle: both keys are required, a missing one throws
   * IllegalArgumentException naming it, and the stored Integer is unboxed into an int.
   */
  public static CommentsBottomSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CommentsBottomSheetArgs __result = new CommentsBottomSheetArgs();
    if (savedStateHandle.contains("postId")) {
      int postId;
      postId = savedStateHandle.get("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("commentId")) {
      int commentId;
      commentId = savedStateHandle.get("commentId");
      __result.arguments.put("commentId", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPostId() {
    return (int) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getCommentId() {
    return (int) arguments.get("commentId");
  }

  /**
   * Builds a new Bundle on every call; the containsKey guards always pass for instances made
   * through this class, because both keys are set on construction.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.putInt("postId", postId);
    }
    if (arguments.containsKey("commentId")) {
      int commentId = (int) arguments.get("commentId");
      __result.putInt("commentId", commentId);
    }
    return __result;
  }

  /**
   * Returns a new SavedStateHandle that holds the same two entries toBundle would write.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.set("postId", postId);
    }
    if (arguments.containsKey("commentId")) {
      int commentId = (int) arguments.get("commentId");
      __result.set("commentId", commentId);
    }
    return __result;
  }

  /**
   * Two instances are equal only when they have the same class and hold the same postId and the
   * same commentId.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentsBottomSheetArgs that = (CommentsBottomSheetArgs) object;
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != that.getPostId()) {
      return false;
    }
    if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
      return false;
    }
    if (getCommentId() != that.getCommentId()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the two ids with the multiplier 31; for example, postId 2 and commentId 5 give 31 *
   * (31 + 2) + 5 = 1028.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getPostId();
    result = 31 * result + getCommentId();
    return result;
  }

  @Override
  public String toString() {
    return "CommentsBottomSheetArgs{"
        + "postId=" + getPostId()
        + ", commentId=" + getCommentId()
        + "}";
  }

  /**
   * Mutable helper for producing instances; each setter overwrites one key and returns this, so
   * calls can be chained before build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits made here leave that instance
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(CommentsBottomSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets both required keys up front, which keeps every built instance holding both postId and
     * commentId.
     */
    public Builder(int postId, int commentId) {
      this.arguments.put("postId", postId);
      this.arguments.put("commentId", commentId);
    }

    public CommentsBottomSheetArgs build() {
      CommentsBottomSheetArgs result = new CommentsBottomSheetArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setCommentId(int commentId) {
      this.arguments.put("commentId", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      return (int) arguments.get("postId");
    }

    @SuppressWarnings("unchecked")
    public int getCommentId() {
      return (int) arguments.get("commentId");
    }
  }
}
