/*
 * Declares the hook the dependency graph uses to inject ProfileFollowFragment.
 */
package com.zenlevia.zenlevia.ui.base.profile;

public interface ProfileFollowFragment_GeneratedInjector {
  void injectProfileFollowFragment(ProfileFollowFragment profileFollowFragment);
}
