/*
 * Declares one method that injects dependencies into a ChangePasswordFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
