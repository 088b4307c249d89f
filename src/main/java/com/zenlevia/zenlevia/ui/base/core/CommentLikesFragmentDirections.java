/*
 * Builds the single navigation request from the comment-likes screen to a profile, which carries
 * one integer profileId. The factory creates the action with the id already set, and setProfileId
 * can replace it. The navigator then reads getActionId for the graph action and getArguments for a
 * Bundle holding profileId. equals and hashCode cover the profile id and the action id.
 */
package com.zenlevia.zenlevia.ui.base.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

import java.util.HashMap;

public class CommentLikesFragmentDirections {
  private CommentLikesFragmentDirections() {
  }

  @NonNull
  public static ActionCommentLikesFragmentToProfileFragment actionCommentLikesFragmentToProfileFragment(
      int profileId) {
    // The profile id is required, so the action always carries one.
    return new ActionCommentLikesFragmentToProfileFragment(profileId);
  }

  public static class ActionCommentLikesFragmentToProfileFragment implements NavDirections {
    /**
     * Raw map of boxed values; the constructor puts profileId and nothing removes it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentLikesFragmentToProfileFragment(int profileId) {
      this.arguments.put("profileId", profileId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCommentLikesFragmentToProfileFragment setProfileId(int profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Always true once constructed, so the Bundle always holds profileId as an int.
      if (arguments.containsKey("profileId")) {
        int profileId = (int) arguments.get("profileId");
        __outArgs.putInt("profileId", profileId);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    public int getProfileId() {
      return (int) arguments.get("profileId");
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action leading from the comment-likes screen to the profile
      // screen.
      return R.id.action_commentLikesFragment_to_profileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentLikesFragmentToProfileFragment that = (ActionCommentLikesFragmentToProfileFragment) object;
      // Requests of the same class are equal only when their profile ids match, and class equality
      // already rules out a different action type.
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
      // Example: profileId 5 gives 31 + 5 = 36, then 36 * 31 + actionId = 1116 + actionId.
      result = 31 * result + getProfileId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCommentLikesFragmentToProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }
}
