/*
 * Holds the profile screen's single int argument, profileId, boxed in a name-keyed HashMap.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is missing, and
 * the Builder requires the value in its constructor, so each instance obtained these ways has it.
 * toBundle and toSavedStateHandle write it back under the same key that the two Directions classes
 * put into their action bundles.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  /**
   * The value is stored as an Integer and unboxed by getProfileId, which would throw
   * NullPointerException if the key were absent.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFragmentArgs() {
  }

  /**
   * Copies the entries, so the instance does not follow later Builder changes.
   */
  private ProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromBundle(Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // Set before reading so that any parceled content resolves with this class's loader; profileId
    // itself is an int.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileId")) {
      int profileId;
      profileId = bundle.getInt("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    if (savedStateHandle.contains("profileId")) {
      int profileId;
      // Unboxes the stored value. A null under the key throws NullPointerException, and a
      // non-Integer value throws ClassCastException.
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances from the shown factories and Builder.
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __result.putInt("profileId", profileId);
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
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    // Presence of the key must match, and then the unboxed values must be equal.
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
    // Example: profileId 12 gives 31 * 1 + 12 = 43.
    result = 31 * result + getProfileId();
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs{"
        + "profileId=" + getProfileId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    public Builder(ProfileFragmentArgs original) {
      // Copies the original's map, so setProfileId here leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Returns a new instance with a copy of the current map on each call.
     */
    public ProfileFragmentArgs build() {
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    public Builder setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }
  }
}
