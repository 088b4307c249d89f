/*
 * Describes the navigation action from the AMA answer screen to the profile screen, which carries
 * one int argument, "profileId". The static factory creates the action, and setProfileId can
 * replace the value before navigating. getArguments packs the value into a Bundle, and getActionId
 * supplies the matching action resource id. equals and hashCode combine profileId and that action
 * id.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class ProfileAmaAnswerFragmentDirections {
  private ProfileAmaAnswerFragmentDirections() {
  }

  @NonNull
  public static ActionProfileAmaAnswerFragmentToProfileFragment actionProfileAmaAnswerFragmentToProfileFragment(
      int profileId) {
    return new ActionProfileAmaAnswerFragmentToProfileFragment(profileId);
  }

  public static class ActionProfileAmaAnswerFragmentToProfileFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileAmaAnswerFragmentToProfileFragment(int profileId) {
      // The int is boxed to an Integer in the raw map, and getArguments and getProfileId unbox it
      // again.
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileAmaAnswerFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances of this class, because the only constructor puts the key.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      // The unboxing cast relies on the constructor having set the key. An absent key would throw
      // NullPointerException here.
      return (int) arguments.get("profileId");
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_profileAmaAnswerFragment_to_profileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProfileAmaAnswerFragmentToProfileFragment that = (ActionProfileAmaAnswerFragmentToProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with profileId 5 and action id A, the result is 31*(31*1+5)+A = 1116+A.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileAmaAnswerFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
