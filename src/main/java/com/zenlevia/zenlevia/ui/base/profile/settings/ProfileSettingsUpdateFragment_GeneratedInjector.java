/*
 * Declares the single method that injects dependencies into a ProfileSettingsUpdateFragment
 * instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface ProfileSettingsUpdateFragment_GeneratedInjector {
  void injectProfileSettingsUpdateFragment(
      ProfileSettingsUpdateFragment profileSettingsUpdateFragment);
}
