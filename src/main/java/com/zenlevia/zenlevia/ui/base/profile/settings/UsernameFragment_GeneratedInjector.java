/*
 * Declares one method that injects dependencies into a UsernameFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface UsernameFragment_GeneratedInjector {
  void injectUsernameFragment(UsernameFragment usernameFragment);
}
