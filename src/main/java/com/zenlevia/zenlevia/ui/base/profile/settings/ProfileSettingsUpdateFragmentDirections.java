/*
 * Supplies the three navigation actions from the profile update screen, leading to the bio, gender
 * and cover editors. Each is an ActionOnlyNavDirections with a fixed resource action id and no
 * arguments.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class ProfileSettingsUpdateFragmentDirections {
  /**
   * The private constructor limits the class to its static methods.
   */
  private ProfileSettingsUpdateFragmentDirections() {
  }

  public static NavDirections actionProfileSettingsUpdateFragmentToChangeBioFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsUpdateFragment_to_changeBioFragment);
  }

  public static NavDirections actionProfileSettingsUpdateFragmentToChangeGenderFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsUpdateFragment_to_changeGenderFragment);
  }

  public static NavDirections actionProfileSettingsUpdateFragmentToChangeCoverFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileSettingsUpdateFragment_to_changeCoverFragment);
  }
}
