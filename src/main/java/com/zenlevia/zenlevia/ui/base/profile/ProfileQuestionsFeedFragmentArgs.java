/*
 * Reads two required ints from a navigation Bundle into a private map and can write them back out.
 * The constructor is private, so instances come only from fromBundle, which throws
 * IllegalArgumentException unless both keys are present; therefore both getters and toBundle
 * always find both values.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the profile questions feed: the item to open at ("position") and the
 * profile whose questions are shown ("profileId"). Both are required ints.
 */
public class ProfileQuestionsFeedFragmentArgs implements NavArgs {
  /**
   * Raw map from key name to boxed Integer, filled only in fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private ProfileQuestionsFeedFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileQuestionsFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileQuestionsFeedFragmentArgs __result = new ProfileQuestionsFeedFragmentArgs();
    // Lets the bundle unparcel its contents with the app's class loader before any key is read.
    bundle.setClassLoader(ProfileQuestionsFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position")) {
      int position;
      // getInt returns 0 for an absent key, so the containsKey check above is what turns a missing
      // value into an error.
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the Integer that fromBundle stored.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public int getProfileId() {
    return (int) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances from fromBundle; the check keeps toBundle from unboxing null.
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    }
    if (arguments.containsKey("profileId")) {
      int profileId = (int) arguments.get("profileId");
      __result.putInt("profileId", profileId);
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
    ProfileQuestionsFeedFragmentArgs that = (ProfileQuestionsFeedFragmentArgs) object;
    // Equal when both numbers match, whichever bundle they came from.
    return getPosition() == that.getPosition() && getProfileId() == that.getProfileId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: position 2 and profileId 5 give 31*1+2 = 33, then 31*33+5 = 1028.
    result = 31 * result + getPosition();
    result = 31 * result + getProfileId();
    return result;
  }

  @Override
  public String toString() {
    return "ProfileQuestionsFeedFragmentArgs{"
        + "position=" + getPosition()
        + ", profileId=" + getProfileId()
        + "}";
  }
}
