/*
 * Declares one method that injects into a given FollowingPageFragment instance.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

public interface FollowingPageFragment_GeneratedInjector {
  void injectFollowingPageFragment(FollowingPageFragment followingPageFragment);
}
