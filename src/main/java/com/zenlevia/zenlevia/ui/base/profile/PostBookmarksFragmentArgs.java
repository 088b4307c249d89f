/*
 * Holds the three arguments of the post bookmarks screen: bookmark category id, bookmark name and
 * profile id. It reads them from a Bundle or SavedStateHandle, or builds them through the nested
 * Builder, and stores them in a private map keyed by argument name. Every key is required and the
 * name must not be null, so each instance holds all three entries. The getters, equals, hashCode
 * and toString unbox or cast those entries without further checks, and toBundle writes back the
 * keys that fromBundle reads.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PostBookmarksFragmentArgs implements NavArgs {
  /**
   * Keys are the exact argument names, and a Bundle must use these spellings to be accepted.
   */
  private final HashMap arguments = new HashMap();

  private PostBookmarksFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PostBookmarksFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PostBookmarksFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostBookmarksFragmentArgs __result = new PostBookmarksFragmentArgs();
    // Set before any read so that values unparcelled from this bundle resolve against the app's
    // own classes.
    bundle.setClassLoader(PostBookmarksFragmentArgs.class.getClassLoader());
    // Keys are checked in the order bookmarkCategoryId, bookmarkName, profileId, and the first
    // missing one ends parsing with IllegalArgumentException.
    if (bundle.containsKey("bookmarkCategoryId")) {
      int bookmarkCategoryId;
      // Bundle.getInt yields 0 for a value of the wrong type, so such an entry is accepted as 0.
      bookmarkCategoryId = bundle.getInt("bookmarkCategoryId");
      __result.arguments.put("bookmarkCategoryId", bookmarkCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmarkCategoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bookmarkName")) {
      String bookmarkName;
      // getString returns null for a stored null or a non-String value, and both are rejected just
      // below.
      bookmarkName = bundle.getString("bookmarkName");
      if (bookmarkName == null) {
        throw new IllegalArgumentException("Argument \"bookmarkName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkName", bookmarkName);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmarkName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("profileId")) {
      int profileId;
      profileId = bundle.getInt("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static PostBookmarksFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PostBookmarksFragmentArgs __result = new PostBookmarksFragmentArgs();
    if (savedStateHandle.contains("bookmarkCategoryId")) {
      int bookmarkCategoryId;
      // The generic get is typed as Integer by this assignment and unboxed to int.
      bookmarkCategoryId = savedStateHandle.get("bookmarkCategoryId");
      __result.arguments.put("bookmarkCategoryId", bookmarkCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmarkCategoryId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bookmarkName")) {
      String bookmarkName;
      // Typed as String by this assignment, so a value of another type fails with
      // ClassCastException before the null check.
      bookmarkName = savedStateHandle.get("bookmarkName");
      if (bookmarkName == null) {
        throw new IllegalArgumentException("Argument \"bookmarkName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bookmarkName", bookmarkName);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmarkName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("profileId")) {
      int profileId;
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getBookmarkCategoryId() {
    return (int) arguments.get("bookmarkCategoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookmarkName() {
    // Never null in practice, because every path that stores the name rejects null first.
    return (String) arguments.get("bookmarkName");
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Each containsKey test passes for every existing instance, so the bundle always holds all
    // three keys.
    if (arguments.containsKey("bookmarkCategoryId")) {
      int bookmarkCategoryId = (int) arguments.get("bookmarkCategoryId");
      __outBundle.putInt("bookmarkCategoryId", bookmarkCategoryId);
    }
    if (arguments.containsKey("bookmarkName")) {
      String bookmarkName = (String) arguments.get("bookmarkName");
      __outBundle.putString("bookmarkName", bookmarkName);
    }
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __outBundle.putInt("profileId", profileId);
    }
    return __outBundle;
  }

  @RequiresApi(Build.VERSION_CODES.M)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Marked as needing API level 23 or higher, like fromSavedStateHandle.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("bookmarkCategoryId")) {
      int bookmarkCategoryId = (int) arguments.get("bookmarkCategoryId");
      __outSavedStateHandle.set("bookmarkCategoryId", bookmarkCategoryId);
    }
    if (arguments.containsKey("bookmarkName")) {
      String bookmarkName = (String) arguments.get("bookmarkName");
      __outSavedStateHandle.set("bookmarkName", bookmarkName);
    }
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __outSavedStateHandle.set("profileId", profileId);
    }
    return __outSavedStateHandle;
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
    PostBookmarksFragmentArgs that = (PostBookmarksFragmentArgs) object;
    // Each field is compared by key presence first and then by value, in declaration order, and
    // the first mismatch returns false.
    if (arguments.containsKey("bookmarkCategoryId") != that.arguments.containsKey("bookmarkCategoryId")) {
      return false;
    }
    if (getBookmarkCategoryId() != that.getBookmarkCategoryId()) {
      return false;
    }
    if (arguments.containsKey("bookmarkName") != that.arguments.containsKey("bookmarkName")) {
      return false;
    }
    // The name is compared by content, so equal strings held in separate objects still match.
    if (getBookmarkName() != null ? !getBookmarkName().equals(that.getBookmarkName()) : that.getBookmarkName() != null) {
      return false;
    }
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != that.getProfileId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields in order with multiplier 31, and overflow wraps; for example, category
    // 2, name "a" (hash 97) and profile 5 give 33, then 1120, then 34725.
    result = 31 * result + getBookmarkCategoryId();
    result = 31 * result + (getBookmarkName() != null ? getBookmarkName().hashCode() : 0);
    result = 31 * result + getProfileId();
    return result;
  }

  @Override
  public String toString() {
    return "PostBookmarksFragmentArgs{"
        + "bookmarkCategoryId=" + getBookmarkCategoryId()
        + ", bookmarkName=" + getBookmarkName()
        + ", profileId=" + getProfileId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PostBookmarksFragmentArgs original) {
      // putAll copies the entries, so changing this builder never touches original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int bookmarkCategoryId, @NonNull String bookmarkName, int profileId) {
      this.arguments.put("bookmarkCategoryId", bookmarkCategoryId);
      if (bookmarkName == null) {
        throw new IllegalArgumentException("Argument \"bookmarkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkName", bookmarkName);
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public PostBookmarksFragmentArgs build() {
      // The private constructor copies the map, so args built earlier do not change when this
      // builder is edited later.
      PostBookmarksFragmentArgs result = new PostBookmarksFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookmarkCategoryId(int bookmarkCategoryId) {
      this.arguments.put("bookmarkCategoryId", bookmarkCategoryId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookmarkName(@NonNull String bookmarkName) {
      // A null name is rejected before the put, so the previous name is kept.
      if (bookmarkName == null) {
        throw new IllegalArgumentException("Argument \"bookmarkName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bookmarkName", bookmarkName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getBookmarkCategoryId() {
      return (int) arguments.get("bookmarkCategoryId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBookmarkName() {
      return (String) arguments.get("bookmarkName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }
  }
}
