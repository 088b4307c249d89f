/*
 * Declares one method that injects dependencies into a UserExperienceFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface UserExperienceFragment_GeneratedInjector {
  void injectUserExperienceFragment(UserExperienceFragment userExperienceFragment);
}
