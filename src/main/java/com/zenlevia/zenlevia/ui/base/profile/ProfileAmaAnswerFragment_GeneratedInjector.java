/*
 * Declares the hook the dependency graph uses to inject ProfileAmaAnswerFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileAmaAnswerFragment_GeneratedInjector {
  void injectProfileAmaAnswerFragment(ProfileAmaAnswerFragment profileAmaAnswerFragment);
}
