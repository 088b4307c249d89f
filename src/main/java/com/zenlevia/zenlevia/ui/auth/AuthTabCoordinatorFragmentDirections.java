/*
 * Builds the navigation requests that leave the auth tab coordinator screen, each pairing a fixed
 * action id from R.id with whatever arguments that action needs. Four destinations take no
 * arguments and come back as plain ActionOnlyNavDirections. The two profile actions need a
 * profileId, so each has its own NavDirections class. Those classes keep their arguments in a map,
 * copy them into a Bundle when navigation asks, and base equality, hash code and text on profileId
 * and the action id.
 */
package com.zenlevia.zenlevia.ui.auth;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class AuthTabCoordinatorFragmentDirections {
  /**
   * Private so the class is never instantiated; it only groups static factory methods.
   */
  private AuthTabCoordinatorFragmentDirections() {
  }

  /**
   * The two profile actions differ only in the action id they report; both take profileId up
   * front, so it is always in the argument map.
   */
  public static ActionAuthTabCoordinatorFragmentToProfileFragment actionAuthTabCoordinatorFragmentToProfileFragment(
      int profileId) {
    return new ActionAuthTabCoordinatorFragmentToProfileFragment(profileId);
  }

  public static ActionAuthTabCoordinatorFragmentToProfileFragment2 actionAuthTabCoordinatorFragmentToProfileFragment2(
      int profileId) {
    return new ActionAuthTabCoordinatorFragmentToProfileFragment2(profileId);
  }

  public static NavDirections actionAuthTabCoordinatorFragmentToTOSFragment() {
    return new ActionOnlyNavDirections(R.id.action_authTabCoordinatorFragment_to_TOSFragment);
  }

  public static NavDirections actionAuthTabCoordinatorFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_authTabCoordinatorFragment_to_privacyPolicyFragment);
  }

  public static NavDirections actionAuthTabCoordinatorFragmentToSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_authTabCoordinatorFragment_to_supportFragment);
  }

  public static NavDirections actionAuthTabCoordinatorFragmentToCoreHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_authTabCoordinatorFragment_to_CoreHomePageFragment);
  }

  public static class ActionAuthTabCoordinatorFragmentToProfileFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always puts profileId, so the unboxing
     * cast in getProfileId always finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionAuthTabCoordinatorFragmentToProfileFragment(int profileId) {
        this.arguments.put("profileId", profileId);
    }

    /**
     * Overwrites the stored profileId and returns this same object, so the call can be chained
     * before navigating.
     */
    public ActionAuthTabCoordinatorFragmentToProfileFragment setProfileId(int profileId) {
        this.arguments.put("profileId", profileId);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so edits to the returned Bundle never reach the
        // argument map; profileId goes in as an int under the key "profileId".
        Bundle __result = new Bundle();
        if (arguments.containsKey("profileId")) {
            int profileId = (int) arguments.get("profileId");
            __result.putInt("profileId", profileId);
        }
        return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_authTabCoordinatorFragment_to_profileFragment;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
        return (int) arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionAuthTabCoordinatorFragmentToProfileFragment that = (ActionAuthTabCoordinatorFragmentToProfileFragment) object;
        // Presence of profileId is compared before its value.
        if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
            return false;
        }
        if (getProfileId() != that.getProfileId()) {
            return false;
        }
        // The action id is a constant for this class, so once the class check has passed this test
        // always succeeds.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with profileId 5 the result is 31*1+5 = 36, then 36*31 = 1116 plus the action
        // id; any int overflow simply wraps.
        result = 31 * result + getProfileId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAuthTabCoordinatorFragmentToProfileFragment(actionId=" + getActionId() + "){"
            + "profileId=" + getProfileId()
            + "}";
    }
  }

  /**
   * Same shape as the class above with only getActionId changed; since equals compares classes
   * first, an object of this class never equals one of the other, even with the same profileId.
   */
  public static class ActionAuthTabCoordinatorFragmentToProfileFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAuthTabCoordinatorFragmentToProfileFragment2(int profileId) {
        this.arguments.put("profileId", profileId);
    }

    public ActionAuthTabCoordinatorFragmentToProfileFragment2 setProfileId(int profileId) {
        this.arguments.put("profileId", profileId);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("profileId")) {
            int profileId = (int) arguments.get("profileId");
            __result.putInt("profileId", profileId);
        }
        return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_authTabCoordinatorFragment_to_profileFragment2;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
        return (int) arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionAuthTabCoordinatorFragmentToProfileFragment2 that = (ActionAuthTabCoordinatorFragmentToProfileFragment2) object;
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
        result = 31 * result + getProfileId();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAuthTabCoordinatorFragmentToProfileFragment2(actionId=" + getActionId() + "){"
            + "profileId=" + getProfileId()
            + "}";
    }
  }
}
