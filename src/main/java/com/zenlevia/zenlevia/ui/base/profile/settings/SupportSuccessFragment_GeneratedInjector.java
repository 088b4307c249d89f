/*
 * Declares one method that injects dependencies into a SupportSuccessFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface SupportSuccessFragment_GeneratedInjector {
  void injectSupportSuccessFragment(SupportSuccessFragment supportSuccessFragment);
}
