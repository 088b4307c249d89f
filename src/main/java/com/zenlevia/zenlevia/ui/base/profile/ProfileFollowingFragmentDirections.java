/*
 * Builds the navigation action from the following screen to the profile screen, carrying one int,
 * profileId. The static factory returns a mutable action whose setProfileId overwrites the value
 * and returns the same object. getArguments copies the current value into a new Bundle under
 * "profileId", the key ProfileFragmentArgs expects, and getActionId returns a constant resource
 * id.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class ProfileFollowingFragmentDirections {
  /**
   * Private, so the class only holds its static factory.
   */
  private ProfileFollowingFragmentDirections() {
  }

  public static ActionProfileFollowingFragmentToProfileFragment actionProfileFollowingFragmentToProfileFragment(
      int profileId) {
    return new ActionProfileFollowingFragmentToProfileFragment(profileId);
  }

  public static class ActionProfileFollowingFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFollowingFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    public ActionProfileFollowingFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the check always passes. A fresh Bundle is built
      // per call, so edits by a caller do not reach this action.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __result.putInt("profileId", profileId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFollowingFragment_to_profileFragment;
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
      ActionProfileFollowingFragmentToProfileFragment that = (ActionProfileFollowingFragmentToProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      // This is a constant, so it never separates two instances of this class; equality rests on
      // profileId alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: profileId 9 gives 31 * (31 + 9) + actionId, which is 1240 plus the resource id,
      // with ordinary int wraparound.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFollowingFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
