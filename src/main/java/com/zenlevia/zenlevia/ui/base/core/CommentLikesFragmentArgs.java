/*
 * Reads and writes the two integer arguments, commentId and likeCount, that the comment-likes
 * screen receives. fromBundle and fromSavedStateHandle fill a private map and throw
 * IllegalArgumentException when either key is absent. toBundle and toSavedStateHandle write the
 * same two keys back out. Builder starts from explicit values or from an existing instance and
 * builds a new instance with its own copy of the map.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentLikesFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed argument values; getters unbox them, so each key must hold a non-null
   * Integer.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which fill both keys or throw before returning.
   */
  private CommentLikesFragmentArgs() {
  }

  private CommentLikesFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder do not change an instance it
    // has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentLikesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommentLikesFragmentArgs __result = new CommentLikesFragmentArgs();
    // The class loader is set before the first read so the Bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(CommentLikesFragmentArgs.class.getClassLoader());
    // commentId is checked first, so a bundle lacking both keys reports commentId in the
    // exception.
    if (bundle.containsKey("commentId")) {
      int commentId;
      // getInt reads the value only after containsKey has confirmed the key exists.
      commentId = bundle.getInt("commentId");
      __result.arguments.put("commentId", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue");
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentLikesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CommentLikesFragmentArgs __result = new CommentLikesFragmentArgs();
    if (savedStateHandle.contains("commentId")) {
      int commentId;
      // get returns the stored object, which is unboxed into an int, so a present key must hold a
      // non-null Integer.
      commentId = savedStateHandle.get("commentId");
      __result.arguments.put("commentId", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue");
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
  public int getCommentId() {
    return (int) arguments.get("commentId");
  }

  @SuppressWarnings("unchecked")
  public int getLikeCount() {
    return (int) arguments.get("likeCount");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present after a successful fromBundle, fromSavedStateHandle or build, so
    // both ints are written.
    if (arguments.containsKey("commentId")) {
      int commentId = (int) arguments.get("commentId");
      __result.putInt("commentId", commentId);
    }
    if (arguments.containsKey("likeCount")) {
      int likeCount = (int) arguments.get("likeCount");
      __result.putInt("likeCount", likeCount);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle holding only these two keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("commentId")) {
      int commentId = (int) arguments.get("commentId");
      __result.set("commentId", commentId);
    }
    if (arguments.containsKey("likeCount")) {
      int likeCount = (int) arguments.get("likeCount");
      __result.set("likeCount", likeCount);
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentLikesFragmentArgs that = (CommentLikesFragmentArgs) object;
    if (arguments.containsKey("commentId") != that.arguments.containsKey("commentId")) {
      return false;
    }
    // Values are compared only after both sides agree on key presence.
    if (getCommentId() != that.getCommentId()) {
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
    // Example: commentId 10 and likeCount 3 give 31 + 10 = 41, then 41 * 31 + 3 = 1274; unlike the
    // navigation actions, no action id is mixed in.
    result = 31 * result + getCommentId();
    result = 31 * result + getLikeCount();
    return result;
  }

  @Override
  public String toString() {
    return "CommentLikesFragmentArgs{"
        + "commentId=" + getCommentId()
        + ", likeCount=" + getLikeCount()
        + "}";
  }

  /**
   * Mutable helper for creating or changing args without a Bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CommentLikesFragmentArgs original) {
      // Copies the original's entries, so editing this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int commentId, int likeCount) {
      this.arguments.put("commentId", commentId);
      this.arguments.put("likeCount", likeCount);
    }

    @NonNull
    public CommentLikesFragmentArgs build() {
      // Each build call creates a separate instance holding a copy of the map at that moment.
      CommentLikesFragmentArgs result = new CommentLikesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCommentId(int commentId) {
      // Replaces commentId and returns this so calls can be chained before build.
      this.arguments.put("commentId", commentId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLikeCount(int likeCount) {
      this.arguments.put("likeCount", likeCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCommentId() {
      return (int) arguments.get("commentId");
    }

    @SuppressWarnings("unchecked")
    public int getLikeCount() {
      return (int) arguments.get("likeCount");
    }
  }
}
