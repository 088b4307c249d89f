/*
 * Describes the move from the question bottom sheet to a profile screen as a NavDirections object
 * carrying one integer, profileId. The static factory creates the action, and setProfileId can
 * replace the id afterwards. A NavController reads getActionId and getArguments to perform the
 * navigation.
 */
package com.zenlevia.zenlevia.ui.base.core.BottomSheets;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class QuestionBottomSheetDirections {
  private QuestionBottomSheetDirections() {
  }

  public static ActionQuestionBottomSheetToProfileFragment actionQuestionBottomSheetToProfileFragment(
      int profileId) {
    return new ActionQuestionBottomSheetToProfileFragment(profileId);
  }

  public static class ActionQuestionBottomSheetToProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionQuestionBottomSheetToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    /**
     * Overwrites the id set by the factory and returns this, so the change can be made inline
     * before navigating.
     */
    public ActionQuestionBottomSheetToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    /**
     * Builds a new Bundle on every call; the constructor always stores profileId, so the
     * containsKey guard always passes.
     */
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

    /**
     * Fixed resource id of this navigation action. It takes part in equality and hashing, so two
     * actions match only when both the action id and profileId agree.
     */
    @Override
    public int getActionId() {
      return R.id.action_questionBottomSheet_to_profileFragment;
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
      ActionQuestionBottomSheetToProfileFragment that = (ActionQuestionBottomSheetToProfileFragment) object;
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

    /**
     * For example, profileId 7 gives 31 * (31 + 7) + actionId, which is 1178 plus the action's
     * resource id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionQuestionBottomSheetToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
