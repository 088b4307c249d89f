/*
 * Holds the following screen's two int arguments, profileId and followingCount, as boxed values in
 * a name-keyed HashMap. An instance is produced by fromBundle or fromSavedStateHandle, which throw
 * on a missing key, or by Builder, whose constructors supply both keys, so each instance obtained
 * these ways has both. toBundle and toSavedStateHandle write the same keys back, so converting out
 * and reading back in gives an equal object.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFollowingFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed. The getters cast them back to int, and that cast would throw
   * NullPointerException for an absent key.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFollowingFragmentArgs() {
  }

  /**
   * Takes a copy of the Builder's entries, so this instance stays fixed when the Builder is
   * changed later.
   */
  private ProfileFollowingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileFollowingFragmentArgs fromBundle(Bundle bundle) {
    ProfileFollowingFragmentArgs __result = new ProfileFollowingFragmentArgs();
    // Applied before reading so that any parceled value resolves with this class's loader; the
    // values read here are ints.
    bundle.setClassLoader(ProfileFollowingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileId")) {
      int profileId;
      profileId = bundle.getInt("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("followingCount")) {
      int followingCount;
      followingCount = bundle.getInt("followingCount");
      __result.arguments.put("followingCount", followingCount);
    } else {
      // Checked after profileId, so when both are missing the profileId error is the one thrown.
      throw new IllegalArgumentException("Required argument \"followingCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileFollowingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProfileFollowingFragmentArgs __result = new ProfileFollowingFragmentArgs();
    if (savedStateHandle.contains("profileId")) {
      int profileId;
      // Unboxes whatever the handle stores. A null stored under the key causes
      // NullPointerException, and a non-Integer value causes ClassCastException.
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("followingCount")) {
      int followingCount;
      followingCount = savedStateHandle.get("followingCount");
      __result.arguments.put("followingCount", followingCount);
    } else {
      throw new IllegalArgumentException("Required argument \"followingCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  public int getFollowingCount() {
    return (int) arguments.get("followingCount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Holds for every instance from the shown construction paths, since each of them puts both
    // keys.
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __result.putInt("profileId", profileId);
    }
    if (arguments.containsKey("followingCount")) {
      int followingCount = (int) arguments.get("followingCount");
      __result.putInt("followingCount", followingCount);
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
    if (arguments.containsKey("followingCount")) {
      int followingCount = (int) arguments.get("followingCount");
      __result.set("followingCount", followingCount);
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
    ProfileFollowingFragmentArgs that = (ProfileFollowingFragmentArgs) object;
    // Both objects must agree on whether each key exists and on its value; the checks go profileId
    // first, then followingCount.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != that.getProfileId()) {
      return false;
    }
    if (arguments.containsKey("followingCount") != that.arguments.containsKey("followingCount")) {
      return false;
    }
    if (getFollowingCount() != that.getFollowingCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: profileId 7 and followingCount 3 give 31 * (31 + 7) + 3 = 1181. Equal objects
    // therefore share a hash.
    result = 31 * result + getProfileId();
    result = 31 * result + getFollowingCount();
    return result;
  }

  @Override
  public String toString() {
    // Uses the getters, so the text shows the unboxed ints.
    return "ProfileFollowingFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", followingCount=" + getFollowingCount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires both values, so a built instance always satisfies the key checks that fromBundle
     * applies.
     */
    public Builder(int profileId, int followingCount) {
      this.arguments.put("profileId", profileId);
      this.arguments.put("followingCount", followingCount);
    }

    public Builder(ProfileFollowingFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder do not affect the
      // original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Every call hands out a new instance holding its own copy of the map, so the Builder stays
     * reusable.
     */
    public ProfileFollowingFragmentArgs build() {
      ProfileFollowingFragmentArgs result = new ProfileFollowingFragmentArgs(arguments);
      return result;
    }

    public Builder setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    public Builder setFollowingCount(int followingCount) {
      this.arguments.put("followingCount", followingCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public int getFollowingCount() {
      return (int) arguments.get("followingCount");
    }
  }
}
