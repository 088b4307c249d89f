/*
 * Carries one integer argument, profileId, for the achievements screen, keeping it in a private
 * map under the key "profileId". An instance comes either from reading a Bundle or
 * SavedStateHandle, where the key is mandatory, or from the nested Builder, which takes the value
 * up front. toBundle and toSavedStateHandle write the same key back, so a round trip through
 * either one yields an equal object. Every creation path stores the key, and that is what lets the
 * getter, equals, hashCode and toString unbox it without checking first.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AchievementsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; incoming Bundles must use exactly this key string
   * to be accepted.
   */
  private final HashMap arguments = new HashMap();

  private AchievementsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AchievementsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AchievementsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AchievementsFragmentArgs __result = new AchievementsFragmentArgs();
    // Set before any read so that values unparcelled from this bundle resolve against the app's
    // own classes.
    bundle.setClassLoader(AchievementsFragmentArgs.class.getClassLoader());
    // A bundle without profileId fails here with IllegalArgumentException, because there is no
    // default to fall back on.
    if (bundle.containsKey("profileId")) {
      int profileId;
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed entry
      // becomes 0 rather than an error.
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
  public static AchievementsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AchievementsFragmentArgs __result = new AchievementsFragmentArgs();
    if (savedStateHandle.contains("profileId")) {
      int profileId;
      // The generic get is typed as Integer by this assignment and unboxed to int.
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    // Unboxes the stored Integer with no presence check, relying on every creation path having
    // stored profileId.
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // True for every instance made by fromBundle, fromSavedStateHandle or Builder, so the output
    // always carries profileId.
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
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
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
    AchievementsFragmentArgs that = (AchievementsFragmentArgs) object;
    // Key presence is compared before values, so two instances count as equal only if both maps
    // agree on which keys exist.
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
    // Depends only on profileId, so equal objects hash alike; for example, profileId 7 gives 31 *
    // 1 + 7 = 38.
    result = 31 * result + getProfileId();
    return result;
  }

  @Override
  public String toString() {
    return "AchievementsFragmentArgs{"
        + "profileId=" + getProfileId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AchievementsFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so later setters leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public AchievementsFragmentArgs build() {
      // The private constructor copies the map again, so changing this builder after build does
      // not alter the returned args.
      AchievementsFragmentArgs result = new AchievementsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }
  }
}
