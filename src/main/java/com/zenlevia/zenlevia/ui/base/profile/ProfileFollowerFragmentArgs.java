/*
 * Holds the follower screen's two int arguments, profileId and followerCount, in a raw HashMap
 * keyed by their names. An instance comes from fromBundle, from fromSavedStateHandle or from
 * Builder. The two readers throw when either key is absent, and both Builder constructors put both
 * keys, so every instance reached through these paths carries both. toBundle and
 * toSavedStateHandle write the same keys back, so reading their output gives an equal object.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFollowerFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Integer. The getters unbox it with an (int) cast, which
   * throws NullPointerException if the key were absent.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFollowerFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder's own map do not reach this instance.
   */
  private ProfileFollowerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileFollowerFragmentArgs fromBundle(Bundle bundle) {
    ProfileFollowerFragmentArgs __result = new ProfileFollowerFragmentArgs();
    // Set before any read so that any value needing unparceling resolves against this class's
    // loader; both values here are plain ints.
    bundle.setClassLoader(ProfileFollowerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileId")) {
      int profileId;
      profileId = bundle.getInt("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      // Keys are checked in order, so a bundle missing both reports profileId first.
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("followerCount")) {
      int followerCount;
      followerCount = bundle.getInt("followerCount");
      __result.arguments.put("followerCount", followerCount);
    } else {
      throw new IllegalArgumentException("Required argument \"followerCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileFollowerFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProfileFollowerFragmentArgs __result = new ProfileFollowerFragmentArgs();
    if (savedStateHandle.contains("profileId")) {
      int profileId;
      // The generic value is unboxed into an int here. A key that is present but holds null throws
      // NullPointerException, and a value that is not an Integer throws ClassCastException.
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("followerCount")) {
      int followerCount;
      followerCount = savedStateHandle.get("followerCount");
      __result.arguments.put("followerCount", followerCount);
    } else {
      throw new IllegalArgumentException("Required argument \"followerCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  public int getFollowerCount() {
    return (int) arguments.get("followerCount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built through the shown factories and Builder, since each of them
    // puts both keys.
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __result.putInt("profileId", profileId);
    }
    if (arguments.containsKey("followerCount")) {
      int followerCount = (int) arguments.get("followerCount");
      __result.putInt("followerCount", followerCount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __result.set("profileId", profileId);
    }
    if (arguments.containsKey("followerCount")) {
      int followerCount = (int) arguments.get("followerCount");
      __result.set("followerCount", followerCount);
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
    ProfileFollowerFragmentArgs that = (ProfileFollowerFragmentArgs) object;
    // For each field, presence must match on both sides, then the unboxed values must be equal;
    // profileId is compared before followerCount.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != that.getProfileId()) {
      return false;
    }
    if (arguments.containsKey("followerCount") != that.arguments.containsKey("followerCount")) {
      return false;
    }
    if (getFollowerCount() != that.getFollowerCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: profileId 5 and followerCount 2 give 31 * (31 + 5) + 2 = 1118. Both fields feed in,
    // so objects that are equal also hash alike.
    result = 31 * result + getProfileId();
    result = 31 * result + getFollowerCount();
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it prints the unboxed values.
    return "ProfileFollowerFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", followerCount=" + getFollowerCount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes both values up front, matching the checks in fromBundle, so build never yields an
     * instance that lacks a key.
     */
    public Builder(int profileId, int followerCount) {
      this.arguments.put("profileId", profileId);
      this.arguments.put("followerCount", followerCount);
    }

    public Builder(ProfileFollowerFragmentArgs original) {
      // Starts from a copy of the original's map, so setters on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes a new instance with its own copy of the current map, so the Builder can be
     * changed and built again afterwards.
     */
    public ProfileFollowerFragmentArgs build() {
      ProfileFollowerFragmentArgs result = new ProfileFollowerFragmentArgs(arguments);
      return result;
    }

    public Builder setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    public Builder setFollowerCount(int followerCount) {
      this.arguments.put("followerCount", followerCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public int getFollowerCount() {
      return (int) arguments.get("followerCount");
    }
  }
}
