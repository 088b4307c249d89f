/*
 * Declares one method that injects dependencies into a FollowedTopicsFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.profile.settings;

public interface FollowedTopicsFragment_GeneratedInjector {
  void injectFollowedTopicsFragment(FollowedTopicsFragment followedTopicsFragment);
}
