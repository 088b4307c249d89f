/*
 * Declares one method that injects dependencies into a SupportFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
