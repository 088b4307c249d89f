/*
 * Declares the hook the dependency graph uses to inject ProfileAmaFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileAmaFragment_GeneratedInjector {
  void injectProfileAmaFragment(ProfileAmaFragment profileAmaFragment);
}
