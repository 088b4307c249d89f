/*
 * Describes the single navigation action from SpaceMembersFragment to a profile screen, pairing an
 * action resource id with one int profileId argument. A caller obtains the action from the static
 * factory and may change profileId with setProfileId. It then hands the action to the navigation
 * library, which reads getActionId and getArguments to navigate.
 */
package com.zenlevia.zenlevia.ui.space;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class SpaceMembersFragmentDirections {
  private SpaceMembersFragmentDirections() {
  }

  @NonNull
  public static ActionSpaceMembersFragmentToProfileFragment actionSpaceMembersFragmentToProfileFragment(
      int profileId) {
    return new ActionSpaceMembersFragmentToProfileFragment(profileId);
  }

  public static class ActionSpaceMembersFragmentToProfileFragment implements NavDirections {
    /**
     * Holds profileId as a boxed Integer. The constructor always puts it, so getProfileId and
     * getArguments never meet an absent key.
     */
    private final HashMap arguments = new HashMap();

    private ActionSpaceMembersFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    public ActionSpaceMembersFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
      return R.id.action_spaceMembersFragment_to_profileFragment;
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
      ActionSpaceMembersFragmentToProfileFragment that = (ActionSpaceMembersFragmentToProfileFragment) object;
      // Equality needs matching profileId and matching action id. hashCode folds the same two
      // values, so profileId 7 gives 31*1+7 = 38, then 38*31 plus the action id.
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
      return "ActionSpaceMembersFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
