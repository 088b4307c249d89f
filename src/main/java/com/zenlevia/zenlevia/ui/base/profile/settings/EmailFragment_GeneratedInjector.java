/*
 * Declares one method that injects dependencies into an EmailFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface EmailFragment_GeneratedInjector {
  void injectEmailFragment(EmailFragment emailFragment);
}
