/*
 * Interface declaring a single method that accepts a CoreHomePageFragment and returns nothing.
 */
package com.zenlevia.zenlevia.ui.base.core.TabNavigationHomeFragments;

public interface CoreHomePageFragment_GeneratedInjector {
  void injectCoreHomePageFragment(CoreHomePageFragment coreHomePageFragment);
}
