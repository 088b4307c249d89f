/*
 * Carries the staff post screen's one navigation argument, an int postId, in a raw HashMap keyed
 * by the argument name. fromBundle and fromSavedStateHandle read it in, and toBundle and
 * toSavedStateHandle write it back under the same "postId" key. Builder copies the map so a
 * changed set of args can be built. equals, hashCode and toString all read the value through
 * getPostId.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StaffPostFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; each read casts back with (int), which unboxes the
   * stored Integer.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StaffPostFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StaffPostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StaffPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StaffPostFragmentArgs __result = new StaffPostFragmentArgs();
    // The class loader is set before any value is read so the bundle unparcels its contents with
    // this app's classes.
    bundle.setClassLoader(StaffPostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      int postId;
      // If the key holds a value that is not an int, getInt returns 0 instead of throwing.
      postId = bundle.getInt("postId");
      __result.arguments.put("postId", postId);
    } else {
      // postId has no default, so navigating without it fails here instead of at first use.
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RestrictTo"})
  @NonNull
  public static StaffPostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StaffPostFragmentArgs __result = new StaffPostFragmentArgs();
    if (savedStateHandle.contains("postId")) {
      int postId;
      // get returns the stored object, and assigning it to an int unboxes it, so a null value
      // throws NullPointerException and a non-Integer throws ClassCastException.
      postId = savedStateHandle.get("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPostId() {
    // Every public way to create this class stores postId, because fromBundle and
    // fromSavedStateHandle throw without it, so the key is present here.
    return (int) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes postId under the key fromBundle reads, so fromBundle(args.toBundle()) gives an equal
    // object.
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.putInt("postId", postId);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RestrictTo"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same key as fromSavedStateHandle reads, so the two methods round-trip the value.
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.set("postId", postId);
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
    StaffPostFragmentArgs that = (StaffPostFragmentArgs) object;
    // Presence is compared first, so the getPostId calls below run only when both maps agree on
    // the key.
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != that.getPostId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Only postId feeds the hash, matching equals: postId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getPostId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "StaffPostFragmentArgs{"
        + "postId=" + getPostId()
        + "}";
  }

  /**
   * Builder works on its own copy of the map, so setPostId never changes the args it started from,
   * and build copies the map again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StaffPostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public StaffPostFragmentArgs build() {
      StaffPostFragmentArgs result = new StaffPostFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPostId() {
      return (int) arguments.get("postId");
    }
  }
}
