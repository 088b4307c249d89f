/*
 * Carries the two int arguments, spaceId and memberCount, for SpaceMembersFragment in a private
 * HashMap keyed by argument name. Incoming state is read through fromBundle or
 * fromSavedStateHandle. A caller preparing arguments uses Builder instead. toBundle and
 * toSavedStateHandle write the same keys back out. Every path that creates an instance either puts
 * both keys or throws, so the getters, equals, hashCode and toString unbox both values without
 * checking for absence.
 */
package com.zenlevia.zenlevia.ui.space;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpaceMembersFragmentArgs implements NavArgs {
  /**
   * Maps argument name to a boxed Integer, and the getters cast and unbox each entry. Only Integer
   * values may therefore be stored under these keys.
   */
  private final HashMap arguments = new HashMap();

  private SpaceMembersFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so calling Builder setters after build
   * leaves an already built instance unchanged.
   */
  private SpaceMembersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SpaceMembersFragmentArgs fromBundle(Bundle bundle) {
    SpaceMembersFragmentArgs __result = new SpaceMembersFragmentArgs();
    bundle.setClassLoader(SpaceMembersFragmentArgs.class.getClassLoader());
    // containsKey is checked first because getInt returns 0 for an absent key, which would look
    // the same as a real value of 0. Both arguments are required, and a missing one throws
    // IllegalArgumentException.
    if (bundle.containsKey("spaceId")) {
      int spaceId;
      spaceId = bundle.getInt("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("memberCount")) {
      int memberCount;
      memberCount = bundle.getInt("memberCount");
      __result.arguments.put("memberCount", memberCount);
    } else {
      throw new IllegalArgumentException("Required argument \"memberCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public static SpaceMembersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SpaceMembersFragmentArgs __result = new SpaceMembersFragmentArgs();
    // Follows the same required-key rule as fromBundle. get returns the stored object, which is
    // unboxed to int here, so the handle must hold an Integer under each key.
    if (savedStateHandle.contains("spaceId")) {
      int spaceId;
      spaceId = savedStateHandle.get("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("memberCount")) {
      int memberCount;
      memberCount = savedStateHandle.get("memberCount");
      __result.arguments.put("memberCount", memberCount);
    } else {
      throw new IllegalArgumentException("Required argument \"memberCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getSpaceId() {
    return (int) arguments.get("spaceId");
  }

  public int getMemberCount() {
    return (int) arguments.get("memberCount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards copy only keys that are present. Since both are always present, the
    // resulting Bundle holds exactly spaceId and memberCount.
    if (arguments.containsKey("spaceId")) {
      int spaceId = (int) arguments.get("spaceId");
      __result.putInt("spaceId", spaceId);
    }
    if (arguments.containsKey("memberCount")) {
      int memberCount = (int) arguments.get("memberCount");
      __result.putInt("memberCount", memberCount);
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
    if (arguments.containsKey("memberCount")) {
      int memberCount = (int) arguments.get("memberCount");
      __result.set("memberCount", memberCount);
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
    SpaceMembersFragmentArgs that = (SpaceMembersFragmentArgs) object;
    // Compares key presence before values, and compares values with != on unboxed ints. Two
    // instances are equal only when both spaceId and memberCount match.
    if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
      return false;
    }
    if (getSpaceId() != that.getSpaceId()) {
      return false;
    }
    if (arguments.containsKey("memberCount") != that.arguments.containsKey("memberCount")) {
      return false;
    }
    if (getMemberCount() != that.getMemberCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds both values with the 31-multiplier pattern, so spaceId 5 and memberCount 12 give
    // 31*1+5 = 36, then 31*36+12 = 1128. Large values wrap in int arithmetic, and equal instances
    // still hash alike.
    result = 31 * result + getSpaceId();
    result = 31 * result + getMemberCount();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SpaceMembersFragmentArgs{"
        + "spaceId=" + getSpaceId()
        + ", memberCount=" + getMemberCount()
        + "}";
  }

  /**
   * Mutable builder over its own map. Either constructor fills both keys, from explicit values or
   * by copying an existing instance's map, so build never yields an instance with a key missing.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int spaceId, int memberCount) {
      this.arguments.put("spaceId", spaceId);
      this.arguments.put("memberCount", memberCount);
    }

    public Builder(SpaceMembersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SpaceMembersFragmentArgs build() {
      SpaceMembersFragmentArgs result = new SpaceMembersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSpaceId(int spaceId) {
      // Overwrites the earlier value and returns this, so setters can be chained before build.
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @NonNull
    public Builder setMemberCount(int memberCount) {
      this.arguments.put("memberCount", memberCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      return (int) arguments.get("spaceId");
    }

    @SuppressWarnings("unchecked")
    public int getMemberCount() {
      return (int) arguments.get("memberCount");
    }
  }
}
