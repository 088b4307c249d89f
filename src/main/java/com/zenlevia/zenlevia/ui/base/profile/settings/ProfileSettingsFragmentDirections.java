/*
 * Supplies the eight navigation actions leading out of the profile settings screen: followed
 * topics, account, support, profile update, privacy policy, terms, blocked users and user
 * experience. None of them carries arguments. Each method returns a new ActionOnlyNavDirections
 * that holds just the matching resource action id and an empty argument Bundle.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class ProfileSettingsFragmentDirections {
  /**
   * The class cannot be instantiated; it only groups static factory methods.
   */
  private ProfileSettingsFragmentDirections() {
  }

  /**
   * Each id used here has to be an action defined on the current destination in the navigation
   * graph. Otherwise NavController.navigate rejects it at runtime.
   */
  public static NavDirections actionProfileSettingsFragmentToFollowedTopicsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_followedTopicsFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_accountFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_supportFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToProfileSettingsUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_profileSettingsUpdateFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_privacyPolicyFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToTOSFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_TOSFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToBlockedUsersFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_blockedUsersFragment);
  }

  public static NavDirections actionProfileSettingsFragmentToUserExperienceFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_userExperienceFragment);
  }
}
