/*
 * Declares one method that injects dependencies into a ChangeCoverFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface ChangeCoverFragment_GeneratedInjector {
  void injectChangeCoverFragment(ChangeCoverFragment changeCoverFragment);
}
