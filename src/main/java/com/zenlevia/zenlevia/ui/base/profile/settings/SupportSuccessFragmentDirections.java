/*
 * Supplies the single navigation action, with no arguments, that leads from the support success
 * screen to the core home page.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class SupportSuccessFragmentDirections {
  private SupportSuccessFragmentDirections() {
  }

  public static NavDirections actionSupportSuccessFragmentToCoreHomePageFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportSuccessFragment_to_CoreHomePageFragment);
  }
}
