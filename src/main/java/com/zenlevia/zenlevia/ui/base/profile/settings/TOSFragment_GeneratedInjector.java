/*
 * Declares one method that injects dependencies into a TOSFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface TOSFragment_GeneratedInjector {
  void injectTOSFragment(TOSFragment tOSFragment);
}
