/*
 * Declares one method that injects dependencies into a ProfileSettingsFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
