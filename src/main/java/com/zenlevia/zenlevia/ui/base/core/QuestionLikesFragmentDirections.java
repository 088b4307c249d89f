/*
 * Builds the single navigation request from the question likes screen to a profile. It carries one
 * int argument under "profileId" together with this screen's action resource ID. Callers can
 * overwrite the value with the chainable setter before navigating.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class QuestionLikesFragmentDirections {
  private QuestionLikesFragmentDirections() {
  }

  public static ActionQuestionLikesFragmentToProfileFragment actionQuestionLikesFragmentToProfileFragment(
      int profileId) {
    return new ActionQuestionLikesFragmentToProfileFragment(profileId);
  }

  /**
   * Same shape as the profile request from the question screen but tied to a different action ID.
   * The two never compare equal, because equals requires the exact class.
   */
  public static class ActionQuestionLikesFragmentToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionLikesFragmentToProfileFragment(int profileId) {
      arguments.put("profileId", profileId);
    }

    public ActionQuestionLikesFragmentToProfileFragment setProfileId(int profileId) {
      arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on each call; the key is always present because the constructor stores it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __outBundle.putInt("profileId", profileId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action resource ID that the navigation component resolves to the profile destination from
      // this screen.
      return R.id.action_questionLikesFragment_to_profileFragment;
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
      ActionQuestionLikesFragmentToProfileFragment that = (ActionQuestionLikesFragmentToProfileFragment) object;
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
      // For profileId 7 the hash is 31*(31*1+7) = 1178 plus this action's ID.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionLikesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

}
