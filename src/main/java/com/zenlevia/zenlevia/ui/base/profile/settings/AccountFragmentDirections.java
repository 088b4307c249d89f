/*
 * Supplies the three navigation actions that lead from the account screen. Each one is an
 * ActionOnlyNavDirections that carries only a resource action id and an empty argument Bundle.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenlevia.zenlevia.R;

public class AccountFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private AccountFragmentDirections() {
  }

  public static NavDirections actionAccountFragmentToEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_emailFragment);
  }

  public static NavDirections actionAccountFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordFragment);
  }

  public static NavDirections actionAccountFragmentToUsernameFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_usernameFragment);
  }
}
