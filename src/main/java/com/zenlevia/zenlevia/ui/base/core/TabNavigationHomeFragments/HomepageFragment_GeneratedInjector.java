/*
 * Declares one method that takes a HomepageFragment instance to inject into.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

public interface HomepageFragment_GeneratedInjector {
  void injectHomepageFragment(HomepageFragment homepageFragment);
}
