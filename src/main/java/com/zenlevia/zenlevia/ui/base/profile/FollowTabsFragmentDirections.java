/*
 * Supplies the navigation action that leads from the follow tabs screen to the profile screen,
 * pairing one action resource id with a profileId argument. The only way to get the action is the
 * static factory, because its constructor is private; setProfileId can then change the value in
 * place. getArguments turns the map into a Bundle under the key "profileId", for navigation to
 * hand on to the destination.
 */
package com.zenlevia.zenlevia.ui.base.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class FollowTabsFragmentDirections {
  private FollowTabsFragmentDirections() {
  }

  @NonNull
  public static ActionFollowTabsFragmentToProfileFragment actionFollowTabsFragmentToProfileFragment(
      int profileId) {
    return new ActionFollowTabsFragmentToProfileFragment(profileId);
  }

  public static class ActionFollowTabsFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFollowTabsFragmentToProfileFragment(int profileId) {
      // The id is stored at construction, so getArguments and getProfileId always find it.
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFollowTabsFragmentToProfileFragment setProfileId(int profileId) {
      // Changes this object in place and returns it so calls can be chained; its hashCode changes
      // as well, so it should not be altered while used as a map key.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor stores profileId, so the bundle always holds it.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __outBundle.putInt("profileId", profileId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @Override
    public int getActionId() {
      // The same resource id for every instance, so actions differ only in profileId.
      return R.id.action_followTabsFragment_to_profileFragment;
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
      ActionFollowTabsFragmentToProfileFragment that = (ActionFollowTabsFragmentToProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
        return false;
      }
      // Action ids always match within this class, so in practice equality depends on profileId
      // alone.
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
      return "ActionFollowTabsFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
