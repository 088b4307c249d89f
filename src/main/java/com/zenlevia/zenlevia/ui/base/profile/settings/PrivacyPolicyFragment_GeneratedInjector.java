/*
 * Declares one method that injects dependencies into a PrivacyPolicyFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
