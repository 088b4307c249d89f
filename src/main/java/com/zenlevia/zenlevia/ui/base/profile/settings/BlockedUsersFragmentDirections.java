/*
 * Builds the navigation action from the blocked-users screen to a profile screen and carries the
 * target profile id. The id is kept in a raw HashMap under the key "profileId". getArguments
 * copies it into a Bundle under the same key, and equals, hashCode and toString read it back
 * through getProfileId.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class BlockedUsersFragmentDirections {
  private BlockedUsersFragmentDirections() {
  }

  public static ActionBlockedUsersFragmentToProfileFragment actionBlockedUsersFragmentToProfileFragment(
      int profileId) {
    return new ActionBlockedUsersFragmentToProfileFragment(profileId);
  }

  public static class ActionBlockedUsersFragmentToProfileFragment implements NavDirections {
    /**
     * An untyped map: the int is boxed to Integer when it is put and unboxed by the casts in
     * getProfileId and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionBlockedUsersFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    /**
     * Overwrites the stored id and returns this, so the call can be chained onto the factory
     * result.
     */
    public ActionBlockedUsersFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key, so the check holds for every instance created
      // through the factory method.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __outBundle.putInt("profileId", profileId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_blockedUsersFragment_to_profileFragment;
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
      ActionBlockedUsersFragmentToProfileFragment that = (ActionBlockedUsersFragmentToProfileFragment) object;
      // Key presence is compared first, then the id, then the action id. Ids 5 and 5 are equal;
      // ids 5 and 6 are not.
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
      int __result = 1;
      // Combines with the factor 31. For example, profileId 7 gives 31*1+7 = 38, and the result is
      // then 38*31 plus the action id.
      __result = 31 * __result + getProfileId();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionBlockedUsersFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
