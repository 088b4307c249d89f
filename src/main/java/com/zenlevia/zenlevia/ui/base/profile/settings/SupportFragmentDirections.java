/*
 * Supplies the one navigation action from the support screen to the support success screen; it
 * carries no arguments.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class SupportFragmentDirections {
  private SupportFragmentDirections() {
  }

  public static NavDirections actionSupportFragmentToSupportSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportFragment_to_supportSuccessFragment);
  }
}
