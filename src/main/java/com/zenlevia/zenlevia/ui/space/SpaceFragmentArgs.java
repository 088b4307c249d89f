/*
 * Carries the single required integer navigation argument spaceId for the space screen, kept in a
 * private map under the key "spaceId". Instances come either from a Bundle or SavedStateHandle
 * through the static factories, which reject input without the key, or from the Builder. toBundle
 * and toSavedStateHandle write the value back out under the same key. So every reachable instance
 * holds the key, which getSpaceId, equals, hashCode and toString rely on when they unbox it.
 */
package com.zenlevia.zenlevia.ui.space;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpaceFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the int is autoboxed on put and unboxed on read
   * with an (int) cast.
   */
  private final HashMap arguments = new HashMap();

  private SpaceFragmentArgs() {
  }

  private SpaceFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so a built instance does not change if the builder is later
    // modified and reused.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpaceFragmentArgs __result = new SpaceFragmentArgs();
    bundle.setClassLoader(SpaceFragmentArgs.class.getClassLoader());
    // Only a missing key fails here; there is no default value to fall back on, so the caller gets
    // an IllegalArgumentException.
    if (bundle.containsKey("spaceId")) {
      int spaceId;
      spaceId = bundle.getInt("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpaceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SpaceFragmentArgs __result = new SpaceFragmentArgs();
    if (savedStateHandle.contains("spaceId")) {
      int spaceId;
      spaceId = savedStateHandle.<Integer>get("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSpaceId() {
    return (int) arguments.get("spaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("spaceId")) {
      int spaceId = (int) arguments.get("spaceId");
      __result.putInt("spaceId", spaceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("spaceId")) {
      int spaceId = (int) arguments.get("spaceId");
      __result.set("spaceId", spaceId);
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
    SpaceFragmentArgs that = (SpaceFragmentArgs) object;
    // Presence is compared first, so two instances differ when only one holds the key, before any
    // value is unboxed.
    if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
      return false;
    }
    if (getSpaceId() != that.getSpaceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the single field into a 31-based hash; for example, spaceId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getSpaceId();
    return result;
  }

  @Override
  public String toString() {
    return "SpaceFragmentArgs{"
        + "spaceId=" + getSpaceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int spaceId) {
      this.arguments.put("spaceId", spaceId);
    }

    public Builder(@NonNull SpaceFragmentArgs original) {
      // Copies the original's entries, so setSpaceId on this builder leaves the original's
      // arguments untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SpaceFragmentArgs build() {
      SpaceFragmentArgs result = new SpaceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSpaceId(int spaceId) {
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSpaceId() {
      return (int) arguments.get("spaceId");
    }
  }
}
