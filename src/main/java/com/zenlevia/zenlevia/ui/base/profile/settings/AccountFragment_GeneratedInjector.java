/*
 * Declares one method that injects dependencies into an AccountFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
