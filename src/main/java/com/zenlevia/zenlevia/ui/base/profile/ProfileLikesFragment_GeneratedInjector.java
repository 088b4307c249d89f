/*
 * Declares the one method through which a ProfileLikesFragment is passed for injection.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileLikesFragment_GeneratedInjector {
  void injectProfileLikesFragment(ProfileLikesFragment profileLikesFragment);
}
