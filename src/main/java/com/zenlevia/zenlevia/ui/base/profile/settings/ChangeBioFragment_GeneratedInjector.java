/*
 * Declares one method that injects dependencies into a ChangeBioFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface ChangeBioFragment_GeneratedInjector {
  void injectChangeBioFragment(ChangeBioFragment changeBioFragment);
}
