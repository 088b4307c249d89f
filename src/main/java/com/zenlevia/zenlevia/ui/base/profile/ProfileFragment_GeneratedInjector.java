/*
 * Declares the one method through which a ProfileFragment is passed for injection.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
