/*
 * Declares one method that injects dependencies into a ChangeGenderFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface ChangeGenderFragment_GeneratedInjector {
  void injectChangeGenderFragment(ChangeGenderFragment changeGenderFragment);
}
