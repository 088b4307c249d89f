/*
 * Holds the required int arguments spaceId and moderatorsCount for SpaceModeratorsFragment in a
 * private name-to-Integer HashMap. Instances come from fromBundle or fromSavedStateHandle when
 * reading incoming state, or from Builder when a caller sets them up. toBundle and
 * toSavedStateHandle emit the same two keys. Each creation path stores both keys or throws, which
 * is why getters, equals, hashCode and toString unbox without any presence check.
 */
package com.zenlevia.zenlevia.ui.space;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpaceModeratorsFragmentArgs implements NavArgs {
  /**
   * Entries are cast to int on every read, so anything stored here under these two names must be
   * an Integer.
   */
  private final HashMap arguments = new HashMap();

  private SpaceModeratorsFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's map, so setters called on the Builder afterwards do not reach
   * the built instance.
   */
  private SpaceModeratorsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SpaceModeratorsFragmentArgs fromBundle(Bundle bundle) {
    SpaceModeratorsFragmentArgs __result = new SpaceModeratorsFragmentArgs();
    bundle.setClassLoader(SpaceModeratorsFragmentArgs.class.getClassLoader());
    // getInt would return 0 for a missing key, so presence is tested explicitly to tell "absent"
    // from a stored 0. Either argument missing makes the whole read fail with
    // IllegalArgumentException rather than default.
    if (bundle.containsKey("spaceId")) {
      int spaceId;
      spaceId = bundle.getInt("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("moderatorsCount")) {
      int moderatorsCount;
      moderatorsCount = bundle.getInt("moderatorsCount");
      __result.arguments.put("moderatorsCount", moderatorsCount);
    } else {
      throw new IllegalArgumentException("Required argument \"moderatorsCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public static SpaceModeratorsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SpaceModeratorsFragmentArgs __result = new SpaceModeratorsFragmentArgs();
    // Mirrors fromBundle's checks. The value from get is unboxed straight to int, so each key must
    // map to an Integer in the handle.
    if (savedStateHandle.contains("spaceId")) {
      int spaceId;
      spaceId = savedStateHandle.get("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("moderatorsCount")) {
      int moderatorsCount;
      moderatorsCount = savedStateHandle.get("moderatorsCount");
      __result.arguments.put("moderatorsCount", moderatorsCount);
    } else {
      throw new IllegalArgumentException("Required argument \"moderatorsCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getSpaceId() {
    return (int) arguments.get("spaceId");
  }

  public int getModeratorsCount() {
    return (int) arguments.get("moderatorsCount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that exist in the map, which in practice means both spaceId and
    // moderatorsCount.
    if (arguments.containsKey("spaceId")) {
      int spaceId = (int) arguments.get("spaceId");
      __result.putInt("spaceId", spaceId);
    }
    if (arguments.containsKey("moderatorsCount")) {
      int moderatorsCount = (int) arguments.get("moderatorsCount");
      __result.putInt("moderatorsCount", moderatorsCount);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("spaceId")) {
      int spaceId = (int) arguments.get("spaceId");
      __result.set("spaceId", spaceId);
    }
    if (arguments.containsKey("moderatorsCount")) {
      int moderatorsCount = (int) arguments.get("moderatorsCount");
      __result.set("moderatorsCount", moderatorsCount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SpaceModeratorsFragmentArgs that = (SpaceModeratorsFragmentArgs) object;
    // Checks key presence on both sides, then compares the unboxed int values. Instances are equal
    // only when spaceId and moderatorsCount both agree.
    if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
      return false;
    }
    if (getSpaceId() != that.getSpaceId()) {
      return false;
    }
    if (arguments.containsKey("moderatorsCount") != that.arguments.containsKey("moderatorsCount")) {
      return false;
    }
    if (getModeratorsCount() != that.getModeratorsCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values as 31*(31*1+spaceId)+moderatorsCount, so spaceId 2 and moderatorsCount 4
    // give 33, then 31*33+4 = 1027. Overflow wraps silently, which keeps the hash consistent with
    // equals.
    result = 31 * result + getSpaceId();
    result = 31 * result + getModeratorsCount();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SpaceModeratorsFragmentArgs{"
        + "spaceId=" + getSpaceId()
        + ", moderatorsCount=" + getModeratorsCount()
        + "}";
  }

  /**
   * Builder keeps its own map. The two-int constructor sets both keys, and the copying constructor
   * takes both from an existing instance, so build always produces a complete argument set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int spaceId, int moderatorsCount) {
      this.arguments.put("spaceId", spaceId);
      this.arguments.put("moderatorsCount", moderatorsCount);
    }

    public Builder(SpaceModeratorsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SpaceModeratorsFragmentArgs build() {
      SpaceModeratorsFragmentArgs result = new SpaceModeratorsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSpaceId(int spaceId) {
      // Replaces the stored value and returns this, allowing chained setters before build.
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @NonNull
    public Builder setModeratorsCount(int moderatorsCount) {
      this.arguments.put("moderatorsCount", moderatorsCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      return (int) arguments.get("spaceId");
    }

    @SuppressWarnings("unchecked")
    public int getModeratorsCount() {
      return (int) arguments.get("moderatorsCount");
    }
  }
}
